/*
 * Callback reporting a deletion by an int, through its one method.
 */
package fr.ixsator.hiddenmenu.presentation.callback;

public interface DeleteCallback {
    void onDelete(int i);
}
