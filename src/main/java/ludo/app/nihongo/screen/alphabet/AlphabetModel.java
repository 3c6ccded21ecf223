/*
 * Model contract: loadData starts fetching the screen's data, and isRomajiVisibleByDefault gives
 * the starting romaji flag.
 */
package ludo.app.nihongo.screen.alphabet;

import ludo.app.nihongo.base.BasePresenter;

public abstract class AlphabetModel extends BasePresenter<AlphabetPresenter> {
    AlphabetModel(){}
    abstract void loadData();

    public abstract boolean isRomajiVisibleByDefault();
}
