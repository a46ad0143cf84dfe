package fr.ixsator.product.presentation.view.custom.extension

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * LABEL_VISIBILITY_SELECTED shows the label of the selected item only.
 */
fun BottomNavigationView.setLabelVisibleOnlySelected() {
    labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_SELECTED
}
