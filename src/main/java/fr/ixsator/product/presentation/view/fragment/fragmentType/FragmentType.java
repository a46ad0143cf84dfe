/*
 * Describes a fragment's title, which may be null, and its navigation bar state and type.
 */
package fr.ixsator.product.presentation.view.fragment.fragmentType;

import androidx.annotation.Nullable;

public interface FragmentType{

    @Nullable
    String getTitle();

    boolean hasNavBar();

    NavBarFragmentType getNavBarType();
}
