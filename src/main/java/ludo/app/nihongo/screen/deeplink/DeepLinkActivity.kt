package ludo.app.nihongo.screen.deeplink

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import ludo.app.nihongo.base.Navigator
import ludo.app.nihongo.screen.splash.SplashActivity

class DeepLinkActivity : FragmentActivity() {

    private lateinit var mNavigator: Navigator<FragmentActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        mNavigator = Navigator(this)
        super.onCreate(savedInstanceState)
        // Result 0 is set before handing off to the splash screen.
        mNavigator.setResult(0)
        mNavigator.startActivity(SplashActivity::class.java)
    }
}
