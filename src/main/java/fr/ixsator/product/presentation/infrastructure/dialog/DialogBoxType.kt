/*
 * Describes each dialog the app can show as a sealed hierarchy of immutable settings: string,
 * drawable and layout resource ids, a dismissibility mode, and the callbacks for buttons,
 * dismissal and a close icon. A variant with no runtime input is an object. Any other variant is a
 * class whose constructor takes only the callbacks or data that change per showing, and it passes
 * its fixed resources up to DialogBoxType. Two callback styles coexist: no-argument lambdas for a
 * view-based dialog, and DialogInterface listeners for a platform dialog. The AlertDialogBox
 * branch fills only the listener style and forces the lambda style to null.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Base configuration that every variant fills. Only cancelableType is required; every other
 * property defaults to null or false, except fullWidth, which defaults to true, so a variant names
 * only what it uses, and a null id or callback means the variant supplies none. Every property is
 * open. When a subclass overrides one with its own constructor parameter, reading the property
 * returns the subclass value, whatever was passed to this constructor. The argument given here
 * only fills the base backing field. That is why several variants below override a callback
 * without forwarding it and still expose it.
 */
sealed class DialogBoxType(
    open val titleRes: Int? = null,
    open val infoMessageRes: Int? = null,
    open val cancelableType: DialogBoxCancelableType,
    @DrawableRes
    open val roundIconRes: Int? = null,
    @StringRes
    open val positiveButtonTextRes: Int? = null,
    open val positiveButtonActionView: (() -> Unit)? = null, // Parameter for action for View instead of Dialog
    open val positiveButtonActionDialog: DialogInterface.OnClickListener? = null,
    @StringRes
    open val negativeButtonTextRes: Int? = null,
    open val negativeButtonActionView: (() -> Unit)? = null, // Parameter for action for View instead of Dialog
    open val negativeButtonActionDialog: DialogInterface.OnClickListener? = null,
    @LayoutRes
    open val customLayoutRes: Int? = null,
    open val titleVisible : Boolean = false,
    open val fullWidth: Boolean = true,
    open val customLayout: Boolean = false,
    open val dismissListener: DialogInterface.OnDismissListener? = null,
    open val closeIconEnabled : Boolean = false,
    open val closeIconListener : DialogInterface.OnDismissListener? = null,
    open val closeIconActionView : (() -> Unit)? = null,
    open val destructive: Boolean = false,
    open val illustration: Drawable? = null,
    @DrawableRes
    open val iconRes: Int? = null,
) {
    /**
     * Arguments are positional into AlertDialogBox: title, then the caller's message, then the
     * mode, then the positive label, so the positive button reads as the reservation-continue
     * string rather than general_ok. alertNegativeListener is passed as null, while the overridden
     * negativeButtonActionDialog still returns the constructor argument. Code that reads the
     * negative listener through the base property therefore gets the caller's listener, but
     * AlertDialogBox's own alertNegativeListener is null. The message id is non-null here,
     * narrowing the base Int?.
     */
    data class CancelBookingAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
        @StringRes override val infoMessageRes: Int
    ):AlertDialogBox(R.string.dispatching_dialog_cancel_title,
        infoMessageRes,
        DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        R.string.eshop_dispatching_product_reservation_success_continue,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeTextRes = R.string.dispatching_dialog_cancel_negative_button,
        alertNegativeListener = null
    )

    /**
     * Has no title, only a message. Both view lambdas default to null and are forwarded, so the
     * close label can have an action as well as the continue label.
     */
    data class CarSharingValidBookingSuccessDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val negativeButtonActionView: (() -> Unit)? = null
    ):DialogBoxType(
        infoMessageRes = R.string.carsharing_valid_booking_success_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.carsharing_valid_booking_success_continue,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.dialog_box_close,
        negativeButtonActionView = negativeButtonActionView
    )

    /**
     * The positive lambda is overridden but not forwarded; reading positiveButtonActionView still
     * yields it through the override. A cancel label is set with negativeButtonActionView left
     * null, so that button has a label and no lambda.
     */
    data class ValidationPlaneModeDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ):DialogBoxType(
        titleRes = R.string.validation_plane_mode_dialog_title,
        infoMessageRes = R.string.validation_plane_mode_dialog_info_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.validation_plane_mode_dialog_positive_button,
        negativeButtonTextRes = R.string.general_cancel,
    )

    /**
     * Sets only a positive label ("got it"), with no negative label, so this variant describes a
     * single acknowledgement button.
     */
    data class ValidationMaxTransferReachedDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ):DialogBoxType(
        titleRes = R.string.validation_max_transfer_reached_dialog_title,
        infoMessageRes = R.string.validation_max_transfer_reached_dialog_info_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.ok_got_it,
        positiveButtonActionView = positiveButtonActionView
    )


    /**
     * Yes/cancel labels are both set, but only the positive side carries a lambda;
     * negativeButtonActionView stays null.
     */
    data class TicketInProgressDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ):DialogBoxType(
        titleRes = R.string.eshop_active_ticket_reminder_title,
        infoMessageRes = R.string.eshop_active_tickets_reminder_information_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.clock,
        positiveButtonTextRes = R.string.general_yes,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.general_cancel
    )

    /**
     * Not dismissible and has no info message. None of its three callbacks is forwarded to the
     * base constructor; each is read through its override. closeIconEnabled keeps its false
     * default even though a closeIconListener can be given.
     */
    data class BlockingTrackingTrip(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val negativeButtonActionView: (() -> Unit)? = null,
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.tracking_trip_blocking_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.eshop_add_to_basket,
        negativeButtonTextRes = R.string.tracking_trip_blocking_negative_button
    )

    /**
     * dismissListener is the only callback; the positive label has no action attached. It is
     * overridden but not forwarded, so its value comes from the override.
     */
    data class ValidationFragmentSuccessDialog(
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.ticketing_validation_success_title,
        infoMessageRes = R.string.ticketing_validation_success_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.ticketing_validation_dialog_positive_button
    )

    /**
     * A singleton with no callbacks: every use shares the same instance, and the only actionable
     * element is its positive label.
     */
    object TicketDateInFutureDialog:DialogBoxType(
        titleRes = R.string.ticketing_validation_error_dialog_title,
        infoMessageRes = R.string.ticketing_validation_error_date_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_cancel,
        positiveButtonTextRes = R.string.ticketing_validation_error_dialog_positive_button
    )

    /**
     * The message id holds the dialog text and there is no title. dismissListener is both
     * overridden and forwarded, so the base backing field and the getter hold the same value.
     */
    data class EndSignInDialog(
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        infoMessageRes = R.string.login_end_sign_in_dialog_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.login_end_sign_in_dialog_positive_button,
        dismissListener = dismissListener
    )

    /**
     * Same shape as EndSignInDialog: message, success icon, a generic OK label and a dismiss
     * listener as the only callback.
     */
    data class DriverLicenseFormDialogDialog(
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        infoMessageRes = R.string.driver_licence_form_dialog_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.general_ok,
        dismissListener = dismissListener
    )

    /**
     * Sets no button labels. The only callback is closeIconActionView, while closeIconEnabled
     * stays at its false default.
     */
    data class EndDeleteMyAccountDialog(
        override val closeIconActionView : (() -> Unit)? = null
    ):DialogBoxType(
        infoMessageRes = R.string.delete_my_account_dialog_end_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        closeIconActionView = closeIconActionView
    )

    /**
     * destructive is true, marking the confirm action as destructive for whatever styles the
     * buttons. Only the positive label carries a lambda.
     */
    data class DeleteMyAccountDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ) :DialogBoxType(
        titleRes = R.string.delete_my_account_title,
        infoMessageRes = R.string.delete_my_account_dialog_message_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.delete_account_confirm,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.delete_account_cancel,
        destructive = true
    )

    /**
     * Reuses the delete dialog's message id and cancel label; only the title and confirm label
     * differ. It is also flagged destructive.
     */
    data class DeactivateMyAccountDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ):DialogBoxType(
        titleRes = R.string.deactivate_my_account_title,
        infoMessageRes = R.string.delete_my_account_dialog_message_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.deactivate_account_confirm,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.delete_account_cancel,
        destructive = true
    )

    /**
     * Allow and deny labels are both set. The positive lambda and dismissListener are the
     * callbacks; the deny label has no lambda of its own.
     */
    data class TripFollowOverrideDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ) :DialogBoxType(
        titleRes = R.string.tracking_trip_allow_overriding_mode_title,
        infoMessageRes = R.string.tracking_trip_allow_overriding_mode_promo,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.container,
        positiveButtonTextRes = R.string.tracking_trip_allow_overriding_mode_allow,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.tracking_trip_allow_overriding_mode_deny,
        dismissListener = dismissListener
    )

    /**
     * Confirmation before removing a card. It is destructive, with a delete label carrying the
     * positive lambda and a cancel label without one.
     */
    data class DeleteCardDialog(
        override val positiveButtonActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.eshop_card_details_remove_confirmation,
        infoMessageRes = R.string.eshop_card_details_list_delete_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.general_delete,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.general_cancel,
        destructive = true
    )

    /**
     * customLayout is true and the layout id points to the period-choice layout. The three extra
     * properties carry data the base class has no field for: a count, an untyped list and a
     * callback taking Any, so the callback's implementer must cast what it receives. As a data
     * class, equals and hashCode compare these three values, and the lambda compares by reference.
     */
    data class TerPeriodDialog(
        val numberItem : Int,
        val periodToDisplayed : List<*>,
        val onPeriodSelected : (Any) -> Unit
    ):DialogBoxType(
        titleRes = R.string.eshop_ter_period_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes = R.layout.dialog_ter_period_choice,
        positiveButtonTextRes = R.string.eshop_ter_dialog_positive_button,
        customLayout = true
    )

    /**
     * Identical in shape and layout to TerPeriodDialog; only the title differs, and the property
     * names are reused unchanged.
     */
    data class TerZoneDialog(
        val numberItem : Int,
        val periodToDisplayed : List<*>,
        val onPeriodSelected : (Any) -> Unit
    ):DialogBoxType(
        titleRes = R.string.eshop_ter_zone_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes = R.layout.dialog_ter_period_choice,
        positiveButtonTextRes = R.string.eshop_ter_dialog_positive_button,
        customLayout = true
    )

    /**
     * Both listeners are forwarded to AlertDialogBox, so the base listener fields and the
     * overrides agree. It cannot be dismissed by the OK_CANCEL_NOT_DISMISSIBLE mode.
     */
    data class ActiveTrafficColorAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
    ) : AlertDialogBox(
        alertTitleRes = R.string.app_traffic_color_active_title,
        alertMessageRes = R.string.app_traffic_color_active_description,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        alertPositiveTextRes = R.string.app_traffic_color_active_confirm,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeTextRes = R.string.app_traffic_color_disable,
        alertNegativeListener = negativeButtonActionDialog
    )

    /**
     * A single positive label with its lambda plus a closeIconListener. Both are forwarded, while
     * closeIconEnabled stays false.
     */
    data class TerExpiredTrip(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.ticketing_dialog_default_information_trip_title,
        infoMessageRes = R.string.ticketing_dialog_cancel_information_trip_already_active_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.ticketing_eshop_title,
        positiveButtonActionView = positiveButtonActionView,
        closeIconListener = closeIconListener
    )

    /**
     * Sets customLayoutRes without setting customLayout, which stays false. It also carries the
     * standard icon, title, message and positive button.
     */
    data class WebPaymentEShopClearDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.web_payment_title,
        infoMessageRes = R.string.web_payment_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.web_payment_positive_button,
        positiveButtonActionView = positiveButtonActionView,
        customLayoutRes = R.layout.dialog_web_payment_eshop_clear,
        dismissListener = dismissListener
    )

    /**
     * Not dismissible; both buttons carry lambdas. The negative label reuses a string id from the
     * car-sharing cancel dialog.
     */
    data class LineAlertNotificationDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val negativeButtonActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.disrupt_notification_enable_title,
        infoMessageRes = R.string.disrupt_notification_enable_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.message_warning,
        positiveButtonTextRes = R.string.disrupt_notification_enable_positive_button,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.carsharing_cancel_booking_dialog_title,
        negativeButtonActionView = negativeButtonActionView
    )

    /**
     * Shares its title and positive label with the two notification dialogs below. This variant is
     * dismissible and offers a close-icon lambda instead of a negative button.
     */
    data class TripFollowNotificationDisabledDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val closeIconActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.general_enable_push_notifications,
        infoMessageRes = R.string.tracking_trip_notifications_disabled_info_information_desc,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_warning,
        positiveButtonTextRes = R.string.activity_to_come_view_all_tickets_service_list,
        positiveButtonActionView = positiveButtonActionView,
        closeIconActionView = closeIconActionView
    )

    /**
     * Same title and button as the variant above but not dismissible, with a general message and
     * no close-icon callback.
     */
    data class GenericNotificationDisabledDialog(
        override val positiveButtonActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.general_enable_push_notifications,
        infoMessageRes = R.string.general_enable_push_notifications_msg,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.message_warning,
        positiveButtonTextRes = R.string.activity_to_come_view_all_tickets_service_list,
        positiveButtonActionView = positiveButtonActionView
    )

    /**
     * Same as GenericNotificationDisabledDialog except for its message id.
     */
    data class LineAlertNotificationDisabledDialog(
        override val positiveButtonActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.general_enable_push_notifications,
        infoMessageRes = R.string.disrupt_could_not_enable_push_notifications,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.message_warning,
        positiveButtonTextRes = R.string.activity_to_come_view_all_tickets_service_list,
        positiveButtonActionView = positiveButtonActionView
    )

    /**
     * Both listeners are forwarded. Unlike most alert variants, it uses the dismissible mode.
     */
    data class SignInAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
    ) : AlertDialogBox(
        alertTitleRes = R.string.login_sign_in_dialog_title,
        alertMessageRes = R.string.login_sign_in_dialog_message,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        alertPositiveTextRes = R.string.login_sign_in_dialog_positive,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeTextRes = R.string.general_cancel,
        alertNegativeListener = negativeButtonActionDialog
    )

    /**
     * Not dismissible. It offers a positive lambda and a close-icon listener, both forwarded;
     * closeIconEnabled stays false.
     */
    data class WebPaymentEShopErrorDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.cannot_pay_title,
        infoMessageRes = R.string.cannot_pay_information_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.alert,
        positiveButtonTextRes = R.string.cannot_pay_positive_button,
        positiveButtonActionView = positiveButtonActionView,
        closeIconListener = closeIconListener
    )

    /**
     * A singleton using a custom message layout with a title and message but no buttons or
     * callbacks; customLayout stays false.
     */
    object TaxiAroundMeCancelBookingSpecificDialog:DialogBoxType(
        titleRes = R.string.traffic_specific_app_information_disrupt_cancel_booked_taxi_title,
        infoMessageRes = R.string.traffic_specific_app_information_disrupt_cancel_booked_taxi_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes = R.layout.dialog_custom_message_info
    )

    /**
     * The negative label reuses the car-sharing cancel string with no lambda; only the positive
     * side acts.
     */
    data class AccountAccessInGuestModeDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
    ) : DialogBoxType(
        titleRes = R.string.waiting_login_authentication_signup_dialog_title,
        infoMessageRes = R.string.disrupt_sign_in_account_mode_information_desc,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.container,
        positiveButtonTextRes = R.string.disrupt_sign_in_account_mode_information_positive_button,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.carsharing_cancel_booking_dialog_title
    )

    /**
     * The one view-style variant whose title, message, icon and positive button all come from the
     * caller, for example a screen passing its own error strings. titleRes and infoMessageRes are
     * non-null here. With EShopInfoDialog, it is one of only two variants that set
     * closeIconEnabled to true.
     */
    data class GenericErrorElementDialog(
        override val titleRes : Int,
        override val infoMessageRes : Int,
        @DrawableRes
        override val roundIconRes : Int?,
        override val positiveButtonTextRes:Int?,
        override val positiveButtonActionView: (() -> Unit)?,
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
            titleRes = titleRes,
            infoMessageRes = infoMessageRes,
            cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
            roundIconRes = roundIconRes,
            positiveButtonTextRes = positiveButtonTextRes,
            positiveButtonActionView = positiveButtonActionView,
            closeIconEnabled = true,
            closeIconListener = closeIconListener
    )

    /**
     * Not dismissible and has no buttons. closeIconListener is overridden but not forwarded, so it
     * is available only through the override.
     */
    data class ExpiredTicketDialog(
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.ticketing_dialog_information_metro_validation_expired_title,
        infoMessageRes = R.string.ticketing_dialog_information_metro_validation_expired_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.alert
    )

    /**
     * The only variant using OK_NOT_DISMISSIBLE. alertNegativeTextRes is passed as null, replacing
     * AlertDialogBox's general_cancel default, so no negative label is configured. The negative
     * listener given to AlertDialogBox is null, while the override still returns the constructor
     * argument.
     */
    data class ObsoleteVersionDetectedAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
    ) : AlertDialogBox(
        alertTitleRes = R.string.traffic_specific_app_update_dialog_title,
        alertMessageRes = R.string.traffic_specific_app_update_dialog_message,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_NOT_DISMISSIBLE,
        alertPositiveTextRes = R.string.traffic_specific_app_update_dialog_update_positive,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeTextRes = null,
        alertNegativeListener = null
    )

    /**
     * Same shape as ExpiredTicketDialog, with pass-specific title and message ids.
     */
    data class ExpiredPassDialog(
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.ticketing_dialog_information_metro_validation_expired_pass_title,
        infoMessageRes = R.string.ticketing_dialog_information_metro_validation_expired_pass_message,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.alert
    )

    /**
     * TER
     */

    object  TerMandatoryServices:DialogBoxType(
        titleRes = R.string.eshop_ter_training_selection_information_combination_title,
        infoMessageRes = R.string.eshop_ter_training_selection_information_combination_message_label,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert
    )

    /**
     * Not dismissible and has no buttons; the close-icon listener is reachable only through the
     * override.
     */
    data class TerSearchNoResult(
        override val closeIconListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.eshop_ter_training_list_empty,
        infoMessageRes = R.string.ticketing_station_selection_no_result_label,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        roundIconRes = R.drawable.alert
    )

    /**
     * A singleton with a title, message and icon, and no callbacks.
     */
    object  TerMaxBenefits:DialogBoxType(
        titleRes = R.string.ter_training_benefits_max_limit_first,
        infoMessageRes = R.string.ter_training_benefits_max_limit_second,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.alert
    )

    /**
     * Its one callback is dismissListener; the positive label has no lambda.
     */
    data class  TaxiTripDetailsSuccessBookingDialog(
        override val dismissListener: DialogInterface.OnDismissListener? = null
    ):DialogBoxType(
        titleRes = R.string.ticketing_taxi_success_booking_dialog_title,
        infoMessageRes = R.string.ticketing_taxi_success_booking_dialog_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.message_success,
        positiveButtonTextRes = R.string.general_ok_got_it,
        dismissListener = dismissListener
    )

    /**
     * A singleton marked customLayout with its own layout and a title. It has no buttons or
     * callbacks.
     */
    object  EShopProductOfferInfoDialog : DialogBoxType(
        titleRes = R.string.eshop_offer_information_description,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayout = true,
        customLayoutRes = R.layout.dialog_eshop_offer_info
    )

    /**
     * A singleton using a custom layout with the close icon enabled but no closeIconListener or
     * closeIconActionView, so there is no callback for the close.
     */
    object  EShopInfoDialog : DialogBoxType(
        titleRes = R.string.general_regleN2,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayout = true,
        customLayoutRes = R.layout.dialog_eshop_receive_more_informations,
        closeIconEnabled = true
    )

    /**
     * Uses the close drawable as its round icon and a custom layout, without a title or setting
     * customLayout.
     */
    object EShopServiceDetailsMoreInfoDialog:DialogBoxType(
        roundIconRes = R.drawable.close,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes = R.layout.dialog_eshop_service_details_more_infos
    )

    /**
     * Passes no label ids, so AlertDialogBox's defaults apply: general_ok for positive and
     * general_cancel for negative. Both listeners are forwarded.
     */
    data class EShopChangeCardAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
    ) : AlertDialogBox(
        alertTitleRes = R.string.eshop_product_details_change_card,
        alertMessageRes = R.string.eshop_card_selection_confirmation_message,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeListener = negativeButtonActionDialog
    )

    /**
     * Display and continue labels each carry a lambda, and a close-icon lambda is offered too,
     * though closeIconEnabled stays false.
     */
    data class ProductAddedToBasketDialog(
        override val positiveButtonActionView: (() -> Unit)? = null,
        override val negativeButtonActionView: (() -> Unit)? = null,
        override val closeIconActionView: (() -> Unit)? = null
    ):DialogBoxType(
        titleRes = R.string.eshop_dispatching_baggage_in_basket_dialog_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        roundIconRes = R.drawable.shop_gift,
        positiveButtonTextRes = R.string.eshop_dispatching_baggage_in_basket_dialog_display,
        positiveButtonActionView = positiveButtonActionView,
        negativeButtonTextRes = R.string.eshop_dispatching_baggage_in_basket_dialog_continue,
        negativeButtonActionView = negativeButtonActionView,
        closeIconActionView = closeIconActionView
    )

    /**
     * A plain class, not a data class, so two instances are equal only if they are the same
     * object. qrCode is a constructor parameter, not a property, and can be read back only through
     * illustration.
     */
    class QrCodeDialog(qrCode: Drawable): DialogBoxType(
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes =  R.layout.dialog_qrcode,
        illustration = qrCode
    )

    /**
     * Custom-layout variant carrying a label, a passenger limit and a callback taking Any. These
     * are extra data fields that the base class has no field for.
     */
    data class TicketCounterDialog(
        val ticketLabel: String,
        val maxPassengersAvailable: Int,
        val onPassengersSelected: (Any) -> Unit
    ):DialogBoxType(
        titleRes = R.string.waiting_tickets_dialog_title,
        cancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        customLayoutRes = R.layout.dialog_ticket_counter,
        positiveButtonTextRes = R.string.waiting_tickets_dialog_positive_button,
        customLayout = true
    )

    /**
     * Title only, with no message. The positive label defaults to general_ok. The negative label
     * also defaults to general_cancel, but negativeButtonActionDialog is not overridden, so it
     * stays null.
     */
    data class CarSharingBookingDistanceDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
    ): AlertDialogBox(
        alertTitleRes = R.string.carsharing_booking_too_far_from_vehicle_dialog_title,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        alertPositiveListener = positiveButtonActionDialog
    )

    /**
     * Both listeners are forwarded with location-specific labels, and the dialog is not
     * dismissible.
     */
    data class OpenLocalisationServicesAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?
    ) : AlertDialogBox(
        alertTitleRes = R.string.waiting_request_location_dialog_title,
        alertMessageRes = R.string.waiting_request_location_dialog_information,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_NOT_DISMISSIBLE,
        alertPositiveTextRes = R.string.waiting_request_location_dialog_positive_button,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeTextRes = R.string.waiting_request_location_dialog_negative_button,
        alertNegativeListener = negativeButtonActionDialog,
        alertIconRes = R.style.Theme_Ixsator_Alert_AlertDialog
    )

    /**
     * Uses the default OK and cancel labels with both listeners forwarded, and is dismissible.
     */
    data class NFCNotEnabledAlertDialog(
        override val positiveButtonActionDialog: DialogInterface.OnClickListener?,
        override val negativeButtonActionDialog: DialogInterface.OnClickListener?,
    ): AlertDialogBox(
        alertTitleRes = R.string.eshop_dispatching_nfc_not_enabled_dialog_title,
        alertMessageRes = R.string.eshop_dispatching_nfc_not_enabled_dialog_message,
        dialogBoxCancelableType = DialogBoxCancelableType.OK_CANCEL_DISMISSIBLE,
        alertPositiveListener = positiveButtonActionDialog,
        alertNegativeListener = negativeButtonActionDialog
    )

    /**
     * Adapts the platform alert style onto the base. Listeners go to positiveButtonActionDialog
     * and negativeButtonActionDialog, the view lambdas and customLayoutRes are forced to null, and
     * alertIconRes becomes iconRes. It is the only branch that sets titleVisible to true. The
     * label defaults mean an omitted label still shows OK or cancel text. Passing null explicitly,
     * as the obsolete-version dialog does, removes that label.
     */
    abstract class AlertDialogBox(
        @StringRes val alertTitleRes: Int,
        @StringRes val alertMessageRes: Int? = null,
        val dialogBoxCancelableType: DialogBoxCancelableType,
        @StringRes
        val alertPositiveTextRes: Int? = R.string.general_ok,
        val alertPositiveListener: DialogInterface.OnClickListener? = null,
        @StringRes
        val alertNegativeTextRes: Int? = R.string.general_cancel,
        val alertNegativeListener: DialogInterface.OnClickListener? = null,
        @DrawableRes val alertIconRes: Int? = null
    ):DialogBoxType(
        titleRes = alertTitleRes,
        infoMessageRes = alertMessageRes,
        cancelableType = dialogBoxCancelableType,
        positiveButtonTextRes = alertPositiveTextRes,
        positiveButtonActionDialog = alertPositiveListener,
        negativeButtonTextRes = alertNegativeTextRes,
        negativeButtonActionDialog = alertNegativeListener,
        positiveButtonActionView = null,
        negativeButtonActionView = null,
        customLayoutRes = null,
        titleVisible = true,
        closeIconEnabled = false,
        iconRes = alertIconRes
    ){
        // Forces each concrete alert to declare its own positiveButtonActionDialog. Reads go
        // through that subclass value, not through alertPositiveListener. Every alert variant
        // above passes that same value as alertPositiveListener, so the two agree.
        abstract override val positiveButtonActionDialog: DialogInterface.OnClickListener?
    }

}
