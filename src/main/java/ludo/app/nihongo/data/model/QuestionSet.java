/*
 * Groups a list of questions with an integer position. The list reference from the constructor is
 * kept as it is, and index is not checked against the list's size.
 */
package ludo.app.nihongo.data.model;

import java.util.List;

public class QuestionSet {

    private List<Question> questions;
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex(){
        return this.index;
    }

    public List<Question> getQuestions(){
        return questions;
    }

    public QuestionSet(List<Question> questions){
        this.questions = questions;
    }



}
