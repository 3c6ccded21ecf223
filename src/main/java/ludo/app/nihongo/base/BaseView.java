package ludo.app.nihongo.base;

import android.databinding.BaseObservable;

abstract public class BaseView<T extends BasePresenter> extends BaseObservable {
    private boolean visible;
    private boolean loading;
    private boolean enabled = true;
    private boolean loaded;

    protected T presenter;

    /**
     * Attaches itself while still in the constructor, so the presenter sees the view before
     * subclass fields are initialised. The presenter must be non-null.
     */
    public BaseView(T presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    /**
     * Each setter notifies bound layouts so they refresh. enabled starts true; visible and loading
     * start false.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(92);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(30);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void reset() {
        presenter.reset();
    }

    public void start() {
        presenter.start();
    }

    public void stop() {
        presenter.stop();
    }

    /**
     * Lifecycle forms of start and stop, for views that follow their screen's onStart/onStop.
     */
    public void onStart() {
        start();
    }

    public void onStop() {
        stop();
    }

    /**
     * Hooks for views that act when their screen resumes or pauses; the base does nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Set once the content has been loaded; bound layouts listen on the same id as enabled.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        notifyPropertyChanged(30);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(44);
    }

    public boolean isLoading() {
        return loading;
    }
}
