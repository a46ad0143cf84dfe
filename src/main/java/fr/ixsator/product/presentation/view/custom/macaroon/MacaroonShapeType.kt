/*
 * Lists six shapes, underline, burger and rounded or circle in stroke or fill, each bound to one
 * drawable.
 */
package fr.ixsator.product.presentation.view.custom.macaroon

import androidx.annotation.DrawableRes
import fr.ixsator.product.R

/**
 * The subclasses are sealed objects, so a `when` over this type can be exhaustive without an else
 * branch.
 */
sealed class MacaroonShapeType(@DrawableRes val drawableRes: Int) {

    object Underline : MacaroonShapeType(R.drawable.ic_macaroon_sty_underline)

    object Burger : MacaroonShapeType(R.drawable.ic_macaroon_sty_burger)

    object RoundedStroke : MacaroonShapeType(R.drawable.ic_macaroon_sty_rounded_stroke)

    object RoundedFill : MacaroonShapeType(R.drawable.ic_macaroon_sty_rounded_fill)

    object CircleStroke : MacaroonShapeType(R.drawable.ic_macaroon_sty_circle_stroke)

    object CircleFill : MacaroonShapeType(R.drawable.ic_macaroon_sty_circle_fill)
}
