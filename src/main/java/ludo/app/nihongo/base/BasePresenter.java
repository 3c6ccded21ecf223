package ludo.app.nihongo.base;

import f.l;

abstract public class BasePresenter<T extends BaseView> {

    /**
     * Null until attachView. BaseView's constructor calls attachView, so it is set as soon as a
     * view exists.
     */
    protected T view;
    private final f.s.b_2 subscriptions = new f.s.b_2();

    protected BasePresenter() {
    }

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * Clears old subscriptions, so only those added after this call belong to the current start.
     */
    public void start() {
        clearSubscriptions();
    }

    protected void clearSubscriptions() {
        subscriptions.a();
    }

    protected void addSubscription(l subs) {
        subscriptions.a(subs);
    }

    public void reset() {
    }
}
