/*
 * Supplies drawables for images in HTML shown in a TextView. getDrawable returns an empty
 * placeholder at once and starts a coroutine on the IO dispatcher. That coroutine fetches the
 * bitmap through Glide, enlarges its bounds and hands it to the placeholder. It then reassigns the
 * TextView's text on the main thread so the spans are measured again. Any failure is swallowed by
 * runCatching, which leaves the placeholder with no drawable and zero bounds.
 */
package fr.ixsator.product.presentation.infrastructure.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class HtmlImageGetter(
    private val scope: LifecycleCoroutineScope,
    private val res: Resources,
    private val glide: RequestManager,
    private val htmlTextView: TextView,
    private val tsiUrl: String,
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        val fakeDrawable = BitmapDrawablePlaceHolder(res, null)

        scope.launch(Dispatchers.IO) {
            runCatching {
                // Relative image paths are resolved against the base URL
                val u = if (url.startsWith("http://") || url.startsWith("https://")) url else (tsiUrl + url)
                // submit().get() blocks this IO thread until Glide has the bitmap, so the download
                // runs without suspending.
                val b = glide.asBitmap().load(u).submit().get()
                val drawable = BitmapDrawable(res, b)

                // Images are displayed slightly larger than their intrinsic size
                val w = (drawable.intrinsicWidth * 1.25).roundToInt()
                val h = (drawable.intrinsicHeight * 1.25).roundToInt()

                // For example, a 100 by 40 image gets bounds of 125 by 50.
                drawable.setBounds(0, 0, w, h)
                fakeDrawable.setDrawable(drawable)
                // The placeholder's bounds must match too, since it is the drawable the TextView
                // holds and measures.
                fakeDrawable.setBounds(0, 0, w, h)
                // Re-setting the text forces the TextView to lay out the loaded image
                withContext(Dispatchers.Main) {
                    htmlTextView.text = htmlTextView.text
                }
            }
        }

        return fakeDrawable
    }

    companion object {}

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
        BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        /**
         * Only the delegate is drawn, so nothing appears until setDrawable has been called. The
         * superclass's null bitmap is never drawn.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
