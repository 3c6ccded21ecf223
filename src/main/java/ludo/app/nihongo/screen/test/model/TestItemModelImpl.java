/*
 * Concrete model the module returns; it adds nothing to TestItemModel.
 */
package ludo.app.nihongo.screen.test.model;

public class TestItemModelImpl extends TestItemModel {
}
