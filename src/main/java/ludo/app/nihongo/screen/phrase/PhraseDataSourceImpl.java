/*
 * Concrete phrase data source that PhraseModule creates from the ContentRepository.
 */
package ludo.app.nihongo.screen.phrase;

import ludo.app.nihongo.data.ContentRepository;

public class PhraseDataSourceImpl extends PhraseDataSource {
    public PhraseDataSourceImpl(ContentRepository dataSource) {
    }

}
