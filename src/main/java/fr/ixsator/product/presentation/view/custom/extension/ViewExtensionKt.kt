package fr.ixsator.product.presentation.view.custom.extension

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.makeVisible() = show()

fun View.makeGone() = hide()

/** VISIBLE when isVisible, GONE otherwise. */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

fun View.visibleIf(condition: Boolean) = setVisible(condition)

fun View.setVisibleOrGone(isVisible: Boolean) = setVisible(isVisible)

fun showView(view: View) = view.show()

fun hideView(view: View) = view.hide()

/** Shows every view of the list. */
fun Iterable<View>.showAll() = forEach { it.show() }

/** Tap feedback: the view is clickable and takes the pressed state when enabled. */
fun View.enableFeedback(enabled: Boolean) {
    isClickable = enabled
    isFocusable = enabled
    isHapticFeedbackEnabled = enabled
}

/** Converts dp into pixels with the view's display density. */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

/** Moves the view from (fromX, fromY) to (toX, toY), in pixels, with a short animation. */
fun setTranslation(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    view.translationX = fromX
    view.translationY = fromY
    view.animate().translationX(toX).translationY(toY).setDuration(TRANSLATION_DURATION_MS).start()
}

/** Shows the text, or hides the view when the text is null or empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text ?: ""
    setVisible(!text.isNullOrEmpty())
}

fun TextView.setTextOrGone(text: CharSequence?) = setTextOrHide(text)

/**
 * Shows the text, or hides the view when the text is null or empty: GONE when removeFromLayout is true,
 * INVISIBLE (keeping its room) otherwise.
 */
fun setTextOrHide(textView: TextView, text: CharSequence?, removeFromLayout: Boolean) {
    textView.text = text ?: ""
    textView.visibility = when {
        !text.isNullOrEmpty() -> View.VISIBLE
        removeFromLayout -> View.GONE
        else -> View.INVISIBLE
    }
}

/** Shows a price text, followed by the currency symbol when withCurrency is true ("50 €"). */
fun TextView.setPriceText(price: String, withCurrency: Boolean) {
    text = if (withCurrency) "$price ${Currency.getInstance(Locale.FRANCE).symbol}" else price
    show()
}

/** Shows a status text, or hides the view when it is empty. */
fun TextView.setStatusText(status: String) = setTextOrHide(status)

fun setTextAppearance(textView: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(textView, style)

/** Hides a tools container (GONE). */
fun ViewGroup.hideViewGroup() = hide()

/** Sets the view's paddings, given in dp. */
fun setPaddings(view: View, start: Float, top: Float, end: Float, bottom: Float) {
    view.setPaddingRelative(view.dpToPx(start), view.dpToPx(top), view.dpToPx(end), view.dpToPx(bottom))
}

fun ShimmerFrameLayout.startShimmerAnimation() = startShimmer()

fun ShimmerFrameLayout.stopShimmerAnimation() = stopShimmer()

private const val TRANSLATION_DURATION_MS = 200L
