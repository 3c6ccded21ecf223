/*
 * Concrete MondaiModel built by the module. Its constructor takes a ContentRepository and adds no
 * state.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import ludo.app.nihongo.data.ContentRepository;

public class MondaiModelImpl extends MondaiModel {

    public MondaiModelImpl(ContentRepository injector) {

    }
}
