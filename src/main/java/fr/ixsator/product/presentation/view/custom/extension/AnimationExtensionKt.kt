package fr.ixsator.product.presentation.view.custom.extension

import android.view.View
import android.view.ViewGroup

/** Slides the view vertically to translationY, in pixels, with a short animation. */
fun View.animateTranslationY(translationY: Float) {
    animate().translationY(translationY).setDuration(TRANSLATION_Y_DURATION_MS).start()
}

private const val TRANSLATION_Y_DURATION_MS = 200L

private const val FADE_DURATION_MS = 200L

private const val LAYOUT_ANIMATION_DELAY_MS = 300L

/** Brings the view to full opacity; its visibility does not change. */
fun View.fadeIn(duration: Long = FADE_DURATION_MS) {
    animate().alpha(1f).setDuration(duration).start()
}

/** Brings the view to full transparency; it keeps its room and visibility. */
fun View.fadeOut(duration: Long = FADE_DURATION_MS) {
    animate().alpha(0f).setDuration(duration).start()
}

/** Shows the view (from transparent when it was not shown) and fades it in. */
fun View.fadeInAndShow(duration: Long = FADE_DURATION_MS) {
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    fadeIn(duration)
}

/** Fades the view out, then removes it from the layout; a fade-in started meanwhile keeps it shown. */
fun View.fadeOutAndHide(duration: Long = FADE_DURATION_MS) {
    animate().alpha(0f).setDuration(duration).withEndAction { if (alpha == 0f) visibility = View.GONE }.start()
}

fun View.showAnimated(duration: Long) = fadeInAndShow(duration)

fun View.hideAnimated(duration: Long) = fadeOutAndHide(duration)

/** Removes the view from the layout after delayMs. */
fun View.hideWithDelay(delayMs: Long) {
    postDelayed({ visibility = View.GONE }, delayMs)
}

/** Replays the group's layout animation after a short delay. */
fun ViewGroup.startLayoutAnimationWithDelay(delayMs: Long = LAYOUT_ANIMATION_DELAY_MS) {
    postDelayed({ startLayoutAnimation() }, delayMs)
}

/** Folds an expandable part away (GONE). */
fun View.collapse() = hide()

/** Unfolds an expandable part (VISIBLE). */
fun View.expand() = show()
