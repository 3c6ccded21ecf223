/*
 * Holds known and unknown word lists side by side, keeping the references passed in. The
 * constructor takes the known list first, the reverse of ExampleSplit's argument order.
 */
package ludo.app.nihongo.data.model;

import java.util.List;

public class WordSplit extends ObservableModel {

    private List<Word2> knownWords;
    private List<Word2> unknownWords;

    public WordSplit(List<Word2> known, List<Word2> unknown){
        this.unknownWords = unknown;
        this.knownWords = known;
    }

    public List<Word2> getKnownWords(){
        return knownWords;
    }

    public List<Word2> getUnknownWords(){
        return unknownWords;
    }
}
