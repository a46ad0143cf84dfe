/*
 * Listener receiving the LineEntity clicked in a line search list.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.LineEntity;

public interface LineSearchItemCallback {

    void onLineSearchItemClicked(@NonNull LineEntity line);
}
