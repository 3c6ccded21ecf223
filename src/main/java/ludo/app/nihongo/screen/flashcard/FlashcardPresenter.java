package ludo.app.nihongo.screen.flashcard;

import java.util.Collections;
import java.util.List;

import f.e_2;
import f.k;
import f.n.a_2;
import f.n.b_2;
import f.n.o;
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

/**
 * Interactor side of the flashcard screen: picks a repository query from mode, position and
 * optional combination settings, then hands the resulting ItemList to the attached
 * FlashCardPresenter.
 */
public class FlashcardPresenter extends FlashCardInteractor {

    private ContentRepository repository;
    private int mode;
    private int position;
    private CombinationData settings;

    public FlashcardPresenter(ContentRepository repository) {
        this.repository = repository;

        // When the repository reports offline-ready, the profile update below is skipped entirely.
        if (repository.isOfflineReady()) return;

        addSubscription(repository.observeUserProfile().a(new o<ReviewSchedule, e_2<Boolean>>() {
            @Override
            public e_2<Boolean> a(ReviewSchedule schedule) {
                // The stored review schedule is rewritten with the back side marked revealed every
                // time the profile is emitted.
                schedule.setBackRevealed(true);
                return FlashcardPresenter.this.repository.saveUserProfile(schedule);
            }
        }).a(new LoggingSubscriber()));
    }

    private void loadQuizzes(boolean shuffle) {
        // Position -1 selects the recent-lessons query instead of a single phrase set.
        if (position == -1) {
            addSubscription(repository.loadRecentLessons().a(new o<List<Word2>, e_2<ItemList>>() {
                @Override
                public e_2<ItemList> a(List<Word2> content) {
                    return buildItemList(content);
                }
            }).a(new b_2<ItemList>() {
                @Override
                public void a(ItemList itemList) {
                    ((FlashCardPresenter) presenter).setCards(itemList);
                }
            }, new ErrorLogger()));
        } else {
            addSubscription(repository.loadPhraseSet(position, shuffle).a(new o<List<Word2>, e_2<ItemList>>() {
                @Override
                public e_2<ItemList> a(List<Word2> content) {
                    return buildItemList(content);
                }
            }).a(new b_2<ItemList>() {
                @Override
                public void a(ItemList itemList) {
                    ((FlashCardPresenter) presenter).setCards(itemList);
                }
            }, new ErrorLogger()));
        }
    }

    private void loadWords(boolean showAll) {
        if (showAll) {
            if (position == -1) {
                addSubscription(repository.loadAllLessons().a(new o<List<ExampleSentence>, e_2<ItemList>>() {
                    @Override
                    public e_2<ItemList> a(List<ExampleSentence> found) {
                        return buildItemList(found);
                    }
                }).a(new b_2<ItemList>() {
                    @Override
                    public void a(ItemList itemList) {
                        ((FlashCardPresenter) presenter).setCards(itemList);
                    }
                }, new ErrorLogger()));
            } else {
                addSubscription(repository.loadQuestions(position, true).a(new o<List<ExampleSentence>, e_2<ItemList>>() {
                    @Override
                    public e_2<ItemList> a(List<ExampleSentence> found) {
                        return buildItemList(found);
                    }
                }).a(new b_2<ItemList>() {
                    @Override
                    public void a(ItemList itemList) {
                        ((FlashCardPresenter) presenter).setCards(itemList);
                    }
                }, new ErrorLogger()));
            }
        } else {
            // This branch subscribes without an error handler, unlike the branches above.
            addSubscription(repository.loadQuestions(position, false).a(new o<List<ExampleSentence>, e_2<ItemList>>() {
                @Override
                public e_2<ItemList> a(List<ExampleSentence> found) {
                    return buildItemList(found);
                }
            }).b(new b_2<ItemList>() {
                @Override
                public void a(ItemList itemList) {
                    ((FlashCardPresenter) presenter).setCards(itemList);
                }
            }));
        }
    }

