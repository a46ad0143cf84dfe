package fr.ixsator.product.presentation.view.custom.extension

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * LABEL_VISIBILITY_LABELED keeps the label of every item visible.
 */
fun BottomNavigationView.setLabelVisibleOnlySelected() {
    labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
}
