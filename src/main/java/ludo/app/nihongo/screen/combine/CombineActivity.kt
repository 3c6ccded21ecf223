/*
 * Opens the combine screen by reading a CombinationData from the intent extras, injecting the view
 * model through a Dagger component and handing the data to it. It then inflates the data-bound
 * layout and sets the toolbar. Injection runs before super.onCreate, and setCombinationData runs
 * before the binding, so the layout gets a view model whose adapter already holds its items.
 */
package ludo.app.nihongo.screen.combine

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import javax.inject.Inject
import ludo.app.nihongo.NihongoApplication
import ludo.app.nihongo.R
import ludo.app.nihongo.base.BaseActivity
import ludo.app.nihongo.data.model.CombinationData
import ludo.app.nihongo.binding.CombineBinding2

class CombineActivity : BaseActivity() {

    @Inject lateinit var viewModel: CombineView

    override fun onBackPressed() {
        // The view model's navigator sets its transition and finishes first; super's default back
        // handling runs after it.
        viewModel.goBack()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("ExtrasArguments")
        // Throws if the ExtrasArguments bundle is absent, or if the parcelable is missing or not a
        // CombinationData. The key must match the one toBundle writes.
        val combinationData = bundle!!.getParcelable<Parcelable>("Combination_Data") as CombinationData
        DaggerCombineComponent.builder()
                .setAppComponent((application as NihongoApplication).appComponent)
                .setModule(CombineModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setCombinationData(combinationData)
        val binding = DataBindingUtil.setContentView<CombineBinding2>(this, R.layout.activity_combine)
        // The layout binds the concrete view model
        binding.setViewModel(viewModel as CombineViewModel)
        setSupportActionBar(binding.toolbar)
    }

    companion object {

        /**
         * Builds the bundle that onCreate expects under the intent extra ExtrasArguments.
         */
        fun toBundle(combinationData: CombinationData): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("Combination_Data", combinationData)
            return bundle
        }
    }
}
