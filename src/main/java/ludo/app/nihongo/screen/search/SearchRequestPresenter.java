/*
 * Runs a search against ContentRepository for the chosen type and hands the result list to the
 * view. search() maps each menu id to one repository query and its show method. Each query
 * subscribes through addSubscription, clears the view's loaded flag when the stream ends and sends
 * errors to ErrorLogger.
 */
package ludo.app.nihongo.screen.search;

import java.util.List;

import ludo.app.nihongo.R;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Chapter;
import ludo.app.nihongo.data.model.Course2;
import ludo.app.nihongo.data.model.ExampleSentence;
import ludo.app.nihongo.data.model.Profile;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.data.model.Word;
import ludo.app.nihongo.data.model.Word2;
import ludo.app.nihongo.utils.ErrorLogger;
import rx.functions.Action0;
import rx.functions.Action1;

public class SearchRequestPresenter extends SearchBasePresenter {

  private ContentRepository repository;

  public SearchRequestPresenter(ContentRepository repository) {
    this.repository = repository;
  }

  /**
   * Every search method follows this shape. doOnTerminate runs on completion or on error, so the
   * loaded flag is cleared after the list is shown or before the error is logged; a stream that
   * never terminates leaves it set.
   */
  private void searchGrammar(String query) {
    addSubscription(
        repository.searchLessons(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Record>>() {
              @Override
              public void call(List<Record> records) {
                view.showRecords(records);
              }
            }, new ErrorLogger()));
  }

  /**
   * The kanji type queries searchPhrases and shows the Word2 results.
   */
  private void searchKanjiLookup(String query) {
    addSubscription(
        repository.searchPhrases(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Word2>>() {
              @Override
              public void call(List<Word2> results) {
                view.showKanjiWords(results);
              }
            }, new ErrorLogger()));
  }

  /**
   * The kotoba type uses searchWords, whose ExampleSentence list goes to showSentences.
   */
  private void searchKotoba(String query) {
    addSubscription(
        repository.searchWords(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<ExampleSentence>>() {
              @Override
              public void call(List<ExampleSentence> sentences) {
                view.showSentences(sentences);
              }
            }, new ErrorLogger()));
  }

  /**
   * The phrase type queries searchUnits; the Course2 lists go to showCourses.
   */
  private void searchPhrase(String query) {
    addSubscription(
        repository.searchUnits(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Course2>>() {
              @Override
              public void call(List<Course2> courses) {
                view.showCourses(courses);
              }
            }, new ErrorLogger()));
  }

  /**
   * The query arrives exactly as SearchPresenter stored it, untrimmed. An unknown id starts no
   * request, so no callback clears the loaded flag.
   */
  @Override
  void search(String query, int type) {
    switch (type) {
      case R.id.action_search_advanced_kanji:
        searchAdvancedKanji(query);
        break;
      case R.id.action_search_grammar:
        searchGrammar(query);
        break;
      case R.id.action_search_kanji:
        searchKanjiLookup(query);
        break;
      case R.id.action_search_kotoba:
        searchKotoba(query);
        break;
      case R.id.action_search_phrase:
        searchPhrase(query);
        break;
      case R.id.action_search_tu_tha_verb:
        searchTuThaVerb(query);
        break;
      case R.id.action_search_verbal_aspect:
        searchVerbalAspect(query);
        break;
      default:
        break;
    }
  }

  /**
   * The tu-tha-verb type queries searchCategories; its Word list goes to showWords.
   */
  private void searchTuThaVerb(String query) {
    addSubscription(
        repository.searchCategories(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Word>>() {
              @Override
              public void call(List<Word> words) {
                view.showWords(words);
              }
            }, new ErrorLogger()));
  }

  /**
   * The verbal-aspect type queries searchQuestions and shows the Profile lists through
   * showProfiles.
   */
  private void searchVerbalAspect(String query) {
    addSubscription(
        repository.searchQuestions(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Profile>>() {
              @Override
              public void call(List<Profile> chapters) {
                view.showProfiles(chapters);
              }
            }, new ErrorLogger()));
  }

  /**
   * The advanced-kanji type calls loadSavedPhrases with the query, and the Chapter list goes to
   * showChapters.
   */
  private void searchAdvancedKanji(String query) {
    addSubscription(
        repository.loadSavedPhrases(query)
            .doOnTerminate(new Action0() {
              @Override
              public void call() {
                view.setLoaded(false);
              }
            })
            .subscribe(new Action1<List<Chapter>>() {
              @Override
              public void call(List<Chapter> chapters) {
                view.showChapters(chapters);
              }
            }, new ErrorLogger()));
  }
}
