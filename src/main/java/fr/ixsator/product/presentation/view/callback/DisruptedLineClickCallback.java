/*
 * Reports a tapped disrupted line. The app-bar title and client code may be null, while the
 * DisruptedLineEntity is required.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity;

public interface DisruptedLineClickCallback {

    void onDisruptedLineClicked(@Nullable String titleAppBar, @Nullable String clientCode, @NonNull DisruptedLineEntity disruptedLine);
}
