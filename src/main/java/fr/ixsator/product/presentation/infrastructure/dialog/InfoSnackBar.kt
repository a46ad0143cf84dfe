/*
 * Shows a custom bottom bar built on the Material BaseTransientBottomBar instead of a standard
 * Snackbar. createSnackBar inflates layout_info_snackbar, constructs the bar around it and takes
 * the duration from the type. It then hands the type and view to InfoSnackBarFiller and wires an
 * optional action button and the dismiss button. The init block restyles the bar's outer view, and
 * CustomContentViewCallback performs no content animation. The returned bar still has to be shown
 * by the caller.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.setVisible

class InfoSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: CustomContentViewCallback
) :
    BaseTransientBottomBar<InfoSnackBar>(parent, content, contentViewCallback) {
    companion object {
        /**
         * Defaults to an Error type when none is given. The action button is shown and labelled
         * whenever an action is passed and the layout has the button, but it gets a click handler
         * only if actionClickListener is non-null. After that listener runs, the bar dismisses
         * only when actionNeedDismiss is true.
         */
        fun createSnackBar(
            infoSnackBarType: InfoSnackBarType = InfoSnackBarType.Error(),
            parent: ViewGroup,
            action: InfoSnackBarAction? = null
        ): InfoSnackBar {
            val inflatedView = parent.inflateView(R.layout.layout_info_snackbar)
            val contentViewCallback = CustomContentViewCallback()
            val snackbar = InfoSnackBar(parent, inflatedView, contentViewCallback)
            snackbar.setDuration(infoSnackBarType.durationMs)
            InfoSnackBarFiller.fill(infoSnackBarType, inflatedView)

            action?.let {
                val btnAction = inflatedView.findViewById<TextView>(R.id.actionButton)

                btnAction?.let {
                    action.actionClickListener?.let { listener ->
                        it.setOnClickListener { view ->
                            listener.onClick(view)
                            if (action.actionNeedDismiss) {
                                snackbar.dismiss()
                            }
                        }
                    }
                    btnAction.setVisible(true)

                    btnAction.text = action.labelActionButton
                }
            }

            // The dismiss button always closes the bar, regardless of any action.
            inflatedView.findViewById<View>(R.id.button_dismiss_info_snack_bar).setOnClickListener {
                snackbar.dismiss()
            }
            return snackbar
        }
    }

    /**
     * Clears the bar's background and raises its elevation. The bottom margin of 40 is in raw
     * pixels, and reassigning layoutParams applies the changed margin.
     */
    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        view.elevation = 100f

        val layoutParams = view.layoutParams

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin = 40
        }

        view.layoutParams = layoutParams
    }

    /**
     * Both callbacks do nothing, so the content itself is not animated in or out.
     */
    class CustomContentViewCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            doNothing()
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            doNothing()
        }
    }
}
