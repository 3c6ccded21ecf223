/*
 * Abstract base; the package-private constructor limits subclasses to this package.
 */
package ludo.app.nihongo.screen.test.model;

import ludo.app.nihongo.base.BasePresenter;

public abstract class TestItemModel extends BasePresenter<TestItemPresenter> {
  TestItemModel() {}
}
