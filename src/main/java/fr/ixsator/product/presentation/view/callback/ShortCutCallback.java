/*
 * Receives the tapped shortcut as its fragment type, which is annotated as never null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

public interface ShortCutCallback {

    void onShortCutClick(@NonNull ShortCutFragmentType shortCutFragmentType);
}
