/*
 * Callback that receives an integer index, such as the position of a selected pager page.
 */
package ludo.app.nihongo.utils;

public interface IndexListener {
    void onIndex(int index);
}
