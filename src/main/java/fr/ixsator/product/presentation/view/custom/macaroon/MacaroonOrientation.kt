/*
 * Defines two orientations carrying length and thickness dimensions, where Horizontal swaps
 * Vertical's values: 70 by 35.
 */
package fr.ixsator.product.presentation.view.custom.macaroon

import androidx.annotation.Dimension

sealed class MacaroonOrientation(@Dimension val length: Int, @Dimension val thickness: Int) {

    object Vertical : MacaroonOrientation(35, 70)

    object Horizontal : MacaroonOrientation(70, 35)
}
