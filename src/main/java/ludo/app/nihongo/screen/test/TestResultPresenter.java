/*
 * Drives the question pager and its progress texts for a quiz. showData loads a QuizBuilder into
 * the pager adapter and resets the counters, showLoading records each answer, and advance moves to
 * the next question; on the last question it packs the adapter's question and selection lists into
 * a Course and opens the result fragment. Each setter stores its value and calls
 * notifyPropertyChanged so the bound views refresh. The adapter holds this presenter as its
 * listener only between onStart and onStop, and a back press shows a ready ad before the screen is
 * left.
 */
package ludo.app.nihongo.screen.test;

import android.content.Context;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Course;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.QuizBuilder;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.screen.test.di.TestResultFragment;
import ludo.app.nihongo.utils.AdStateListener;
import ludo.app.nihongo.utils.IndexListener;
import ludo.app.nihongo.utils.audio.AppPreferences;
import rx.functions.Action1;

public class TestResultPresenter extends TestController
{

    private TestPagerAdapter controller;

    private boolean answerChecked;

    private AppPreferences voice;

    /**
     * rightText shows the wrong-answer count, hintText the correct count, leftText the total and
     * counterText the one-based position.
     */
    private String rightText, leftText, counterText, hintText;

    private IndexListener pageSelector;

    private boolean onLastPage;

    private boolean lastQuestion;

    /**
     * Set from getQuestionCount in showData; advance and setLastQuestion compare the zero-based
     * currentIndex against totalCount - 1.
     */
    private int totalCount;

    private int wrongCount;

    private int correctCount;

    private int currentIndex;

    private Navigator navigator;

    TestResultPresenter(TestPresenter model, Navigator navigator, TestPagerAdapter controller, AppPreferences voice, Context context)
    {
        super(model);

        this.navigator = navigator;

        this.controller = controller;

        initPageSelector();

        this.voice = voice;

        // The interstitial ad is requested once, when the presenter is created.
        voice.init();
    }

    /**
     * Converts the pager's zero-based index into the one-based counter text, so index 0 is shown
     * as "1".
     */
    private void initPageSelector()
    {
        pageSelector = new IndexListener()
        {
            @Override
            public void onIndex(int index)
            {
                setCounterText(String.valueOf(index + 1));
            }
        };
    }

    @Override
    public void startTest(int mode, int offset)
    {
        presenter.startTest(mode, offset);
    }

    public void setCounterText(String counterText)
    {
        this.counterText = counterText;
        notifyPropertyChanged(155);
    }

    public void setLeftText(String leftText)
    {
        this.leftText = leftText;
        notifyPropertyChanged(146);
    }

    public void setRightText(String rightText)
    {
        this.rightText = rightText;
        notifyPropertyChanged(112);
    }

    public void setAnswerChecked(boolean answerChecked)
    {
        this.answerChecked = answerChecked;
        notifyPropertyChanged(144);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        controller.setListener(this);
    }

    @Override
    public void onStop()
    {
        // The listener is cleared before super.onStop; the cast picks the TestView overload for
        // the null argument.
        controller.setListener((TestView) null);
        super.onStop();
    }

    @Override
    public void handleBack()
    {
        // Back first shows a ready interstitial ad and only leaves the screen when none is ready.
        if (voice.isReady())
        {
            voice.show();
            return;
        }

        Navigator nav = navigator;

        // The transition is set before finishing so it applies when the screen closes with result
        // code 101 and no data.
        nav.setTransition(3);

        nav.finishWithResult(null, 101);
    }

    public TestPagerAdapter getController()
    {
        return controller;
    }

    /**
     * Each boolean the ad listener reports is forwarded to setVisible.
     */
    public AdStateListener observeVoice()
    {
        return voice.createListener(new Action1<Boolean>()
        {
            @Override
            public void call(Boolean result)
            {
                setVisible(result);
            }
        });
    }

    /* Data binding */

    public String getHintText()
    {
        return hintText;
    }

