/*
 * Turns a list of phrase records into two parallel lists of UserProfile cells, one for the front
 * face and one for the back. Each record gives a front holding the Japanese text and a back
 * holding the meaning; both carry the romaji, level and id. Blank cells are inserted after certain
 * records so that both lists keep the same positions. Each call to splitCards rebuilds both lists,
 * and the getters return null until the first call.
 */
package ludo.app.nihongo.data.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardSplitter {

    /**
     * Fronts and backs always grow by the same number of cells, so an index in one list matches
     * the same record in the other.
     */
    private List<UserProfile> fronts;
    private List<UserProfile> backs;


    public List<UserProfile> getFronts() {
        return fronts;
    }

    public List<UserProfile> getBacks() {
        return backs;
    }

    public void splitCards(List<Phrase> records) {

        fronts = new ArrayList<>();
        backs = new ArrayList<>();
        UserProfile front,back;
        // Counts level-3 blanks added in the current run of level-3 records; non-level-3 records
        // do not reset it.
        int extra = 0;
        for(Phrase record:records) {
            front = new UserProfile();
            back = new UserProfile();
            // A "∴" in the audio URL marks reading data: each line holds text∴reading∴meaning,
            // which becomes one WordPart on the front only. A line with fewer than three parts
            // throws ArrayIndexOutOfBoundsException, and the audio URL must not be null.
            if(record.getAudioUrl().contains("∴")) {
                if(record.getAudioUrl().contains("\n")) {
                    String[] readings = record.getAudioUrl().split("\n");
                    WordPart part;
                    String[] parts;
                    List<WordPart> items = new ArrayList<>();
                    for(String text:readings) {
                        parts = text.split("∴");
                        part =  new WordPart();
                        part.setText(parts[0]);
                        part.setReading(parts[1]);
                        part.setMeaning(parts[2]);
                        items.add(part);
                    }
                    front.setAchievements(items);
                }else {
                    String[] reading = record.getAudioUrl().split("∴");
                    WordPart part = new WordPart();
                    part.setText(reading[0]);
                    part.setReading(reading[1]);
                    part.setMeaning(reading[2]);
                    // A single reading is wrapped in an immutable one-element list.
                    front.setAchievements(Collections.singletonList(part));
                }

            }

            front.setName(record.getJapanese());
            front.setEmail(record.getRomaji());
            front.setLevel(record.getLevel());
            front.setPoints(record.getId());

            back.setName(record.getMeaning());
            back.setEmail(record.getRomaji());
            back.setLevel(record.getLevel());
            back.setPoints(record.getId());

            fronts.add(front);
            backs.add(back);

            // empty cells keep the grid layout aligned
            if(record.getLevel() == 3) {
                // With three level-3 records in a row, extra goes 0→1 and 1→2, adding a blank
                // after each of the first two; on the third it is reset to 0 and no blank is
                // added, giving record, blank, record, blank, record.
                if(extra < 2) {
                    fronts.add(new UserProfile());
                    backs.add(new UserProfile());
                    extra += 1;
                }else {
                    extra = 0;
                }
            }else {

                // Romaji checks ignore case and run only for records that are not level 3: "ya"
                // and "yu" get one blank each, "wa" gets three and "n" gets four.
                if (record.getRomaji().equalsIgnoreCase("ya") || record.getRomaji().equalsIgnoreCase("yu")) {
                    fronts.add(new UserProfile());
                    backs.add(new UserProfile());
                }

                if (record.getRomaji().equalsIgnoreCase("wa")) {
                    fronts.add(new UserProfile());
                    fronts.add(new UserProfile());
                    fronts.add(new UserProfile());

                    backs.add(new UserProfile());
                    backs.add(new UserProfile());
                    backs.add(new UserProfile());
                }

                if (record.getRomaji().equalsIgnoreCase("n")) {
                    fronts.add(new UserProfile());
                    fronts.add(new UserProfile());
                    fronts.add(new UserProfile());
                    fronts.add(new UserProfile());

                    backs.add(new UserProfile());
                    backs.add(new UserProfile());
                    backs.add(new UserProfile());
                    backs.add(new UserProfile());
                }
            }
        }
    }
}
