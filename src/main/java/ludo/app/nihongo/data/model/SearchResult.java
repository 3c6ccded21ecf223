/*
 * Holds two Chapter lists, matches and suggestions, which are set only in the constructor and kept
 * by reference, not copied.
 */
package ludo.app.nihongo.data.model;

import java.util.List;

public class SearchResult extends ObservableModel {

    private List<Chapter> matches;
    private List<Chapter> suggestions;

    public SearchResult(List<Chapter> matches, List<Chapter> suggestions) {
        this.matches = matches;
        this.suggestions = suggestions;
    }

    public List<Chapter> getSuggestions() {
        return suggestions;
    }

    public List<Chapter> getMatches() {
        return matches;
    }
}
