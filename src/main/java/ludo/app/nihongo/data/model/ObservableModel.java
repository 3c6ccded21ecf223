/*
 * Gives its subclasses data-binding change notification through BaseObservable.
 */
package ludo.app.nihongo.data.model;

import android.databinding.BaseObservable;

public class ObservableModel extends BaseObservable {
}
