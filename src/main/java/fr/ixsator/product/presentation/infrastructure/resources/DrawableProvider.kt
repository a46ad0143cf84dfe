package fr.ixsator.product.presentation.infrastructure.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class DrawableProvider @Inject constructor(val context: Context) {

    /** The drawable of [drawableRes], themed by the context; null when the resource has none. */
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /** The drawable of [drawableRes] with its bounds set to [width] x [height] pixels. */
    fun getDrawable(@DrawableRes drawableRes: Int, width: Int, height: Int): Drawable? =
        getDrawable(drawableRes)?.apply { setBounds(0, 0, width, height) }

    /**
     * The drawable of [drawableRes] as a bitmap: a bitmap drawable gives its own bitmap, any other
     * drawable (a vector, a shape) is drawn at its intrinsic size, at least one pixel each way.
     */
    fun getBitmap(@DrawableRes drawableRes: Int): Bitmap {
        val drawable = getDrawable(drawableRes)
            ?: throw IllegalArgumentException("No drawable for resource $drawableRes")
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
