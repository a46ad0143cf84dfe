/*
 * Builds a snackbar anchored at the top whose body is a custom layout. createInfoSnackBar inflates
 * that layout into the bar and clears its margins. It then lets InfoSnackBarFiller fill it from
 * the given type and wires the close icon to dismiss. The snackbar is returned without being
 * shown, so the caller has to call show().
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.androidadvance.topsnackbar.TSnackbar
import com.tenbis.library.R

class TopInfoSnackBar {
    companion object {
        fun createInfoSnackBar(
            layoutInflater: LayoutInflater,
            infoSnackBarType: InfoSnackBarType,
            parentView: View
        ): TSnackbar {
            // The text is left empty because everything the user sees comes from the layout
            // inflated below.
            val snackbar = TSnackbar.make(parentView, "", infoSnackBarType.durationMs)

            val snackbarLayout = snackbar.view as ViewGroup

            // Because the layout is attached to snackbarLayout, inflate returns snackbarLayout
            // itself, so the close-icon lookup below searches the whole bar.
            val content = layoutInflater.inflate(R.layout.molecule_topinfos_snackbar, snackbarLayout, true)
            val layoutParams = snackbarLayout.layoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = 0
                marginStart = 0
                marginEnd = 0
                bottomMargin = 0
            }
            snackbarLayout.layoutParams = layoutParams
            snackbarLayout.rootView.setBackgroundColor(Color.TRANSPARENT)

            InfoSnackBarFiller.fill(infoSnackBarType, snackbarLayout)

            content.findViewById<ImageView>(R.id.molecule_error_close)?.setOnClickListener {
                snackbar.dismiss()
            }

            return snackbar
        }
    }
}
