/*
 * Builds the app's dialogs from a DialogBoxType description. buildDialogForType picks a factory by
 * subtype, and most factories start from buildBaseDialog, which inflates a shared layout and wires
 * its title, buttons, icon and close behaviour from the type's fields. Specialised factories then
 * fill extra views in that layout, such as a list, number picker, ticket counter, web view or QR
 * image, and register callbacks that run before the dialog dismisses itself. Alert-style types go
 * through createAlertDialog, which uses the platform AlertDialog instead. Every factory returns
 * the dialog unshown, so the caller must call show().
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.model.entity.ter.TerPeriodEntity
import fr.ixsator.product.presentation.view.custom.TicketCounterView

import javax.inject.Inject

/**
 * All building happens in the companion's static factories; an injected instance is a plain Dialog
 * with no setup of its own.
 */
class DialogBox @Inject constructor(context: Context) : Dialog(context) {
    companion object {

        /**
         * Entry point for callers that have no adapter or text, so a taxi cancel dialog gets a
         * null list adapter and a text alert gets a null description.
         */
        @JvmStatic
        fun createDialogBox(
            context: Context,
            dialogBoxType: DialogBoxType
        ): Dialog {
            val dialog = buildDialogForType(context, dialogBoxType)
            return dialog
        }

        /**
         * Fills the base layout's dialog_list ListView with the given adapter; a null adapter
         * leaves the list empty.
         */
        private fun createTaxiCancelDialog(
            context: Context,
            dialogTaxiAroundMeBookingCancel: DialogBoxType.TaxiAroundMeCancelBookingSpecificDialog,
            adapter : ListAdapter?
        ): Dialog {

            val dialog = buildBaseDialog(context, dialogTaxiAroundMeBookingCancel)
            val listView = dialog.findViewById<ListView>(R.id.dialog_list)
            listView.adapter = adapter

            return dialog
        }

        /**
         * Shows displayedValues in a NumberPicker indexed 0..maxValue-1 and returns the label at
         * the chosen index on confirm. Example: maxValue 3 with ["A","B","C"] gives the range
         * 0..2, and scrolling to 2 then confirming calls callback("C").
         */
        private fun createPickerDialog(
            context: Context,
            type: DialogBoxType,
            maxValue: Int,
            displayedValues: Array<String>,
            callback: (String) -> Unit
        ): Dialog {
            val dialog = buildBaseDialog(context, type)
            val numberPicker = dialog.findViewById(R.id.number_picker) as NumberPicker
            val confirmButton = dialog.findViewById(R.id.dialog_right_button) as AppCompatButton
            // Holds the selected index and changes only through the value listener, so confirming
            // without scrolling returns the first label.
            var pickerValue = 0
            // With maxValue 0 or no labels, the picker stays at its single position 0, and
            // confirming only dismisses without calling the callback.
            val displayedValuesAvailable = (maxValue > 0) && displayedValues.isNotEmpty()
            numberPicker.maxValue = 0
            numberPicker.minValue = 0
            if (displayedValuesAvailable) {
                // displayedValues must hold at least maxValue labels, because NumberPicker rejects
                // a displayed array shorter than its range.
                numberPicker.maxValue = maxValue - 1
                numberPicker.displayedValues = displayedValues

                numberPicker.setOnValueChangedListener { picker, numberPickerPreviousValue, numberPickerNewValue ->
                    pickerValue = picker.value
                }
            }
            confirmButton.setOnClickListener {
                if (displayedValuesAvailable) {
                    callback(numberPicker.displayedValues[pickerValue])
                }
                dialog.dismiss()
            }
            return dialog
        }

        /**
         * Sets the label, initializes the counter and caps it at maxPassengers. The right button
         * passes the counter's current passengersCounter to onPassengersSelected before
         * dismissing.
         */
        private fun createTicketCounterDialog(
            context: Context,
            type: DialogBoxType,
            ticketLabel: String?,
            maxPassengers: Int,
            onPassengersSelected: (Int) -> Unit
        ): Dialog {
            val dialog = buildBaseDialog(context, type)
            val ticketCounterView = dialog.findViewById(R.id.fullTicketCounter) as TicketCounterView
            val rightButton = dialog.findViewById(R.id.dialog_right_button) as AppCompatButton
            val ticketLabelTextView = dialog.findViewById(R.id.fullTicketLabelTextView) as AppCompatTextView
            ticketLabelTextView.text = ticketLabel
            ticketCounterView.initialize()
            ticketCounterView.setMaxPassengers(maxPassengers)

            rightButton.setOnClickListener {
                val savedValueFromUser = ticketCounterView.passengersCounter
                onPassengersSelected(savedValueFromUser)
                dialog.dismiss()
            }
            return dialog
        }

        /**
         * Embeds a WebView that loads the mas_sdk_base_url string with JavaScript enabled. If that
         * string is empty, the view is hidden. If the layout has no such view, nothing is loaded
         * and the dialog shows without it.
         */
        private fun createWebPaymentDialog(context: Context, dialog: DialogBoxType.WebPaymentEShopClearDialog): Dialog {
            val baseDialog = buildBaseDialog(context,  dialog)
            val webView : WebView? = baseDialog.findViewById(R.id.mas_sdk_web_view_payment)
            val mBaseUrl = context.getString(R.string.mas_sdk_base_url)

            if (mBaseUrl.isNotEmpty() && webView != null) {
                webView.visibility = android.view.View.VISIBLE
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(mBaseUrl)
            } else {
                webView?.visibility = android.view.View.GONE
            }
            return baseDialog
        }

        /**
         * Puts the type's illustration drawable into the shared layout's QR image view.
         */
        private fun createQrCodeDialog(context: Context, dialog: DialogBoxType.QrCodeDialog): Dialog {
            val baseDialog = buildBaseDialog(context, dialog)
            val qrCodeImageView = baseDialog.findViewById<ImageView>(R.id.dialog_box_qr_code)
            qrCodeImageView.setImageDrawable(dialog.illustration)
            return baseDialog
        }

        /**
         * Dispatches on the DialogBoxType subtype. The is-checks come first, so the titleVisible
         * branch only sees types that matched none of them. contentAdapter is used only by the
         * taxi cancel branch and textDescription only by the car-sharing branch; other types
         * ignore both.
         */
        fun buildDialogForType(
            context: Context,
            dialogBoxType: DialogBoxType,
            contentAdapter: ListAdapter? = null,
            textDescription: String? = null
        ): Dialog {

            val dialog: Dialog = when {
                // This cast succeeds only if CarSharingBookingDistanceDialog is also an
                // AlertDialogBox; otherwise it throws ClassCastException.
                dialogBoxType is DialogBoxType.CarSharingBookingDistanceDialog -> {
                    createTextAlertDialog(
                        context,
                        dialogBoxType as DialogBoxType.AlertDialogBox,
                        textDescription
                    )
                }
                dialogBoxType is DialogBoxType.TaxiAroundMeCancelBookingSpecificDialog -> {
                    createTaxiCancelDialog(
                        context,
                        dialogBoxType as DialogBoxType.TaxiAroundMeCancelBookingSpecificDialog,
                        contentAdapter
                    )
                }
                dialogBoxType is DialogBoxType.WebPaymentEShopClearDialog -> {
                    createWebPaymentDialog(
                        context,
                        dialogBoxType as DialogBoxType.WebPaymentEShopClearDialog
                    )
                }
                dialogBoxType is DialogBoxType.TicketCounterDialog -> {
                    createTicketCounterDialog(
                        context,
                        dialogBoxType,
                        dialogBoxType.ticketLabel,
                        dialogBoxType.maxPassengersAvailable,
                        dialogBoxType.onPassengersSelected
                    )
                }
                // Both TER branches read the same fields. Every element of periodToDisplayed must
                // be a TerPeriodEntity or the cast throws, and the picker shows each element's
                // label.
                dialogBoxType is DialogBoxType.TerPeriodDialog -> {
                    createPickerDialog(
                        context,
                        dialogBoxType,
                        dialogBoxType.numberItem,
                        dialogBoxType.periodToDisplayed.map { (it as TerPeriodEntity).label }.toTypedArray(),
                        dialogBoxType.onPeriodSelected
                    )
                }
                dialogBoxType is DialogBoxType.TerZoneDialog -> {
                    createPickerDialog(
                        context,
                        dialogBoxType,
                        dialogBoxType.numberItem,
                        dialogBoxType.periodToDisplayed.map { (it as TerPeriodEntity).label }.toTypedArray(),
                        dialogBoxType.onPeriodSelected
                    )
                }
                dialogBoxType is DialogBoxType.QrCodeDialog -> {
                    createQrCodeDialog(context, dialogBoxType)
                }
                // Any remaining type with titleVisible set becomes a platform AlertDialog. It must
                // be an AlertDialogBox with a non-null titleRes, or the cast or
                // createAlertDialog's titleRes!! throws.
                dialogBoxType.titleVisible -> {
                    createAlertDialog(context, dialogBoxType as DialogBoxType.AlertDialogBox)
                }
                else -> {
                    // Types without the title flag get the shared layout with no extra content.
                    buildBaseDialog(context, dialogBoxType)
                }
            }
            return dialog
        }

        /**
         * Creates the Dialog, inflates layout_dialog_box and configures each common view from the
         * type. The findViewById results are used without null checks, so the layout must contain
         * every id looked up here.
         */
        private fun buildBaseDialog(
            context: Context,
            dialogBoxType: DialogBoxType
        ): Dialog {

            // When set, iconRes is passed as the theme argument of the Dialog constructor.
            val dialog = dialogBoxType.iconRes
                ?.let { Dialog(context, it) }
                ?: Dialog(context)


            // requestWindowFeature must run before setContentView, which Android enforces. The
            // transparent window and decor backgrounds let the layout's own shape show instead of
            // the default frame.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?. let {
                it.setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.setContentView(R.layout.layout_dialog_box)
            val window = dialog.window
            val decorView = window?.decorView
            val closeIcon = dialog.findViewById<ImageView>(R.id.button_dismiss_dialog)
            val dialogBoxTitle = dialog.findViewById<TextView>(R.id.dialog_title)
            val dialogBoxDescription = dialog.findViewById<TextView>(R.id.dialog_box_description)
            val dialogBoxInformation = dialog.findViewById<TextView>(R.id.dialog_box_information)
            val dialogBoxValidationButton = dialog.findViewById<Button>(R.id.dialog_right_button)
            val dialogBoxCancellationButton = dialog.findViewById<Button>(R.id.dialog_left_button)
            val dialogBoxIcon = dialog.findViewById<ImageView>(R.id.dialog_box_icon)
            val dialogBoxContainer = dialog.findViewById<ViewGroup>(R.id.dialog_box_container)
            val dialogBackground = dialog.findViewById<ViewGroup>(R.id.main_dialog_box)


            decorView?.setBackgroundResource(android.R.color.transparent)

            // closable controls only whether the close icon shows; cancelable, which governs the
            // back button, is set separately below.
            closeIcon.visibility = if (dialogBoxType.cancelableType.closable) View.VISIBLE else View.GONE

            // The close-icon handler follows a precedence. closeIconListener, called with a null
            // dialog, wins over closeIconActionView, which wins over a plain dismiss. Each handler
            // dismisses after its callback.
            if (dialogBoxType.closeIconListener != null) {
                closeIcon.setOnClickListener {
                    dialogBoxType.closeIconListener?.onDismiss(null)
                    dialog.dismiss()
                }
            } else if (dialogBoxType.closeIconActionView != null) {
                closeIcon.setOnClickListener {
                    dialogBoxType.closeIconActionView?.invoke()
                    dialog.dismiss()
                }
            } else {
                closeIcon.setOnClickListener { dialog.dismiss() }
            }

            dialog.setCancelable(dialogBoxType.cancelableType.cancelable)
            // The title string goes into both the title and the description view. customLayout
            // then chooses which one shows: the title for custom layouts and the description
            // otherwise. Empty text hides either one.
            dialogBoxType.titleRes?.let { id ->
                dialogBoxTitle.text = context.getString(id)
                dialogBoxDescription.text = context.getString(id)
            }

            // Only the width is forced; the height still wraps the content.
            if (dialogBoxType.fullWidth) {
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialogBoxTitle.visibility =
                if (dialogBoxType.customLayout && dialogBoxTitle.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            dialogBoxDescription.visibility =
                if (!dialogBoxType.customLayout && dialogBoxDescription.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // getText keeps any styled spans from the resource, unlike getString.
            dialogBoxType.infoMessageRes?.let { id ->
                dialogBoxInformation.text = context.getText(id)
            }

            // Each button runs its callback, if any, and then dismisses, so callbacks run while
            // the dialog is still showing.
            if (dialogBoxType.positiveButtonActionView != null) {
                dialogBoxValidationButton.setOnClickListener {
                    dialogBoxType.positiveButtonActionView?.invoke()
                    dialog.dismiss()
                }
            } else {
                dialogBoxValidationButton.setOnClickListener { dialog.dismiss() }
            }

            if (dialogBoxType.negativeButtonActionView != null) {
                dialogBoxCancellationButton.setOnClickListener {
                    dialogBoxType.negativeButtonActionView?.invoke()
                    dialog.dismiss()
                }
            } else {
                dialogBoxCancellationButton.setOnClickListener { dialog.dismiss() }
            }

            dialogBoxType.positiveButtonTextRes?.let {
                dialogBoxValidationButton.text = context.getString(it)
            }

            dialogBoxType.negativeButtonTextRes?.let {
                dialogBoxCancellationButton.text = context.getString(it)
            }

            // A button whose text is still empty at this point is hidden.
            dialogBoxValidationButton.visibility = if (dialogBoxValidationButton.text.isNotEmpty()) View.VISIBLE else View.GONE
            dialogBoxCancellationButton.visibility =
                if (dialogBoxCancellationButton.text.isNotEmpty()) View.VISIBLE else View.GONE

            // Destructive types restyle the confirm button as solid and the cancel button as
            // stroked, each with its own text appearance.
            if (dialogBoxType.destructive) {
                dialogBoxValidationButton.background = ContextCompat.getDrawable(
                    context,
                    fr.ixsator.product.presentation.R.drawable.material_destructive_solid_background
                )
                TextViewCompat.setTextAppearance(
                    dialogBoxValidationButton,
                    fr.ixsator.product.presentation.R.style.TitleM_WhiteColor
                )
                dialogBoxCancellationButton.background = ContextCompat.getDrawable(
                    context,
                    fr.ixsator.product.presentation.R.drawable.material_destructive_stroked_background
                )
                TextViewCompat.setTextAppearance(
                    dialogBoxCancellationButton,
                    fr.ixsator.product.presentation.R.style.MaterialButton_Inverse
                )
            }

            // Without roundIconRes, the round icon is removed from the layout (GONE).
            dialogBoxType.roundIconRes?.let {
                dialogBoxIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
            } ?: run {
                dialogBoxIcon.visibility = View.GONE
            }

            // The custom layout is inflated and attached as a child of dialog_box_container.
            dialogBoxType.customLayoutRes?.let {
                val myinflater = LayoutInflater.from(context)
                myinflater.inflate(it, dialogBoxContainer, true)
            }

            // dismissListener becomes the dialog's OnDismissListener.
            dialogBoxType.dismissListener?.let {
                dialog.setOnDismissListener(it)
                dialog.dismiss()
            }

            // closeIconEnabled, not closable, decides whether tapping the main_dialog_box
            // background or outside the window dismisses. The empty listener still makes the
            // background clickable, so those taps are consumed without dismissing.
            if (dialogBoxType.closeIconEnabled) {
                dialogBackground.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                dialogBackground.setOnClickListener {}
            }

            // On Android, passing true here also makes the dialog cancelable, even when
            // cancelableType.cancelable was false.
            dialog.setCanceledOnTouchOutside(dialogBoxType.closeIconEnabled)

            return dialog
        }

        /**
         * Alert variant with a custom text layout whose idc_alert_box_description EditText is
         * prefilled with textDescription; a null description leaves it empty.
         */
        private fun createTextAlertDialog(
            context: Context,
            dialogBoxType: DialogBoxType.AlertDialogBox,
            textDescription: String?
        ): AlertDialog {
            val dialog = createAlertDialog(context, dialogBoxType, R.layout.layout_alert_box_text)
            val description = dialog.findViewById<EditText>(R.id.idc_alert_box_description)
            description.setText(textDescription)
            return dialog
        }

        /**
         * Builds a platform AlertDialog. iconRes serves as the builder's theme, and titleRes is
         * required because the !! throws on null. The message comes from infoMessageRes. The
         * positive button is always added, while the negative one is added only when the type is
         * closable.
         */
        private fun createAlertDialog(
            context: Context,
            dialogBoxType: DialogBoxType.AlertDialogBox,
            res: Int? = null
        ): AlertDialog {
            val builder = dialogBoxType.iconRes
                ?.let { AlertDialog.Builder(context, it) }
                ?: AlertDialog.Builder(context)

            val dialog = builder.create()

            dialog.setTitle(dialogBoxType.titleRes!!)
            dialogBoxType.infoMessageRes?.let {
                dialog.setMessage(context.getString(it))
            }
            dialog.setCancelable(dialogBoxType.cancelableType.cancelable)
            // A null button text means AlertDialog does not show that button.
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                dialogBoxType.positiveButtonTextRes
                    ?.let { context.getString(it) }, dialogBoxType.positiveButtonActionDialog
            )
            if (dialogBoxType.cancelableType.closable) {
                dialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    dialogBoxType.negativeButtonTextRes?.let { context.getString(it) },
                    dialogBoxType.negativeButtonActionDialog
                )
            }

            // When a layout id is given, that view replaces the default alert content; it is set
            // both as the dialog view and as the window's content.
            res?.let {
                val dialogView = View.inflate(context, it, null)
                dialog.setView(dialogView)
                dialog.setContentView(dialogView)
            }

            return dialog
        }
    }
}
