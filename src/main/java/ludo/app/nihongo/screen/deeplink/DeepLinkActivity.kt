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
        // Hands off to the splash screen with no transition and leaves nothing behind it.
        mNavigator.setTransition(0)
        mNavigator.navigateAndFinish(SplashActivity::class.java)
    }
}
