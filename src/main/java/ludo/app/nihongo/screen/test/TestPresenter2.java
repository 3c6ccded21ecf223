/*
 * Builds quiz content for the test screen and hands it to the view as a QuizBuilder. start() picks
 * the path: with no combination set, dispatchMode routes the mode given to startTest to a word,
 * sentence, grammar, summary or range loader; with one set through loadCombination, resolveResult
 * turns its type and test type into a mode and loads the group's words or chapters. Every loader
 * fetches lists from the repository, zipping two lists in the silent and random-offset cases, and
 * passes them to loadQuestions, which shuffles, trims to the level limit and picks a build method
 * from the input's type. mode, offset, session and reviewMode are shared state that startTest or
 * loadCombination must set before start runs.
 */
package ludo.app.nihongo.screen.test;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.ExampleSplit;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.QuizBuilder;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.data.model.SearchResult;
import ludo.app.nihongo.data.model.Summary;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.data.model.WordSplit;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;
import ludo.app.nihongo.utils.RxUtils;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class TestPresenter2 extends TestPresenter
{

    /**
     * Chooses both the loader that dispatchMode runs and, inside loadQuestions, which QuizBuilder
     * build is used; set by startTest or loadCombination, and overwritten by resolveResult for
     * combination types 1 and 2.
     */
    private int mode;

    /**
     * Null unless loadCombination was called; start uses it to choose between dispatchMode and
     * resolveResult.
     */
    private CombinationData session;

    /**
     * Set to true only by dispatchMode for modes 6 and 7, and never set back to false within this
     * class; passed to the sentence and phrase builders.
     */
    private boolean reviewMode;

    /**
     * Set index passed to the repository; -1 makes loadWords and loadGrammar pick a random set,
     * and loadSentences does the same only when silent.
     */
    private int offset;

    private ContentRepository repository;

    /**
     * The repository is stored before the early return because the anonymous Func1 below reads it
     * through TestPresenter2.this. When the repository is not offline-ready, each profile emission
     * gets its example-revealed flag set to true and is saved back, with LoggingSubscriber
     * receiving the outcome.
     */
    public TestPresenter2(ContentRepository repository)
    {
        this.repository = repository;

        if (repository.isOfflineReady())
            return;

        repository.observeUserProfile()
                .flatMap(new Func1<ReviewSchedule, Observable<Boolean>>()
                {
                    @Override
                    public Observable<Boolean> call(ReviewSchedule progress)
                    {
                        progress.setExampleRevealed(true);
                        return TestPresenter2.this.repository.saveUserProfile(progress);
                    }
                })
                .subscribe(new LoggingSubscriber());
    }

    /**
     * Three cases: offset -1 zips recent lessons with a random phrase set; silent zips the
     * flag-true and flag-false phrase sets for the same offset into a WordSplit; otherwise only
     * the flag-false set is loaded as a plain list.
     */
    private void loadWords(boolean silent)
    {
        if (offset == -1)
        {
            // nextInt(32) returns 0 to 31, so the random set id falls in 1 to 32.
            int random = new Random().nextInt(32) + 1;

            // zip waits until both lists arrive, and the first source's list becomes the
            // WordSplit's first argument.
            addSubscription(Observable.zip(repository.loadRecentLessons(),
                    repository.loadPhraseSet(random, false),
                    new Func2<List<Word2>, List<Word2>, WordSplit>()
                    {
                        @Override
                        public WordSplit call(List<Word2> w1s,List<Word2> wds)
                        {
                            return new WordSplit(w1s, wds);
                        }
                    }).flatMap(new Func1<WordSplit, Observable<QuizBuilder>>()
            {
                @Override
                public Observable<QuizBuilder> call(final WordSplit objects)
                {
                    return loadQuestions(objects);
                }
            }).subscribe(new Action1<QuizBuilder>()
            {
                @Override
                public void call(QuizBuilder questionProvider)
                {
                    ((TestController) view).showData(questionProvider);
                }
            }, new ErrorLogger()));
        }
        else if (silent)
            addSubscription(Observable.zip(repository.loadPhraseSet(offset, true),
                    repository.loadPhraseSet(offset, false),
                    new Func2<List<Word2>, List<Word2>, WordSplit>()
                    {
                        @Override
                        public WordSplit call(List<Word2> w1s, List<Word2> wds)
                        {
                            return new WordSplit(w1s, wds);
                        }
                    }).flatMap(new Func1<WordSplit, Observable<QuizBuilder>>()
            {
                @Override
                public Observable<QuizBuilder> call(final WordSplit objects)
                {
                    return loadQuestions(objects);
                }
            }).subscribe(new Action1<QuizBuilder>()
            {
                @Override
                public void call(QuizBuilder questionProvider)
                {
                    ((TestController) view).showData(questionProvider);
                }
            }, new ErrorLogger()));
        else
            addSubscription(repository.loadPhraseSet(offset, false)
                    .flatMap(new Func1<List<Word2>, Observable<QuizBuilder>>()
                    {
                        @Override
                        public Observable<QuizBuilder> call(final List<Word2> objects)
                        {
                            return loadQuestions(objects);
                        }
                    }).subscribe(new Action1<QuizBuilder>()
            {
                @Override
                public void call(QuizBuilder questionProvider)
                {
                    ((TestController) view).showData(questionProvider);
                }
            }, new ErrorLogger()));
    }

    /**
     * Unlike loadWords, the random set is used only when silent and offset is -1; a non-silent
     * call with offset -1 requests set -1 directly.
     */
    private void loadSentences(boolean silent)
    {
        if (silent)
        {
            if (offset == -1)
            {
                // nextInt(50) + 1 gives a random set id from 1 to 50.
                int random = new Random().nextInt(50) + 1;

                addSubscription(Observable.zip(
                        repository.loadAllLessons(),
                        repository.loadQuestions(random, false),
                        new Func2<List<ExampleSentence>, List<ExampleSentence>, ExampleSplit>()
                        {
                            @Override
                            public ExampleSplit call(List<ExampleSentence> s1s,List<ExampleSentence> ss)
                            {
                                // The arguments are passed in the reverse of the zip order: the
                                // random set's list goes first and the all-lessons list second.
                                return new ExampleSplit(ss, s1s);
                            }
                        })
                        .flatMap(new Func1<ExampleSplit, Observable<QuizBuilder>>()
                        {
                            @Override
                            public Observable<QuizBuilder> call(final ExampleSplit objects)
                            {
                                return loadQuestions(objects);
                            }
                        })
                        .subscribe(new Action1<QuizBuilder>()
                        {
                            @Override
                            public void call(QuizBuilder questionProvider)
                            {
                                ((TestController) view).showData(questionProvider);
                            }
                        }, new ErrorLogger()));
            }
            else
                addSubscription(Observable.zip(
                        repository.loadQuestions(offset, true),
                        repository.loadQuestions(offset, false),
                        new Func2<List<ExampleSentence>, List<ExampleSentence>, ExampleSplit>()
                        {
                            @Override
                            public ExampleSplit call(List<ExampleSentence> s1s, List<ExampleSentence> ss)
                            {
                                // Same reversal: the flag-false list is passed first and the
                                // flag-true list second.
                                return new ExampleSplit(ss, s1s);
                            }
                        })
                        .flatMap(new Func1<ExampleSplit, Observable<QuizBuilder>>()
                        {
                            @Override
                            public Observable<QuizBuilder> call(final ExampleSplit objects)
                            {
                                return loadQuestions(objects);
                            }
                        })
                        .subscribe(new Action1<QuizBuilder>()
                        {
                            @Override
                            public void call(QuizBuilder questionProvider)
                            {
                                ((TestController) view).showData(questionProvider);
                            }
                        }, new ErrorLogger()));
        }
        else
            addSubscription(repository.loadQuestions(offset, false)
                    .flatMap(new Func1<List<ExampleSentence>, Observable<QuizBuilder>>()
                    {
                        @Override
                        public Observable<QuizBuilder> call(final List<ExampleSentence> objects)
                        {
                            return loadQuestions(objects);
                        }
                    })
                    .subscribe(new Action1<QuizBuilder>()
                    {
                        @Override
                        public void call(QuizBuilder questionProvider)
                        {
                            ((TestController) view).showData(questionProvider);
                        }
                    }, new ErrorLogger()));
    }

    private void loadSummary()
    {
        // Synced lessons come back as Phrase lists, so loadQuestions builds them with
        // buildKanaQuestions, which also receives the offset.
        addSubscription(repository.loadSyncedLessons()
                .flatMap(new Func1<List<Phrase>, Observable<QuizBuilder>>()
                {
                    @Override
                    public Observable<QuizBuilder> call(List<Phrase> objects)
                    {
                        return loadQuestions(objects);
                    }
                })
                .subscribe(new Action1<QuizBuilder>()
                {
                    @Override
                    public void call(QuizBuilder result)
                    {
                        ((TestController) view).showData(result);
                    }
                }, new ErrorLogger()));
    }

    /**
     * Reached only from resolveResult for type 2, so mode is one of 14, 15, 18, 29–32 or 0; the
     * Chapter list is matched by isSelected and built with buildExtendedQuestions.
     */
    private void loadGroup()
    {
        addSubscription(repository.loadLessonById(session)
                .flatMap(new Func1<List<Chapter>, Observable<QuizBuilder>>()
                {
                    @Override
                    public Observable<QuizBuilder> call(List<Chapter> objects)
                    {
                        return loadQuestions(objects);
                    }
                })
                .subscribe(new Action1<QuizBuilder>()
                {
                    @Override
                    public void call(QuizBuilder result)
                    {
                        ((TestController) view).showData(result);
                    }
                }, new ErrorLogger()));
    }

    /**
     * Reached only from resolveResult for type 1, where mode is 3, 8, 16, 22, 24, 26, 28 or 0;
     * none of these is in loadQuestions' exclusion list, so the Word2 list goes to
     * buildVocabQuestions.
     */
    private void loadGroupWords()
    {
        addSubscription(repository.loadProgressById(session)
                .flatMap(new Func1<List<Word2>, Observable<QuizBuilder>>()
                {
                    @Override
                    public Observable<QuizBuilder> call(List<Word2> objects)
                    {
                        return loadQuestions(objects);
                    }
                })
                .subscribe(new Action1<QuizBuilder>()
                {
                    @Override
                    public void call(QuizBuilder result)
                    {
                        ((TestController) view).showData(result);
                    }
                }, new ErrorLogger()));
    }

    // Maps the combination's test type to a test mode, then loads its content
    private void resolveResult()
    {
        // Example: type 1 with test type 6 sets mode 3 and loads group words; type 2 with test
        // type 6 sets mode 14 and loads chapters.
        int testStage = session.getTestType(),
                group = session.getType();

        // Any type other than 1 or 2 loads nothing and leaves mode at the test type that
        // loadCombination stored.
        switch (group)
        {
            case 1:
                switch (testStage)
                {
                    case 6:
                        mode = 3;
                        break;
                    case 2:
                        mode = 8;
                        break;
                    case 0:
                        mode = 16;
                        break;
                    case 3:
                        mode = 22;
                        break;
                    case 1:
                        mode = 24;
                        break;
                    case 4:
                        mode = 28;
                        break;
                    case 5:
                        mode = 26;
                        break;
                    // An unknown test type still loads group words, with mode set to 0.
                    default:
                        mode = 0;
                        break;
                }
                // The resulting modes are the same values dispatchMode sends to loadWords(false),
                // but here the group's words are loaded directly, without dispatchMode.
                loadGroupWords();
                break;
            case 2:
                switch (testStage)
                {
                    case 6:
                        mode = 14;
                        break;
                    case 2:
                        mode = 15;
                        break;
                    case 0:
                        mode = 18;
                        break;
                    case 3:
                        mode = 29;
                        break;
                    case 1:
                        mode = 30;
                        break;
                    case 4:
                        mode = 32;
                        break;
                    case 5:
                        mode = 31;
                        break;
                    default:
                        mode = 0;
                        break;
                }
                // These modes are the same values dispatchMode sends to loadGrammar(false); the
                // group's chapters are loaded directly instead.
                loadGroup();
                break;
        }
    }

    /**
     * Reached from dispatchMode for modes 19 and 20.
     */
    private void loadRange()
    {
        // The offset is passed directly as the progress-list key; Summary lists go through
        // buildChoiceQuestions, which takes no mode.
        addSubscription(repository.loadProgressList(offset)
                .flatMap(new Func1<List<Summary>, Observable<QuizBuilder>>()
                {
                    @Override
                    public Observable<QuizBuilder> call(List<Summary> objects)
                    {
                        return loadQuestions(objects);
                    }
                })
                .subscribe(new Action1<QuizBuilder>()
                {
                    @Override
                    public void call(QuizBuilder result)
                    {
                        ((TestController) view).showData(result);
                    }
                }, new ErrorLogger()));
    }

    /**
     * Modes are grouped by loader and silent flag; a mode not listed here, such as 0, starts no
     * load, so showData is never called.
     */
    private void dispatchMode()
    {
        switch (mode)
        {
            case 3:
            case 16:
            case 22:
            case 24:
            case 28:
            case 26:
            case 8:
                loadWords(false);
                break;
            case 4:
            case 17:
            case 21:
            case 23:
            case 27:
            case 25:
            case 9:
                loadWords(true);
                break;
            case 1:
            case 12:
                loadSentences(false);
                break;
            case 2:
            case 13:
                loadSentences(true);
                break;
            // reviewMode is set before loading because loadQuestions reads it when the sentence
            // quiz is built.
            case 6:
                reviewMode = true;
                loadSentences(false);
                break;
            case 7:
                reviewMode = true;
                loadSentences(true);
                break;
            case 5:
            case 10:
            case 11:
                loadSummary();
                break;
            case 19:
            case 20:
                loadRange();
                break;
            case 14:
            case 15:
            case 18:
            case 29:
            case 30:
            case 31:
            case 32:
                loadGrammar(false);
                break;
            case 33:
            case 34:
            case 35:
            case 36:
            case 38:
            case 37:
            case 39:
                loadGrammar(true);
                break;
        }
    }

    /**
     * The current level serves as the maximum number of items per quiz; -1 means no cap.
     */
    private int getLimit()
    {
        return repository.getCurrentLevel();
    }

    /**
     * Only stores state; nothing loads until start(). session is not cleared, so a combination set
     * earlier still takes priority in start.
     */
    @Override
    public void startTest(int mode, int offset)
    {
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public void loadCombination(CombinationData session)
    {
        this.session = session;
        // This is a provisional mode: resolveResult replaces it for types 1 and 2.
        this.mode = session.getTestType();
    }

    // Shuffles the loaded items, trims them to the current limit and builds the quiz
    private Observable<QuizBuilder> loadQuestions(final Object input)
    {
        // Inputs that are not split or search objects return early with a null QuizBuilder when
        // they are not a List or are empty; that path emits null directly and skips the compose
        // below.
        if (!(input instanceof ExampleSplit) && !(input instanceof WordSplit) && !(input instanceof SearchResult)
                && (!(input instanceof List) || ((List) input).isEmpty()))
            return Observable.just((QuizBuilder) null);

        // Observable.create defers the shuffling and building until subscription.
        return Observable.create(new Observable.OnSubscribe<QuizBuilder>()
        {
            @Override
            public void call(Subscriber<? super QuizBuilder> sub)
            {
                try
                {
                    int bound = getLimit();
                    // Example: with bound 10 and a 15-item list, limit is true and the list is
                    // later cut to 10; with bound -1 or 8 items it is false.
                    boolean limit = bound != -1 && (input instanceof List && ((List) input).size() > bound);

                    QuizBuilder qp = new QuizBuilder();

                    if (input instanceof ExampleSplit)
                    {
                        // Only the known sentences are shuffled and trimmed; the rebuilt split
                        // takes getUnknownSentences first and the trimmed known list second.
                        boolean limit2 = bound != -1 && ((ExampleSplit) input).getKnownSentences().size() > bound;

                        // Collections.shuffle reorders the repository's list in place; a list with
                        // one item or none is left alone.
                        if (((ExampleSplit) input).getKnownSentences().size() > 1)
                            Collections.shuffle(((ExampleSplit) input).getKnownSentences());

                        qp.buildFromWordSet(limit2 ? new ExampleSplit(((ExampleSplit) input).getUnknownSentences(), ((ExampleSplit) input).getKnownSentences().subList(0, bound))
                                        : (ExampleSplit) input,
                                mode, reviewMode);
                    }
                    else if (input instanceof WordSplit)
                    {
                        boolean limit2 = bound != -1 && ((WordSplit) input).getKnownWords().size() > bound;

                        if (((WordSplit) input).getKnownWords().size() > 1)
                            Collections.shuffle(((WordSplit) input).getKnownWords());

                        // The argument order is the opposite of the ExampleSplit rebuild: the
                        // trimmed known words go first and the unknown words second.
                        qp.buildFromWordGroup(limit2 ? new WordSplit(((WordSplit) input).getKnownWords().subList(0, bound), ((WordSplit) input).getUnknownWords())
                                        : (WordSplit) input, mode);
                    }
                    else if (input instanceof SearchResult)
                    {
                        boolean fluid = bound != -1 && ((SearchResult) input).getSuggestions().size() > bound;

                        if (((SearchResult) input).getSuggestions().size() > 1)
                            Collections.shuffle(((SearchResult) input).getSuggestions());

                        // Matches are kept whole and only the suggestions are shuffled and cut to
                        // the bound.
                        qp.buildFromListGroup(fluid ? new SearchResult(((SearchResult) input).getMatches(), ((SearchResult) input).getSuggestions().subList(0, bound))
                                : (SearchResult) input, mode);
                    }
                    else
                    {
                        Object o = input;
                        if (limit)
                        {
                            Collections.shuffle((List) input);

                            // subList is a view over the shuffled list, so the quiz gets its first
                            // bound items in random order.
                            o = ((List) input).subList(0, bound);
                        }
                        else if (((List) o).size() > 1)
                            Collections.shuffle((List) o);

                        // The list is classified by its first element only, and order matters:
                        // ExampleSentence first, then Word2 unless the mode is a grammar mode,
                        // then Phrase, Chapter and Summary. A Word2 list under one of the listed
                        // modes matches none of the later checks, so the QuizBuilder is emitted as
                        // constructed.
                        if (isAnswered(o))
                            qp.buildPhraseQuestions(null, (List<ExampleSentence>) o, mode, reviewMode);
                        else if (isFinished(o)
                                && mode != 18
                                && mode != 14
                                && mode != 15
                                && mode != 29
                                && mode != 30
                                && mode != 31
                                && mode != 32
                                && mode != 35
                                && mode != 33
                                && mode != 34
                                && mode != 36
                                && mode != 37
                                && mode != 38
                                && mode != 39)
                            qp.buildVocabQuestions(null, (List<Word2>) o, mode);
                        else if (isChecked(o))
                            qp.buildKanaQuestions((List<Phrase>) o, mode, offset);
                        else if (isSelected(o))
                            qp.buildExtendedQuestions(null, (List<Chapter>) o, mode);
                        else if (isPending(o))
                            qp.buildChoiceQuestions((List<Summary>) o);
                    }

                    // Exceptions thrown while building, such as a ClassCastException from the
                    // casts above, go to onError, which the loaders' ErrorLogger receives.
                    sub.onNext(qp);
                    sub.onCompleted();
                }
                catch (Exception e)
                {
                    sub.onError(e);
                }
            }
        }).compose(RxUtils.<QuizBuilder>ioToMainTransformer());
    }

    @Override
    public boolean isFinished(Object input)
    {
        // Throws ClassCastException for a non-List input; for a List, only its first element is
        // checked.
        List<?> list = (List<?>) input;
        return !list.isEmpty() && list.get(0) instanceof Word2;
    }

    @Override
    public boolean isAnswered(Object input)
    {
        List<?> list = (List<?>) input;
        return !list.isEmpty() && list.get(0) instanceof ExampleSentence;
    }

    @Override
    public void start()
    {
        // If the view reports it is still loading, start returns without fetching anything.
        super.start();

        if (view.isLoading())
            return;

        // session takes priority: once loadCombination has run, the mode from startTest is
        // ignored.
        if (session == null)
            dispatchMode();
        else
            resolveResult();
    }

    /**
     * Mirrors loadWords but for Chapter lists combined into a SearchResult; the random set id
     * comes from nextInt(26) + 1, giving 1 to 26.
     */
    private void loadGrammar(boolean silent)
    {
        if (offset == -1)
        {
            int random = new Random().nextInt(26) + 1;

            // When offset is -1 the first zipped source is requested with the offset itself, and
            // the random set is the second source.
            addSubscription(Observable.zip(repository.loadLessonSet(offset, false),
                    repository.loadLessonSet(random, false),
                    new Func2<List<Chapter>, List<Chapter>, SearchResult>()
                    {
                        @Override
                        public SearchResult call(List<Chapter> w1s,List<Chapter> wds)
                        {
                            // Arguments are reversed from the zip order, so the second list
                            // becomes the SearchResult's first argument (its matches).
                            return new SearchResult(wds, w1s);
                        }
                    }).flatMap(new Func1<SearchResult, Observable<QuizBuilder>>()
                    {
                        @Override
                        public Observable<QuizBuilder> call(final SearchResult objects)
                        {
                            return loadQuestions(objects);
                        }
                    }).subscribe(new Action1<QuizBuilder>()
                    {
                        @Override
                        public void call(QuizBuilder questionProvider)
                        {
                            ((TestController) view).showData(questionProvider);
                        }
                    }, new ErrorLogger()));
        }
        else if (silent)
            addSubscription(Observable.zip(repository.loadLessonSet(offset, true),
                    repository.loadLessonSet(offset, false),
                    new Func2<List<Chapter>, List<Chapter>, SearchResult>()
                    {
                        @Override
                        public SearchResult call(List<Chapter> w1s, List<Chapter> wds)
                        {
                            return new SearchResult(wds, w1s);
                        }
                    }).flatMap(new Func1<SearchResult, Observable<QuizBuilder>>()
                    {
                        @Override
                        public Observable<QuizBuilder> call(final SearchResult objects)
                        {
                            return loadQuestions(objects);
                        }
                    }).subscribe(new Action1<QuizBuilder>()
                    {
                        @Override
                        public void call(QuizBuilder questionProvider)
                        {
                            ((TestController) view).showData(questionProvider);
                        }
                    }, new ErrorLogger()));
        else
            addSubscription(repository.loadLessonSet(offset, false)
                    .flatMap(new Func1<List<Chapter>, Observable<QuizBuilder>>()
                    {
                        @Override
                        public Observable<QuizBuilder> call(final List<Chapter> objects)
                        {
                            return loadQuestions(objects);
                        }
                    }).subscribe(new Action1<QuizBuilder>()
                    {
                        @Override
                        public void call(QuizBuilder questionProvider)
                        {
                            ((TestController) view).showData(questionProvider);
                        }
                    }, new ErrorLogger()));
    }

    @Override
    public boolean isChecked(Object input)
    {
        // Like the other type checks, this looks only at the first element and is false for an
        // empty list.
        List<?> list = (List<?>) input;
        return !list.isEmpty() && list.get(0) instanceof Phrase;
    }

    @Override
    public boolean isPending(Object input)
    {
        List<?> list = (List<?>) input;
        return !list.isEmpty() && list.get(0) instanceof Summary;
    }

    @Override
    public boolean isSelected(Object input)
    {
        List<?> list = (List<?>) input;
        return !list.isEmpty() && list.get(0) instanceof Chapter;
    }
}
