/*
 * Concrete view that the module provides; its constructor takes a ContentRepository and calls the
 * no-argument base constructor.
 */
package ludo.app.nihongo.screen.kanjibasic;

import ludo.app.nihongo.data.ContentRepository;

public class BasicKanjiView extends BasicKanjiViewBase {
    public BasicKanjiView(ContentRepository repository) {
        super();
    }
}
