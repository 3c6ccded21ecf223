/*
 * View contract that the test controller implements; its single method switches a loading state on
 * or off.
 */
package ludo.app.nihongo.screen.test;

public interface TestView {

    void showLoading(boolean loading);

}
