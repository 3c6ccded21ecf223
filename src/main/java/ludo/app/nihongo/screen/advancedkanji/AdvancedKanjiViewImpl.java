/*
 * Concrete view the module creates, adding nothing to its base.
 */
package ludo.app.nihongo.screen.advancedkanji;

public class AdvancedKanjiViewImpl extends AdvancedKanjiView {
}
