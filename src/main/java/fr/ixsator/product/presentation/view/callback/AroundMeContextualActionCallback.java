/*
 * Listener told which AroundMeContextualActionType the user chose; the type is required non-null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType;

public interface AroundMeContextualActionCallback {
    void onContextualActionSelected(@NonNull AroundMeContextualActionType type);
}
