/*
 * Loads the flashcards for a chosen mode and lesson position from the repository and hands them to
 * the view's setCards. Callers first store the mode and position with loadCards, or a filter with
 * loadCombination, and then call start. start picks a repository query and turns the returned list
 * into an ItemList through buildItemList. The result is delivered through an Rx subscription
 * registered with addSubscription. The mode, 1 to 7, picks both the query and the ItemList
 * builder. The three-argument loadCards updates a favorite through the repository call that
 * matches the current mode.
 */
package ludo.app.nihongo.screen.flashcard;

import java.util.Collections;
import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.CombinationData;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.ItemList;
import ludo.app.nihongo.data.model.Phrase;
import ludo.app.nihongo.data.model.ReviewSchedule;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;
import ludo.app.nihongo.utils.RxUtils;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class FlashcardPresenter extends FlashCardInteractor {

    private ContentRepository repository;
    /**
     * A mode from 1 to 7 set by loadCards; loadBySetting overwrites it with 3 or 6 so that
     * buildItemList picks the matching builder.
     */
    private int mode;
    /**
     * Lesson position. -1 selects loadRecentLessons in loadQuizzes and loadAllLessons in
     * loadWords(true).
     */
    private int position;
    /**
     * Stays null unless loadCombination is called. Nothing in this class sets it back to null, so
     * once it is set, every later start uses it.
     */
    private CombinationData settings;

    public FlashcardPresenter(ContentRepository repository) {
        this.repository = repository;

        // An offline-ready repository skips the profile update entirely.
        if (repository.isOfflineReady()) return;

        // Each profile emission marks the back side revealed and then saves it through flatMap;
        // errors go to LoggingSubscriber.
        repository.observeUserProfile().flatMap(new Func1<ReviewSchedule, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ReviewSchedule schedule) {
                schedule.setBackRevealed(true);
                return FlashcardPresenter.this.repository.saveUserProfile(schedule);
            }
        }).subscribe(new LoggingSubscriber());
    }

    private void loadQuizzes(boolean shuffle) {
        // The shuffle flag only reaches loadPhraseSet; with position -1 the recent lessons load
        // without it.
        if (position == -1) {
            addSubscription(repository.loadRecentLessons().flatMap(new Func1<List<Word2>, Observable<ItemList>>() {
                @Override
                public Observable<ItemList> call(List<Word2> content) {
                    return buildItemList(content);
                }
            }).subscribe(new Action1<ItemList>() {
                // view is cast to FlashCardPresenter on delivery, so the attached view must be
                // one; errors go to ErrorLogger instead of the view.
                @Override
                public void call(ItemList itemList) {
                    ((FlashCardPresenter) view).setCards(itemList);
                }
            }, new ErrorLogger()));
        } else {
            addSubscription(repository.loadPhraseSet(position, shuffle).flatMap(new Func1<List<Word2>, Observable<ItemList>>() {
                @Override
                public Observable<ItemList> call(List<Word2> content) {
                    return buildItemList(content);
                }
            }).subscribe(new Action1<ItemList>() {
                @Override
                public void call(ItemList itemList) {
                    ((FlashCardPresenter) view).setCards(itemList);
                }
            }, new ErrorLogger()));
        }
    }

    /**
     * showAll is true for mode 2 and false for mode 1. Position -1 switches to loadAllLessons only
     * when showAll is true; otherwise loadQuestions gets the position unchanged, -1 included.
     */
    private void loadWords(boolean showAll) {
        if (showAll) {
            if (position == -1) {
                addSubscription(repository.loadAllLessons().flatMap(new Func1<List<ExampleSentence>, Observable<ItemList>>() {
                    @Override
                    public Observable<ItemList> call(List<ExampleSentence> found) {
                        return buildItemList(found);
                    }
                }).subscribe(new Action1<ItemList>() {
                    @Override
                    public void call(ItemList itemList) {
                        ((FlashCardPresenter) view).setCards(itemList);
                    }
                }, new ErrorLogger()));
            } else {
                addSubscription(repository.loadQuestions(position, true).flatMap(new Func1<List<ExampleSentence>, Observable<ItemList>>() {
                    @Override
                    public Observable<ItemList> call(List<ExampleSentence> found) {
                        return buildItemList(found);
                    }
                }).subscribe(new Action1<ItemList>() {
                    @Override
                    public void call(ItemList itemList) {
                        ((FlashCardPresenter) view).setCards(itemList);
                    }
                }, new ErrorLogger()));
            }
        } else {
            addSubscription(repository.loadQuestions(position, false).flatMap(new Func1<List<ExampleSentence>, Observable<ItemList>>() {
                @Override
                public Observable<ItemList> call(List<ExampleSentence> found) {
                    return buildItemList(found);
                }
            }).subscribe(new Action1<ItemList>() {
                @Override
                public void call(ItemList itemList) {
                    ((FlashCardPresenter) view).setCards(itemList);
                }
            }, new ErrorLogger()));
        }
    }

    /**
     * Mode 5 query. The position is not used here, but buildItemList passes it to addFromCards.
     */
    private void loadCategories() {
        addSubscription(repository.loadSyncedLessons().flatMap(new Func1<List<Phrase>, Observable<ItemList>>() {
            @Override
            public Observable<ItemList> call(List<Phrase> found) {
                return buildItemList(found);
            }
        }).subscribe(new Action1<ItemList>() {
            @Override
            public void call(ItemList itemList) {
                ((FlashCardPresenter) view).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    /**
     * Used for combination type 2, with the whole settings object passed to the repository.
     */
    private void loadByFilter() {
        addSubscription(repository.loadLessonById(settings).flatMap(new Func1<List<Chapter>, Observable<ItemList>>() {
            @Override
            public Observable<ItemList> call(List<Chapter> found) {
                return buildItemList(found);
            }
        }).subscribe(new Action1<ItemList>() {
            @Override
            public void call(ItemList itemList) {
                ((FlashCardPresenter) view).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    /**
     * Used for combination type 1.
     */
    private void loadByLevel() {
        addSubscription(repository.loadProgressById(settings).flatMap(new Func1<List<Word2>, Observable<ItemList>>() {
            @Override
            public Observable<ItemList> call(List<Word2> content) {
                return buildItemList(content);
            }
        }).subscribe(new Action1<ItemList>() {
            @Override
            public void call(ItemList itemList) {
                ((FlashCardPresenter) view).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    private void loadBySetting() {
        // A type other than 1 or 2 leaves mode unchanged and starts no load, so the view gets no
        // cards.
        switch (settings.getType()) {
            case 1:
                mode = 3;
                loadByLevel();
                break;

            case 2:
                mode = 6;
                loadByFilter();
                break;
        }
    }

    private void dispatchMode() {
        // Modes outside 1 to 7, including the default 0 before loadCards runs, load nothing.
        switch (mode) {
            case 1:
                loadWords(false);
                break;

            case 2:
                loadWords(true);
                break;

            case 3:
                loadQuizzes(false);
                break;

            case 4:
                loadQuizzes(true);
                break;

            case 5:
                loadCategories();
                break;

            case 6:
                loadChapters(false);
                break;

            case 7:
                loadChapters(true);
                break;
        }
    }

    /**
     * The current level serves as the maximum card count, and -1 means no cap.
     */
    private int getLimit() {
        return repository.getCurrentLevel();
    }

    /**
     * The four predicates choose the ItemList builder. Each mode from 1 to 7 matches exactly one
     * of them, and only mode 5 passes position on.
     */
    private boolean isRecallMode() {
        return mode == 6 ||
                mode == 7;
    }

    private boolean isAllMode() {
        return mode == 5;
    }

    private boolean isSequentialMode() {
        return mode == 3 ||
                mode == 4;
    }

    private boolean isShuffleMode() {
        return mode == 1 ||
                mode == 2;
    }

    /**
     * Only stores the values. Nothing loads until start runs, so this call must come first.
     */
    @Override
    public void loadCards(int mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    @Override
    public void loadCombination(CombinationData settings) {
        this.settings = settings;
    }

    @Override
    public void start() {
        super.start();
        // Once the view reports loading, which setCards sets, start does not reload the cards
        // again.
        if (view.isLoading()) return;

        // A stored combination takes precedence over the mode from loadCards.
        if (settings == null) {
            dispatchMode();
        } else {
            loadBySetting();
        }
    }

    /**
     * Modes 6 and 7; the shuffle flag is passed on to loadLessonSet.
     */
    private void loadChapters(boolean shuffle) {
        addSubscription(repository.loadLessonSet(position, shuffle).flatMap(new Func1<List<Chapter>, Observable<ItemList>>() {
            @Override
            public Observable<ItemList> call(List<Chapter> found) {
                return buildItemList(found);
            }
        }).subscribe(new Action1<ItemList>() {
            @Override
            public void call(ItemList itemList) {
                ((FlashCardPresenter) view).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    private Observable<ItemList> buildItemList(final Object object) {
        // The instanceof check guards the raw List casts below. It lets every loader share this
        // method whatever its element type.
        if (object instanceof List && !((List) object).isEmpty()) {
            return Observable.create(new Observable.OnSubscribe<ItemList>() {
                @Override
                public void call(Subscriber<? super ItemList> subscriber) {
                    try {
                        // Shuffle the cards and cut them down to the limit, if one is set
                        int limit = getLimit();
                        List items;
                        // Collections.shuffle reorders the caller's list in place. With limit 20
                        // and 30 items, a random 20 is kept through subList, which is a view
                        // backed by the shuffled list rather than a copy.
                        if (limit != -1 && ((List) object).size() > limit) {
                            Collections.shuffle((List) object);
                            items = ((List) object).subList(0, limit);
                        } else {
                            // Without a limit, or when the list fits under it, every item is kept;
                            // a single item needs no shuffle.
                            if (((List) object).size() > 1) {
                                Collections.shuffle((List) object);
                            }
                            items = ((List) object);
                        }

                        // A mode outside 1 to 7 matches no branch, and the ItemList is emitted as
                        // constructed, with nothing added.
                        ItemList itemList = new ItemList();
                        if (isShuffleMode()) {
                            itemList.addFromEntries(items);
                        } else if (isSequentialMode()) {
                            itemList.addFromQuizzes(items);
                        } else if (isAllMode()) {
                            itemList.addFromCards(items, position);
                        } else if (isRecallMode()) {
                            itemList.addFromBases(items);
                        }

                        subscriber.onNext(itemList);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(RxUtils.<ItemList>ioToMainTransformer());
        } else {
            // An empty list or a non-list input emits a single null, which reaches setCards as
            // null.
            return Observable.just((ItemList) null);
        }
    }

    @Override
    void loadCards(int category, int lessonId, final Action0 callback) {
        // The repository call depends on the mode group: 1–2, 3–4 or 6–7. In mode 5 or any other
        // mode nothing is sent and the callback never runs.
        if (mode == 1 || mode == 2) {
            addSubscription(repository.updateKotobaFavorite(category, lessonId)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean purchased) {
                            // The callback is optional. It runs after each emitted result and not
                            // on error.
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));

        } else if (mode == 3
                || mode == 4) {

            addSubscription(repository.updateIkanjiFavorite(category, lessonId)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean unlocked) {
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));

        } else if (mode == 6
                || mode == 7) {

            addSubscription(repository.updateKanjiFavorite(category, lessonId)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean unlocked) {
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));
        }
    }
}
