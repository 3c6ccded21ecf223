/*
 * Injects CombineActivity, taking app-wide bindings from AppComponent and screen bindings from
 * CombineModule.
 */
package ludo.app.nihongo.screen.combine

import dagger.Component
import ludo.app.nihongo.AppComponent

@Component(dependencies = [AppComponent::class], modules = [CombineModule::class])
interface CombineComponent {
    fun inject(activity: CombineActivity)
}
