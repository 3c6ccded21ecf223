/*
 * Concrete presenter that CombineModule provides; it adds no behaviour.
 */
package ludo.app.nihongo.screen.combine

class CombinePresenterImpl : CombinePresenter()