    private void loadCategories() {
        addSubscription(repository.loadSyncedLessons().a(new o<List<Phrase>, e_2<ItemList>>() {
            @Override
            public e_2<ItemList> a(List<Phrase> found) {
                return buildItemList(found);
            }
        }).a(new b_2<ItemList>() {
            @Override
            public void a(ItemList itemList) {
                ((FlashCardPresenter) presenter).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    private void loadByFilter() {
        addSubscription(repository.loadLessonById(settings).a(new o<List<Chapter>, e_2<ItemList>>() {
            @Override
            public e_2<ItemList> a(List<Chapter> found) {
                return buildItemList(found);
            }
        }).b(new b_2<ItemList>() {
            @Override
            public void a(ItemList itemList) {
                ((FlashCardPresenter) presenter).setCards(itemList);
            }
        }));
    }

    private void loadByLevel() {
        addSubscription(repository.loadProgressById(settings).a(new o<List<Word2>, e_2<ItemList>>() {
            @Override
            public e_2<ItemList> a(List<Word2> content) {
                return buildItemList(content);
            }
        }).b(new b_2<ItemList>() {
            @Override
            public void a(ItemList itemList) {
                ((FlashCardPresenter) presenter).setCards(itemList);
            }
        }));
    }

    /**
     * A combination type of 1 forces mode 3 and type 2 forces mode 6; this must happen before
     * buildItemList runs, because it reads mode to pick how items are added. Any other type loads
     * nothing.
     */
    private void loadBySetting() {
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

    /**
     * Modes 1-7 map to a loader and shuffle flag; any other value loads nothing and setCards is
     * never called.
     */
    private void dispatchMode() {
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
     * The current level doubles as the card cap; -1 means no cap.
     */
    private int getLimit() {
        return repository.getCurrentLevel();
    }

    /**
     * Modes 6 and 7 come from loadChapters, so their items are added as bases.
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
        // Once the presenter reports paused, which setCards sets, start does not reload the cards
        // again.
        if (presenter.isPaused()) return;

        // Combination settings, when present, take priority over the mode passed to loadCards.
        if (settings == null) {
            dispatchMode();
        } else {
            loadBySetting();
        }
    }

    private void loadChapters(boolean shuffle) {
        addSubscription(repository.loadLessonSet(position, shuffle).a(new o<List<Chapter>, e_2<ItemList>>() {
            @Override
            public e_2<ItemList> a(List<Chapter> found) {
                return buildItemList(found);
            }
        }).a(new b_2<ItemList>() {
            @Override
            public void a(ItemList itemList) {
                ((FlashCardPresenter) presenter).setCards(itemList);
            }
        }, new ErrorLogger()));
    }

    /**
     * Turns a loaded list into an ItemList emitted on the main thread. A non-list or empty list
     * emits null instead, so setCards receives null.
     */
    private e_2<ItemList> buildItemList(final Object object) {
        if (object instanceof List && !((List) object).isEmpty()) {
            return e_2.a(new e_2.a_2<ItemList>() {
                @Override
                public void a(k<? super ItemList> subscriber) {
                    try {
                        // Shuffle the cards and cut them down to the limit, if one is set
                        int limit = getLimit();
                        List items;
                        // With a cap of 10 and 25 items, the list is shuffled and the first 10 are
                        // kept; subList is a view, so the source list is reordered in place.
                        if (limit != -1 && ((List) object).size() > limit) {
                            Collections.shuffle((List) object);
                            items = ((List) object).subList(0, limit);
                        } else {
                            // Lists of one item are left unshuffled, as there is nothing to
                            // reorder.
                            if (((List) object).size() > 1) {
                                Collections.shuffle((List) object);
                            }
                            items = ((List) object);
                        }

                        ItemList itemList = new ItemList();
                        // Mode decides the ItemList builder; a mode outside 1-7 yields an empty
                        // ItemList.
                        if (isShuffleMode()) {
                            itemList.addFromEntries(items);
                        } else if (isSequentialMode()) {
                            itemList.addFromQuizzes(items);
                        } else if (isAllMode()) {
                            itemList.addFromCards(items, position);
                        } else if (isRecallMode()) {
                            itemList.addFromBases(items);
                        }

                        subscriber.b(itemList);
                        subscriber.a();
                    } catch (Exception e) {
                        subscriber.a(e);
                    }
                }
            }).a(RxUtils.<ItemList>ioToMainTransformer());
        } else {
            return e_2.a((ItemList) null);
        }
    }

    /**
     * The repository check differs by mode: 1-2, 3-4 and 6-7 each use their own call, and mode 5
     * makes no call. The callback runs once the emitted value arrives, whatever that value is.
     */
    @Override
    void loadCards(int category, int lessonId, final a_2 callback) {
        if (mode == 1 || mode == 2) {
            addSubscription(repository.checkLessonCompleted(category, lessonId)
                    .a(new b_2<Boolean>() {
                        @Override
                        public void a(Boolean purchased) {
                            // A null callback is allowed; onCardChanged in AutoPlayPresenter
                            // passes one.
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));

        } else if (mode == 3
                || mode == 4) {

            addSubscription(repository.observeLessonProgress(category, lessonId)
                    .a(new b_2<Boolean>() {
                        @Override
                        public void a(Boolean unlocked) {
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));

        } else if (mode == 6
                || mode == 7) {

            addSubscription(repository.observeScore(category, lessonId)
                    .a(new b_2<Boolean>() {
                        @Override
                        public void a(Boolean unlocked) {
                            if (callback == null) return;
                            callback.call();
                        }
                    }, new ErrorLogger()));
        }
    }
}
