/*
 * Base for presenters: it holds the attached view and collects RxJava subscriptions in one
 * CompositeSubscription. Both start and stop clear that set, so each start begins with no leftover
 * work.
 */
package ludo.app.nihongo.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

abstract public class BasePresenter<T extends BaseView> {

    protected T view;
    /**
     * clear() unsubscribes every member but keeps the composite usable, so it can be reused across
     * repeated start and stop cycles.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected BasePresenter() {
    }

    public void attachView(T view) {
        this.view = view;
    }

    public void start() {
        clearSubscriptions();
    }

    /**
     * Drops the subscriptions of the current start, so no result reaches a stopped view.
     */
    public void stop() {
        clearSubscriptions();
    }

    protected void clearSubscriptions() {
        subscriptions.clear();
    }

    protected void addSubscription(Subscription subs) {
        subscriptions.add(subs);
    }

    /**
     * Empty hook; BaseView.reset forwards here for subclasses to override.
     */
    public void reset() {
    }
}
