package fr.ixsator.product.presentation.view.custom.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.textfield.TextInputLayout
import fr.ixsator.product.R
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

@JvmName("setTextAppearanceOf")
fun TextView.setTextAppearance(@StyleRes style: Int) = TextViewCompat.setTextAppearance(this, style)

/** Hides a tools container (GONE). */
fun ViewGroup.hideViewGroup() = hide()

/** Sets the view's paddings, given in dp. */
fun setPaddings(view: View, start: Float, top: Float, end: Float, bottom: Float) {
    view.setPaddingRelative(view.dpToPx(start), view.dpToPx(top), view.dpToPx(end), view.dpToPx(bottom))
}

fun ShimmerFrameLayout.startShimmerAnimation() = startShimmer()

fun ShimmerFrameLayout.stopShimmerAnimation() = stopShimmer()

private const val TRANSLATION_DURATION_MS = 200L

/** Underlines the whole text of the view. */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Shows the string resource, underlined. */
fun TextView.setUnderLined(@StringRes textRes: Int) {
    val content = SpannableString(context.getString(textRes))
    content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = content
}

/** Shows a badge with the count over the icon; the frame is the icon's parent that draws it. */
fun FrameLayout.showBadge(anchor: View, count: Int) {
    val badge = BadgeDrawable.create(context)
    badge.number = count
    badge.isVisible = count > 0
    BadgeUtils.attachBadgeDrawable(badge, anchor, this)
}

/** A text view with the text in the text appearance. */
fun Context.createTextView(text: CharSequence, @StyleRes textAppearance: Int): TextView =
    TextView(this).apply {
        id = View.generateViewId()
        TextViewCompat.setTextAppearance(this, textAppearance)
        this.text = text
    }

/** An image view showing the drawable. */
fun Context.createImageView(drawable: Drawable?): ImageView =
    ImageView(this).apply {
        id = View.generateViewId()
        setImageDrawable(drawable)
    }

/**
 * Adds a row to the layout: startView at the start, endView at the end on the same line. The row
 * goes under previousView, or at the top when there is none.
 */
fun ConstraintLayout.addRow(startView: View, endView: View, previousView: View?) {
    listOf(startView, endView).forEach { view ->
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
    }
    val constraints = ConstraintSet()
    constraints.clone(this)
    constraints.connect(startView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    if (previousView != null) {
        constraints.connect(startView.id, ConstraintSet.TOP, previousView.id, ConstraintSet.BOTTOM)
    } else {
        constraints.connect(startView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    }
    constraints.connect(endView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    constraints.connect(endView.id, ConstraintSet.TOP, startView.id, ConstraintSet.TOP)
    constraints.connect(endView.id, ConstraintSet.BOTTOM, startView.id, ConstraintSet.BOTTOM)
    constraints.applyTo(this)
}

/** Sets the view's paddings, given in dp. */
fun View.setPaddingDp(leftDp: Float, topDp: Float, rightDp: Float, bottomDp: Float) {
    setPadding(dpToPx(leftDp), dpToPx(topDp), dpToPx(rightDp), dpToPx(bottomDp))
}

/** Sets the start margin, given in dp, when the parent lays the view out with margins. */
fun View.setStartMargin(marginDp: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = dpToPx(marginDp)
        layoutParams = it
    }
}

/** Sets the end margin, given in dp, when the parent lays the view out with margins. */
fun View.setEndMargin(marginDp: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = dpToPx(marginDp)
        layoutParams = it
    }
}

/** Rounds the box corners; the radii are in dp and the corners not given stay square. */
fun TextInputLayout.setBoxCornerRadii(topStart: Float = 0f, topEnd: Float = 0f, bottomStart: Float = 0f, bottomEnd: Float = 0f) {
    setBoxCornerRadii(dpToPx(topStart).toFloat(), dpToPx(topEnd).toFloat(), dpToPx(bottomStart).toFloat(), dpToPx(bottomEnd).toFloat())
}

/** Tints the switch with the accent colour when on and the disabled colour when off. */
fun SwitchCompat.styleSwitch() {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val colors = intArrayOf(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.color_disabled))
    thumbTintList = ColorStateList(states, colors)
    trackTintList = ColorStateList(states, colors)
}
