/*
 * Stores the text of a quiz hint: a prompt, hint text, extra text, an answer and a note.
 */
package ludo.app.nihongo.data.model;

public class Hint  {
    /**
     * Each setter and getter pair shares one field whose name differs from the accessor's: hint
     * text is kept in extra, extra in note, answer in hintText and note in answer.
     */
    private String prompt,extra,note,answer,hintText;

    public String getPrompt() {
        return prompt;
    }

    public String getHintText() {
        return extra;
    }

    public String getExtra() {
        return note;
    }

    public String getAnswer() {
        return hintText;
    }

    public String getNote() {
        return answer;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setHintText(String hintText) {
        this.extra = hintText;
    }

    public void setExtra(String extra) {
        this.note = extra;
    }

    public void setAnswer(String answer) {
        this.hintText = answer;
    }

    public void setNote(String note) {
        this.answer = note;
    }

    public void setHintLimit(int hintLimit) {
    }

    public void setHintDelay(int hintDelay) {
    }
}
