/*
 * Turns menu positions into test launches. Each of the three start methods maps positions 1 to 5
 * to a fixed test type and lesson id, then opens TestActivity with them; onBack closes the screen.
 * Both paths set navigator transition 3 first.
 */
package ludo.app.nihongo.screen.jlpt;

import android.content.Context;
import android.os.Bundle;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.screen.test.TestActivity;

public class JlptResultPresenter extends JlptPresenter {
    private Navigator navigator;

    JlptResultPresenter(BaseJlptPresenter basePresenter, Navigator navigator, Context context) {
        super(basePresenter);
        this.navigator = navigator;
    }

    /**
     * TestActivity receives the pair under the keys TestType and LessonId; the transition is set
     * before starting so that it applies to this launch.
     */
    private void startTest(int type, int lessonId) {
        Bundle args = new Bundle();
        args.putInt("TestType", type);
        args.putInt("LessonId", lessonId);
        navigator.setTransition(3);
        navigator.startActivityWithExtras(TestActivity.class, args);
    }

    /**
     * Positions outside 1 to 5 match no case and open nothing. For example, position 3 opens type
     * 20 with lesson 3.
     */
    public void startJlptLesson(int position) {
        switch (position) {
            case 1:
                startTest(20, 14);
                break;
            case 2:
                startTest(20, 5);
                break;
            case 3:
                startTest(20, 3);
                break;
            case 4:
                startTest(20, 15);
                break;
            case 5:
                startTest(20, 2);
                break;
        }
    }

    /**
     * Same scheme with test type 19; position 2 gives lesson 11.
     */
    public void startVocabTest(int position) {
        switch (position) {
            case 1:
                startTest(19, 1);
                break;
            case 2:
                startTest(19, 11);
                break;
            case 3:
                startTest(19, 13);
                break;
            case 4:
                startTest(19, 10);
                break;
            case 5:
                startTest(19, 9);
                break;
        }
    }

    /**
     * Shares type 20 with startJlptLesson but uses a different lesson id for each position;
     * position 1 gives lesson 7 instead of 14.
     */
    public void startJlptReview(int position) {
        switch (position) {
            case 1:
                startTest(20, 7);
                break;
            case 2:
                startTest(20, 8);
                break;
            case 3:
                startTest(20, 6);
                break;
            case 4:
                startTest(20, 4);
                break;
            case 5:
                startTest(20, 12);
                break;
        }
    }

    @Override
    public void onBack() {
        // Sets the same transition value that startTest uses, then finishes.
        navigator.setTransition(3);
        navigator.finish();
    }
}
