/*
 * Holds one quiz question, with its prompt, answer, explanation and answer index, observable for
 * data binding. Setters assign and then notify with a fixed id. Two extra methods send
 * notifications without touching any field.
 */
package ludo.app.nihongo.data.model;

public class Question extends ObservableModel {

    private String answer;
    private String prompt;
    private String explanation;
    private int answerIndex;

    /**
     * The parameter is stored as the explanation.
     */
    public void setExplanation(String question){
        this.explanation = question;
        notifyPropertyChanged(154);
    }
    /**
     * Neither score here nor rating below is read; each method only raises its fixed id.
     */
    public void notifyPrimaryChanged(int score){
        notifyPropertyChanged(16);
    }

    public void notifySecondaryChanged(int rating) {
        notifyPropertyChanged(148);
    }

    public void setAnswerIndex(int index){
        this.answerIndex = index;
        notifyPropertyChanged(11);
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerIndex(){
        return answerIndex;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        notifyPropertyChanged(69);
    }

    public String getExplanation() {
        return explanation;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(40);
    }

    public String getPrompt() {
        return prompt;
    }
}
