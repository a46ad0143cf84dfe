package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import fr.ixsator.product.presentation.view.custom.extension.dpToPx

/**
 * A map marker drawn as a view, to be rendered into a bitmap: a background (the pin) with an icon in its middle,
 * and optionally a label drawable under the icon.
 */
class CustomMarkerView private constructor(context: Context) : FrameLayout(context) {

    private val backgroundView: ImageView = AppCompatImageView(context)
    private val iconView: ImageView = AppCompatImageView(context)
    private val labelView: ImageView = AppCompatImageView(context)

    init {
        addView(backgroundView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val iconSize = 24.dpToPx()
        addView(iconView, LayoutParams(iconSize, iconSize, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply { topMargin = 8.dpToPx() })
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
    }

    /** Marker on a ready-made (already tinted) background, its icon tinted with iconColor on backgroundColor. */
    constructor(
        context: Context,
        background: Drawable?,
        @ColorRes iconColor: Int,
        @DrawableRes iconRes: Int,
        @ColorRes backgroundColor: Int
    ) : this(context) {
        backgroundView.setImageDrawable(background)
        setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        iconView.setImageResource(iconRes)
        iconView.setColorFilter(ContextCompat.getColor(context, iconColor))
    }

    /** Marker on a background resource, with an icon and a label drawable tinted with tintColor. */
    constructor(
        context: Context,
        @DrawableRes backgroundRes: Int,
        @DrawableRes iconRes: Int,
        @DrawableRes labelRes: Int,
        @ColorRes tintColor: Int
    ) : this(context) {
        backgroundView.setImageResource(backgroundRes)
        iconView.setImageResource(iconRes)
        labelView.setImageResource(labelRes)
        labelView.setColorFilter(ContextCompat.getColor(context, tintColor))
    }
}
