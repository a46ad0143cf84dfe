package fr.ixsator.product.presentation.infrastructure.dialog

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.basket.BasketErrorType

/**
 * Sealed set of snackbar presets holding integer resource ids. InfoSnackBarFiller applies
 * visibility to the icon and closeVisibility to the close button. durationMs defaults to 6000.
 */
sealed class InfoSnackBarType(
	open val iconRes: Int,
	open val titleRes: Int,
	open val msgRes: Int,
	@DrawableRes val backgroundRes: Int,
	@ColorRes val textColorRes: Int = 2131099826,
	open val msgAsString: String? = null,
	val visibility: Int = View.VISIBLE,
	val durationMs: Int = 6000,
	val referencePoint: String? = null,
	val appName: String? = null,
	val dismissable: Boolean = false,
	val closeVisibility: Int = View.VISIBLE
) {

	companion object {}

	/**
	 * Callers may replace the icon, title or message ids. A non-blank msgAsString is shown instead
	 * of msgRes.
	 */
	data class Error(
		override val iconRes: Int = 2131231857,
		override val titleRes: Int = 2131887294,
		override val msgRes: Int = 2131887290,
		override val msgAsString: String? = null
	) : InfoSnackBarType(
		iconRes,
		titleRes,
		msgRes,
		2131232535,
		2131099794
	)

	object ServerError : InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887315,
		msgRes = 2131887314,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object ConnectionError : InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887303,
		msgRes = 2131887302,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object PaymentCardDeleted : InfoSnackBarType(
		2131232304,
		2131887742,
		2131887748,
		2131232536
	)

	/**
	 * Title and message ids come from errorType. The ERROR design sets the icon and background.
	 */
	data class BasketError(
		val errorType: BasketErrorType
	) : Message(MessageDesignType.ERROR, errorType.title, errorType.message)

	/**
	 * authenticationType fills both the title and the message format.
	 */
	data class NoEmailSocialNetworkError(
		val authenticationType: AuthenticationType
	) : InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887883,
		msgRes = 2131887882,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	/**
	 * The icon and background come from messageDesignType, and the text colour keeps the default.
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

	object PasswordModified : InfoSnackBarType(
		2131232304,
		2131887747,
		2131887748,
		2131232536,
		2131099684
	)

	/**
	 * INVISIBLE hides the icon but keeps its space. By default the title and message use the same
	 * id.
	 */
	data class Basic(
		override val iconRes: Int = 2131231857,
		override val titleRes: Int = 2131887339,
		override val msgRes: Int = 2131887339,
		override val msgAsString: String? = null
	) : InfoSnackBarType(
		iconRes,
		titleRes,
		msgRes,
		2131232537,
		visibility = View.INVISIBLE
	)

	/**
	 * textMessage is shown as the message unless blank. The close button is removed with GONE.
	 */
	data class EnvironmentFriendlyTrip(val textMessage: String) : InfoSnackBarType(
		2131232234,
		2131887723,
		2131887722,
		2131232516,
		msgAsString = textMessage,
		closeVisibility = View.GONE
	)

	/**
	 * referencePoint is the message's only format argument here, and likewise for PermissionDenied
	 * and GeolocationDisabled.
	 */
	class UnknownPosition(referencePoint: String): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887317,
		msgRes = 2131887316,
		backgroundRes = 2131232536,
		referencePoint = referencePoint
	)

	class PermissionDenied(referencePoint: String): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887307,
		msgRes = 2131887306,
		backgroundRes = 2131232536,
		referencePoint = referencePoint
	)

	class GeolocationDisabled(referencePoint: String): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887298,
		msgRes = 2131887297,
		backgroundRes = 2131232536,
		referencePoint = referencePoint
	)

	object ReportEventPermissionDenied: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887313,
		msgRes= 2131887312,
		backgroundRes = 2131232536
	)

	object ReportEventNotAgain: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887309,
		msgRes = 2131887308,
		backgroundRes = 2131232535
	)

	class ReportEventOutOfArea(appName: String): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887311,
		msgRes= 2131887310,
		backgroundRes = 2131232536,
		appName = appName
	)

	class AddressOutOfArea(appName: String): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887288,
		msgRes = 2131887287,
		backgroundRes = 2131232536,
		appName = appName
	)

	/**
	 * The message is formatted with appName first, then referencePoint.
	 */
	class OutOfArea(
		appName: String,
		referencePoint: String
	): InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887305,
		msgRes= 2131887304,
		backgroundRes = 2131232536,
		referencePoint = referencePoint,
		appName = appName
	)

	object MisplacedStopOutOfArea: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887300,
		msgRes = 2131887299,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object ActivationRequired: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887627,
		msgRes = 2131887628,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object ValidationSuccess: Message(
		MessageDesignType.SUCCESS,
		2131887749,
		2131887020
	)

	object LogOutSuccess: Message(
		MessageDesignType.SUCCESS,
		2131887746,
		2131887020
	)

	object ExistingAccount: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887296,
		msgRes = 2131887295,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object AlreadyConnected: InfoSnackBarType(
		iconRes = 2131231857,
		titleRes = 2131887303,
		msgRes = 2131887649,
		backgroundRes = 2131232535,
		textColorRes = 2131099794
	)

	object TripTrackingConfirmed: Message(
		MessageDesignType.SUCCESS,
		2131887751,
		2131887750
	)

	object TripExpired: Message(
		MessageDesignType.ERROR,
		2131887697,
		2131887692
	)

	object IncorrectTravelerInformation: Message(
		MessageDesignType.ERROR,
		2131887677,
		2131887676
	)

	object MessageErrorConnection: Message(
		MessageDesignType.ERROR,
		2131887651,
		2131887650
	)

	/**
	 * The message id comes from errorType.message.
	 */
	data class SpecificCmError(val errorType: AccountMobilityErrorCodeUi
	) : InfoSnackBarType(
		2131231857,
		2131887315,
		errorType.message,
		2131232535,
		2131099794
	)

}
