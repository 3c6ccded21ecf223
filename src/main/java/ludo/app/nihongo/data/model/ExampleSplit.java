/*
 * Pairs a list of unknown example sentences with a list of known ones, keeping the two references
 * handed to the constructor and returning them as they are.
 */
package ludo.app.nihongo.data.model;

import java.util.List;

public class ExampleSplit {


    private List<ExampleSentence> unknownSentences;
    private List<ExampleSentence> knownSentences;

    /**
     * The unknown list comes first and the known list second.
     */
    public ExampleSplit(List<ExampleSentence> unknown, List<ExampleSentence> known){
        this.unknownSentences = unknown;
        this.knownSentences = known;
    }

    public List<ExampleSentence> getKnownSentences(){
        return knownSentences;
    }

    public List<ExampleSentence> getUnknownSentences(){
        return unknownSentences;
    }
}
