/*
 * Concrete BaseJlptPresenter that JlptModule binds; its constructor takes a ContentRepository.
 */
package ludo.app.nihongo.screen.jlpt;

import ludo.app.nihongo.data.ContentRepository;

public class DefaultJlptPresenter extends BaseJlptPresenter {
    public DefaultJlptPresenter(ContentRepository repository) {
    }
}
