/*
 * Supplies the combine screen's objects: a new presenter, a new adapter and a navigator tied to
 * the activity. The view-model provider joins these with a Context into a CombineViewModel exposed
 * as CombineView. Context has no provider here, so AppComponent must supply it.
 */
package ludo.app.nihongo.screen.combine

import android.content.Context
import dagger.Module
import dagger.Provides
import ludo.app.nihongo.base.Navigator

@Module
class CombineModule(private val mActivity: CombineActivity) {

    @Provides
    fun provideViewModel(presenter: CombinePresenter, navigator: Navigator<Any>, context: Context, adapter: CombineAdapter): CombineView {
        return CombineViewModel(presenter, navigator, context, adapter)
    }

    @Provides
    fun providePresenter(): CombinePresenter {
        return CombinePresenterImpl()
    }

    @Provides
    fun provideNavigator(): Navigator<Any> {
        return Navigator<Any>(mActivity)
    }

    @Provides
    fun provideAdapter(): CombineAdapter {
        return CombineAdapter()
    }
}
