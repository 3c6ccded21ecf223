/*
 * Abstract base for the lesson-detail presenter, built around a MinnaDetailView; its three
 * abstract methods are package-private, so only subclasses in this package can implement them.
 */
package ludo.app.nihongo.screen.minnadetail;

import ludo.app.nihongo.base.BaseView;

public abstract class MinnaDetailPresenter extends BaseView<MinnaDetailView> {


    public MinnaDetailPresenter(MinnaDetailView view) {
        super(view);
    }

    abstract void loadLesson(int lessonId, String lessonName, int dataPosition, int notificationTab);

    abstract int getPosition();

    abstract void onLeave();

}
