/*
 * Defines the snack-bar variants as a sealed hierarchy, each subtype fixing the icon, title and
 * message resources, background, text color and optional format values that InfoSnackBarFiller
 * reads. Objects cover fixed messages, data classes carry a value such as an authentication type
 * or error code, and plain classes carry referencePoint or appName strings used as format
 * arguments. Subtypes built through Message take their icon and background from a
 * MessageDesignType instead of naming them directly.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import fr.ixsator.product.R
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.basket.BasketErrorType

/**
 * Only iconRes, titleRes, msgRes and backgroundRes are required; any subtype that does not pass
 * the rest gets the default text color, no string message, a visible icon and a visible close
 * button.
 */
sealed class InfoSnackBarType(
	open val iconRes: Int,
	open val titleRes: Int,
	open val msgRes: Int,
	@DrawableRes val backgroundRes: Int,
	@ColorRes val textColorRes: Int = R.color.snack_bar_default_text,
	open val msgAsString: String? = null,
	val visibility: Int = View.VISIBLE,
	val durationMs: Int = 6000,
	val referencePoint: String? = null,
	val appName: String? = null,
	val dismissable: Boolean = false,
	val closeVisibility: Int = View.VISIBLE
) {

	/**
	 * Empty, but gives the type a companion that extension functions can be declared on.
	 */
	companion object {}

	/**
	 * Overriding the open values lets a caller replace the icon, title, message or text with
	 * data-class defaults, while the error background and text color stay fixed; equality compares
	 * these four values.
	 */
	data class Error(
		override val iconRes: Int = R.drawable.error,
		override val titleRes: Int = R.string.snackbar_error_title,
		override val msgRes: Int = R.string.snackbar_error_message,
		override val msgAsString: String? = null
	) : InfoSnackBarType(
		iconRes,
		titleRes,
		msgRes,
		R.drawable.snack_bar_error_background,
		R.color.snack_bar_error_text
	)

	object ServerError : InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_server_error_title,
		msgRes = R.string.snackbar_server_error_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	object ConnectionError : InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_no_connection_title,
		msgRes = R.string.snackbar_no_connection_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	/**
	 * Positional arguments fill iconRes, titleRes, msgRes and backgroundRes in that order, so the
	 * text color stays the default.
	 */
	object PaymentCardDeleted : InfoSnackBarType(
		R.drawable.success,
		R.string.snackbar_payment_card_deleted_title,
		R.string.snackbar_modification_saved_message,
		R.drawable.snack_bar_success_background
	)

	/**
	 * Title and message come from the given BasketErrorType, and icon and background from the
	 * ERROR design.
	 */
	data class BasketError(
		val errorType: BasketErrorType
	) : Message(MessageDesignType.ERROR, errorType.title, errorType.message)

	/**
	 * The filler uses authenticationType as the format argument for both the title and the
	 * message.
	 */
	data class NoEmailSocialNetworkError(
		val authenticationType: AuthenticationType
	) : InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_no_email_social_network_title,
		msgRes = R.string.snackbar_no_email_social_network_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	/**
	 * Icon and background come from the design type, and every other value keeps the parent's
	 * defaults, including the default text color.
	 */
	abstract class Message(
		messageDesignType: MessageDesignType,
		titleRes: Int,
		msgRes: Int
		) : InfoSnackBarType(
		messageDesignType.iconRes,
		titleRes,
		msgRes,
		messageDesignType.backgroundRes
	)

	/**
	 * The fifth positional argument sets the text color, unlike PaymentCardDeleted, which shares
	 * its message resource.
	 */
	object PasswordModified : InfoSnackBarType(
		R.drawable.success,
		R.string.password_modified_confirmation,
		R.string.snackbar_modification_saved_message,
		R.drawable.snack_bar_success_background,
		R.color.snack_bar_password_modified_text
	)

	/**
	 * Although iconRes is set, visibility INVISIBLE makes the filler hide the icon while it keeps
	 * its space; both string defaults point to the same resource.
	 */
	data class Basic(
		override val iconRes: Int = R.drawable.error,
		override val titleRes: Int = R.string.snackbar_information,
		override val msgRes: Int = R.string.snackbar_information,
		override val msgAsString: String? = null
	) : InfoSnackBarType(
		iconRes,
		titleRes,
		msgRes,
		R.drawable.snack_bar_basic_background,
		visibility = View.INVISIBLE
	)

	/**
	 * The caller's text goes into msgAsString and shows in place of msgRes unless it is blank; the
	 * close button is hidden with GONE.
	 */
	data class EnvironmentFriendlyTrip(val textMessage: String) : InfoSnackBarType(
		R.drawable.ic_snack_bar_environment_friendly_trip,
		R.string.snackbar_eco_friendly_trip_title,
		R.string.snackbar_eco_friendly_trip_message,
		R.drawable.snack_bar_environment_friendly_trip_background,
		msgAsString = textMessage,
		closeVisibility = View.GONE
	)

	/**
	 * This and the next two are plain classes, so two instances with the same referencePoint are
	 * not equal; the string feeds the message format in the filler.
	 */
	class UnknownPosition(referencePoint: String): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_unknown_position_title,
		msgRes = R.string.snackbar_unknown_position_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		referencePoint = referencePoint
	)

	class PermissionDenied(referencePoint: String): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_location_permission_denied_title,
		msgRes = R.string.snackbar_location_permission_denied_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		referencePoint = referencePoint
	)

	class GeolocationDisabled(referencePoint: String): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_geolocation_disabled_title,
		msgRes = R.string.snackbar_geolocation_disabled_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		referencePoint = referencePoint
	)

	/**
	 * No format argument is read for this type, so the filler falls through to msgAsString, which
	 * is null, and shows msgRes.
	 */
	object ReportEventPermissionDenied: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_report_event_permission_denied_title,
		msgRes= R.string.snackbar_report_event_permission_denied_message,
		backgroundRes = R.drawable.snack_bar_success_background
	)

	/**
	 * Error background but, as no color is passed, the default text color.
	 */
	object ReportEventNotAgain: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_report_event_already_reported_title,
		msgRes = R.string.snackbar_report_event_already_reported_message,
		backgroundRes = R.drawable.snack_bar_error_background
	)

	/**
	 * appName is the only format value the filler passes for this type and for AddressOutOfArea.
	 */
	class ReportEventOutOfArea(appName: String): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_report_event_out_of_area_title,
		msgRes= R.string.snackbar_report_event_out_of_area_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		appName = appName
	)

	class AddressOutOfArea(appName: String): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_address_out_of_area_title,
		msgRes = R.string.snackbar_address_out_of_area_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		appName = appName
	)

	/**
	 * Both values are stored; the filler formats the message with appName first and referencePoint
	 * second.
	 */
	class OutOfArea(
		appName: String,
		referencePoint: String
	): InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_out_of_area_title,
		msgRes= R.string.snackbar_out_of_area_message,
		backgroundRes = R.drawable.snack_bar_success_background,
		referencePoint = referencePoint,
		appName = appName
	)

	/**
	 * Same error styling as ServerError; only the strings differ.
	 */
	object MisplacedStopOutOfArea: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_misplaced_stop_out_of_area_title,
		msgRes = R.string.snackbar_misplaced_stop_out_of_area_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	object ActivationRequired: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_activation_required_title,
		msgRes = R.string.snackbar_activation_required_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	/**
	 * Success design with the info_snackbar_empty_message resource; the filler hides the message
	 * view whenever the resolved text has no characters.
	 */
	object ValidationSuccess: Message(
		MessageDesignType.SUCCESS,
		R.string.snackbar_validation_success_title,
		R.string.info_snackbar_empty_message
	)

	object LogOutSuccess: Message(
		MessageDesignType.SUCCESS,
		R.string.snackbar_log_out_success_title,
		R.string.info_snackbar_empty_message
	)

	object ExistingAccount: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_existing_account_title,
		msgRes = R.string.snackbar_existing_account_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	/**
	 * Reuses the no-connection title with its own message.
	 */
	object AlreadyConnected: InfoSnackBarType(
		iconRes = R.drawable.error,
		titleRes = R.string.snackbar_no_connection_title,
		msgRes = R.string.snackbar_already_connected_message,
		backgroundRes = R.drawable.snack_bar_error_background,
		textColorRes = R.color.snack_bar_error_text
	)

	/**
	 * Message subtypes from here on pick SUCCESS or ERROR styling through MessageDesignType.
	 */
	object TripTrackingConfirmed: Message(
		MessageDesignType.SUCCESS,
		R.string.snackbar_trip_tracking_confirmed_title,
		R.string.snackbar_trip_tracking_confirmed_message
	)

	object TripExpired: Message(
		MessageDesignType.ERROR,
		R.string.snackbar_trip_expired_title,
		R.string.snackbar_trip_expired_message
	)

	object IncorrectTravelerInformation: Message(
		MessageDesignType.ERROR,
		R.string.snackbar_incorrect_traveler_information_title,
		R.string.snackbar_incorrect_traveler_information_message
	)

	object MessageErrorConnection: Message(
		MessageDesignType.ERROR,
		R.string.snackbar_connection_error_title,
		R.string.snackbar_trip_tracking_stop_error_message
	)

	/**
	 * The error code supplies only msgRes; the title is always the server-error one, and equality
	 * compares errorType.
	 */
	data class SpecificCmError(val errorType: AccountMobilityErrorCodeUi
	) : InfoSnackBarType(
		R.drawable.error,
		R.string.snackbar_server_error_title,
		errorType.message,
		R.drawable.snack_bar_error_background,
		R.color.snack_bar_error_text
	)

}
