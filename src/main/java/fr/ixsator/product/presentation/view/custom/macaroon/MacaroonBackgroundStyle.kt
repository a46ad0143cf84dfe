/*
 * Offers two fixed background styles, Fill and Stroke, each bound to one drawable resource.
 */
package fr.ixsator.product.presentation.view.custom.macaroon

import androidx.annotation.DrawableRes
import fr.ixsator.product.R

sealed class MacaroonBackgroundStyle(@DrawableRes val drawableRes: Int) {

    object Fill : MacaroonBackgroundStyle(R.drawable.ic_macaroon_style_fill)

    object Stroke : MacaroonBackgroundStyle(R.drawable.ic_macaroon_style_stroke)
}