    public String getCounterText()
    {
        return counterText;
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public IndexListener getPageSelector()
    {
        return pageSelector;
    }

    public String getLeftText()
    {
        return leftText;
    }

    public String getRightText()
    {
        return rightText;
    }

    public boolean isAnswerChecked()
    {
        return answerChecked;
    }

    public boolean isLastQuestion()
    {
        return lastQuestion;
    }

    public boolean isOnLastPage()
    {
        return onLastPage;
    }

    public void advance()
    {
        // Example: with totalCount 5, indexes 0 to 3 just move forward, and only at index 4 are
        // the results built.
        if (currentIndex == totalCount - 1)
        {
            Course courseData = new Course();

            // Either list can decide the type, since the checks test each list's first element and
            // one of the lists may be empty.
            Object storeFrom = controller.getQuestions(), transferFrom = controller.getSelections();

            // If the questions are not a List, nothing happens on the last question.
            if (storeFrom instanceof List)
            {
                if (presenter.isAnswered(storeFrom) || presenter.isAnswered(transferFrom))
                {
                    courseData.setQuizzes((List<ExampleSentence>) storeFrom);
                    courseData.setUnits((List<ExampleSentence>) transferFrom);
                }
                else if (presenter.isSelected(storeFrom) || presenter.isSelected(transferFrom))
                {
                    courseData.setHistory((List<Chapter>) storeFrom);
                    courseData.setWords((List<Chapter>) transferFrom);
                }
                else if (presenter.isFinished(storeFrom) || presenter.isFinished(transferFrom))
                {
                    courseData.setTags((List<Word2>) storeFrom);
                    courseData.setLessons((List<Word2>) transferFrom);
                }
                else if (presenter.isChecked(storeFrom) || presenter.isChecked(transferFrom))
                {
                    courseData.setBookmarks((List<Phrase>) storeFrom);
                    courseData.setPhrases((List<Phrase>) transferFrom);
                }
                else if (presenter.isPending(storeFrom) || presenter.isPending(transferFrom))
                {
                    courseData.setScores((List<Summary>) storeFrom);
                    courseData.setQuestions((List<Summary>) transferFrom);
                }

                setOnLastPage(true);

                Navigator nav = navigator;

                nav.setTransition(3);

                nav.replaceFragmentWithBackStack(R.id.layout_test_container, TestResultFragment.newInstance(courseData), false);
            }
        }
        else
        {
            // ++currentIndex already updates the field; the setter assigns it again and fires the
            // change notification. The answer flag is reset so the next question can be answered.
            setCurrentIndex(++currentIndex);
            setAnswerChecked(false);
            setLastQuestion(currentIndex == totalCount - 1);
        }
    }

    @Override
    public void showData(QuizBuilder questionProvider)
    {
        controller.setData(questionProvider);

        setCounterText("1");
        // totalCount is assigned inside this call; a quiz with a single question is marked as on
        // its last question right away.
        setLeftText(String.valueOf(totalCount = questionProvider.getQuestionCount()));
        setRightText("0");
        setHintText("0");
        setLoading(true);
        setLastQuestion(totalCount == 1);
    }

    public void setCurrentIndex(int currentIndex)
    {
        this.currentIndex = currentIndex;
        notifyPropertyChanged(84);
    }

    public void setLastQuestion(boolean lastQuestion)
    {
        this.lastQuestion = lastQuestion;
        notifyPropertyChanged(46);
    }

    public void setOnLastPage(boolean onLastPage)
    {
        this.onLastPage = onLastPage;
        notifyPropertyChanged(33);
    }

    public void setHintText(String hintText)
    {
        this.hintText = hintText;
        notifyPropertyChanged(88);
    }

    @Override
    public void showLoading(boolean correct)
    {
        // A correct answer raises correctCount, shown through hintText, and removes the item at
        // the current index; a wrong one raises wrongCount, shown through rightText, and toggles
        // that item instead.
        setAnswerChecked(true);
        if (correct)
        {
            setHintText(String.valueOf(++correctCount));

            controller.removeAt(currentIndex);
        }
        else
        {
            setRightText(String.valueOf(++wrongCount));

            controller.toggleAt(currentIndex);
        }
    }
}
