/*
 * Loads grammar records and renders grammar text for the presenter, using RxJava. setPosition must
 * be called before loadGrammars, which fetches the records for that position from
 * ContentRepository. The records are then pushed to the presenter, held in the field named view.
 * showContent turns marked-up source text into an HTML page on an IO thread and delivers it on the
 * main thread as the presenter's subtitle. Each subscription goes through addSubscription.
 */
package ludo.app.nihongo.screen.minnadetail.grammar;

import java.util.List;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.model.Record;
import ludo.app.nihongo.utils.ErrorLogger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GrammarViewImpl extends GrammarView {

    /**
     * Stays 0 until setPosition is called.
     */
    private int position;
    private ContentRepository repository;

    public GrammarViewImpl(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    void loadGrammars() {
        addSubscription(repository.loadLessons(position)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.setLoading(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs on both completion and error, so the loading state is
                        // cleared either way.
                        view.setLoading(false);
                    }
                })
                .subscribe(new Action1<List<Record>>() {
                    @Override
                    public void call(List<Record> questions) {
                        // The records are handed over before loaded is set, so the list is in
                        // place when the flag turns true.
                        view.setGrammars(questions);
                        view.setLoaded(true);
                    }
                }, new ErrorLogger()));
    }

    @Override
    void showContent(String content) {
        addSubscription(renderHtml(content).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Marks content as loaded before the rendered page is published as the subtitle.
                view.setLoaded(true);
                view.setSubtitle(s);
            }
        }, new ErrorLogger()));
    }

    private Observable<String> renderHtml(final String subtitle) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Each source line becomes one HTML fragment, chosen by the line's first three
                // characters.
                StringBuilder html = new StringBuilder();
                try {
                    html.append("<html>");
                    html.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">");
                    html.append("<head>");
                    html.append("<style type=\"text/css\">");
                    html.append("body {font-family:Tahoma; font-size:14px; text-align:justify; background-color:transparent;}");
                    html.append("table#tb001 {border:1px solid red; border-collapse:collapse; text-align:center; white-space:nowrap; font-size:14px; color:#4b4b4b; width:1%}");
                    html.append("table#tb001 td {padding:5px}");
                    html.append("</style>");
                    html.append("</head>");
                    html.append("<body>");

                    String[] lines = subtitle.split("\n");
                    for (String l : lines) {
                        // Lines of three characters or fewer are dropped, so an empty line or a
                        // marker standing alone produces nothing.
                        if (l.length() <= 3) continue;
                        // replace strips every occurrence of the marker in the line, not only the
                        // leading one. Lines without a known marker are appended unchanged.
                        switch (l.substring(0, 3)) {
                            case "$C$":
                                l = l.replace("$C$", "").trim();
                                l = "<p><font style=\"color:#455358\">" + l + "</font></p>";
                                break;
                            case "$H$":
                                l = l.replace("$H$", "").trim();
                                l = "<p><font style=\"color:#455358\"><b>" + l + "</b></font></p>";
                                break;
                            // An $E$ line opens a paragraph and ends with a line break, and a $T$
                            // line closes one, so an $E$ line followed by a $T$ line forms one
                            // paragraph. For example, "$E$ Rei" becomes an open <p> holding a
                            // colored font element followed by <br>.
                            case "$E$":
                                l = l.replace("$E$", "").trim();
                                l = "<p><font style=\"color:#D08F65\">" + l + "</font><br>";
                                break;
                            case "$T$":
                                l = l.replace("$T$", "").trim();
                                l = "<font style=\"color:#455358\">" + l + "</font></p>";
                                break;
                            case "$R$":
                                l = l.replace("$R$", "").trim();
                                l = "<p><font style=\"color:#c26642\">" + l + "</font></p>";
                                break;
                        }

                        html.append(l);
                    }

                    html.append("</body></Html>");
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onNext(html.toString());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
