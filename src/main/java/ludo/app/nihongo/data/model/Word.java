package ludo.app.nihongo.data.model;

/**
 * Observable word. Each setter stores its value and then calls notifyPropertyChanged with its own
 * fixed integer. Changing one of those integers changes which observers are notified.
 */
public class Word extends ObservableModel {

    private String text;
    private String reading;
    private String translation;
    private String example;
    private String partOfSpeech;
    private String pronunciation;

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(91);
    }

    public void setTranslation(String translation) {
        this.translation = translation;
        notifyPropertyChanged(55);
    }

    /**
     * The argument is ignored; this method only notifies 16.
     */
    public void notifyChanged(int r_color) {
        notifyPropertyChanged(16);
    }

    public void setReading(String reading) {
        this.reading = reading;
        notifyPropertyChanged(12);
    }

    public String getReading() {
        return reading;
    }

    public String getExample() {
        return example;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getText() {
        return text;
    }

    public void setExample(String example) {
        this.example = example;
        notifyPropertyChanged(150);
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
        notifyPropertyChanged(132);
    }

    /**
     * The argument is ignored, as in the other notify methods; only the fixed integer notified
     * differs.
     */
    public void notifyChanged(String r_string) {
        notifyPropertyChanged(142);
    }

    public void notifyRefreshed(int r_id) {
        notifyPropertyChanged(36);
    }

    public void notifyRefreshed(String r_s) {
        notifyPropertyChanged(10);
    }

    public void setPartOfSpeech(String partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
        notifyPropertyChanged(20);
    }

    public String getTranslation() {
        return translation;
    }
}
