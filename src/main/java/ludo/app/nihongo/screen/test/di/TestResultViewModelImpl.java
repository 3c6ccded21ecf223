/*
 * Concrete TestResultViewModel that adds nothing to the inherited behaviour.
 */
package ludo.app.nihongo.screen.test.di;

public class TestResultViewModelImpl extends TestResultViewModel {


}
