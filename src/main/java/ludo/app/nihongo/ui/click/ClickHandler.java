/*
 * Adapts a row click into a callback that carries the row's position, fixed when the handler is
 * created, together with the clicked view.
 */
package ludo.app.nihongo.ui.click;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public ClickHandler(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

}
