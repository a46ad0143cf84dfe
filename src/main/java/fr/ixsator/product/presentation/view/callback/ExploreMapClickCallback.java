/*
 * Parameterless listener fired when the explore-map entry is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

public interface ExploreMapClickCallback {

    void onExploreMapClicked();
}
