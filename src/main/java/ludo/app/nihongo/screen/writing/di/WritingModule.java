/*
 * Supplies the writing screen's data object and its view model, a WritingViewModelImpl built from
 * that data and a Context.
 */
package ludo.app.nihongo.screen.writing.di;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class WritingModule {

    public WritingModule(Fragment fragment){}

    /**
     * Returns a new instance on every call; DaggerWritingComponent caches it per component.
     */
    @Provides
     public WritingData provideData(){
        return new WritingDataImpl();
    }

    @Provides
    public WritingViewModel provideViewModel(WritingData data, Context context){
        return new WritingViewModelImpl(data, context);
    }


}
