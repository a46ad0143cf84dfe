/*
 * Builds GenericErrorElement values from an icon drawable, a title and a description string
 * resource, plus an optional link label, a Boolean and a click listener. The callbacks passed in
 * are only captured inside listeners, so nothing runs until the user taps. getErrorElement and
 * toErrorElement map a StatusCodeType onto the simpler builders. The around-me builders branch on
 * AroundMeType and share ticketingError. Context is only used by mapCenterError to format text,
 * and clickListenerFactory supplies ready-made listeners for several of the cases.
 */
package fr.ixsator.product.presentation.infrastructure.error

import android.content.Context
import android.view.View

import com.tenbis.library.R

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.message.ValidationStatusMessage
import fr.ixsator.product.presentation.view.MapSearchCallback
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback
import fr.ixsator.product.presentation.view.callback.MapCenterCallback
import fr.ixsator.product.presentation.view.callback.OpenDateTimePickerCallback
import fr.ixsator.product.presentation.view.callback.RefreshAfterErrorCallback
import fr.ixsator.product.presentation.view.callback.RetryCallback
import fr.ixsator.product.presentation.view.callback.SeeStopTimetableCallback
import fr.ixsator.product.presentation.view.type.AroundMeEShopVisualState
import fr.ixsator.product.presentation.view.type.AroundMeType
import fr.ixsator.product.presentation.view.type.StationModelType

import javax.inject.Inject

/**
 * Both dependencies are injected. context must be able to reach the app resources, because
 * mapCenterError resolves a formatted string while it builds the element.
 */
class ErrorElementProvider @Inject constructor(
    val context: Context,
    val clickListenerFactory: ClickListenerFactory
) {

    /**
     * messageAsString travels next to the message resource as free text and defaults to empty.
     * getErrorElement sends both NO_SOLUTION and NOT_FOUND here, forwarding its own message.
     */
    fun alertError(messageAsString: String = ""): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_alert_title_default,
                R.string.error_alert_message,
                messageAsString
            )
    }

    /**
     * Same drawable as alertError but with the warning title and message resources. Only four
     * arguments are passed, so no link, Boolean or listener is supplied.
     */
    fun warningError(messageAsString: String = ""): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_warning_title_default,
                R.string.error_warning_message,
                messageAsString
            )
        }

    /**
     * Reuses the alert title resource and pairs it with the info message resource.
     */
    fun infoError(messageAsString: String = ""): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_alert_title_default,
                R.string.error_info_message,
                messageAsString
            )
        }

    /**
     * Uses the full seven-argument form: an empty free-text message, a link label, true, and a
     * listener from clickListenerFactory built around the given callback.
     */
    fun seeStopTimetableError(seeStopTimetableCallBack: SeeStopTimetableCallback): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.atom_line_listing_default_icon,
                R.string.error_no_schedule_data_title,
                R.string.error_no_schedule_data_description,
                "",
                R.string.error_no_schedule_data_link,
                true,
                clickListenerFactory.createSeeStopTimetableClickListener(seeStopTimetableCallBack)
            )
    }

    fun mapCenterError(mapCenterCallback: MapCenterCallback): GenericErrorElement {
        // The message is resolved now by filling the resource's format argument with the app name.
        // A resource with one %1$s placeholder therefore yields a sentence containing that name.
        // The raw resource id is still passed alongside the formatted text.
        val message = context.resources.getString(
            R.string.error_mapcenter_message,
            context.resources.getString(R.string.app_name)
        )
        return GenericErrorElement(
                R.drawable.molecule_generic_error_map,
                R.string.error_mapcenter_title,
                R.string.error_mapcenter_message,
                message,
                R.string.error_mapcenter_link,
                true,
                View.OnClickListener {
                    // Runs only when the view is tapped. The element keeps a reference to
                    // mapCenterCallback for as long as the element itself is held.
                    mapCenterCallback.onMapCenterClicked()
                }
            )
    }

    /**
     * Passes a link label but stops after it, so, unlike exploreMapError with the same texts, no
     * Boolean or listener is supplied.
     */
    fun offlineError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_alert_network_title,
                R.string.error_alert_network_message,
                "",
                R.string.error_alert_network_link
            )
    }

    /**
     * Fallback used by getErrorElement for any StatusCodeType it does not name.
     */
    fun defaultError(messageAsString: String = ""): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_default,
                R.string.error_default_title,
                R.string.error_default_message,
                messageAsString
            )
        }

    /**
     * The description is whatever validationStatusMessage.message holds, not a fixed resource. The
     * Boolean slot takes canRetry, so a status that cannot be retried passes false there while the
     * listener is still attached.
     */
    fun retryError(retryCallback: RetryCallback, validationStatusMessage: ValidationStatusMessage): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_default,
                R.string.settings_edit_pwd_connection_failure_failed_validation_text,
                validationStatusMessage.message,
                "",
                R.string.settings_edit_pwd_connection_failure_failed_validation_retry,
                validationStatusMessage.canRetry,
                View.OnClickListener {
                    // Calls onRetry on every tap. Building the element never triggers a retry on
                    // its own.
                    retryCallback.onRetry()
                }
            )
    }

    /**
     * Differs from dateTimePickerPastError only in the description resource. Each call gets a new
     * listener from the factory.
     */
    fun dateTimePickerError(openDateTimePickerCallback: OpenDateTimePickerCallback): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.atom_line_listing_default_icon,
                R.string.error_form_datetime_messadge_title,
                R.string.error_form_datetime_messadge,
                "",
                R.string.error_form_datetime_link,
                true,
                clickListenerFactory.createOpenDateTimePickerListener(openDateTimePickerCallback)
            )
    }

    /**
     * Variant for a date and time in the past. It shares its title, link and listener kind with
     * dateTimePickerError.
     */
    fun dateTimePickerPastError(openDateTimePickerCallback: OpenDateTimePickerCallback): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.atom_line_listing_default_icon,
                R.string.error_form_datetime_messadge_title,
                R.string.error_form_past_datetime_messadge,
                "",
                R.string.error_form_datetime_link,
                true,
                clickListenerFactory.createOpenDateTimePickerListener(openDateTimePickerCallback)
            )
    }

    /**
     * Map-search variant: only TRANSPORT, BIKE_STATION, CAR_SHARING, PARKING and CARPOOLING get
     * their own description and link. Every other AroundMeType, such as TICKETING or COACH, falls
     * to the else branch, which uses the generic map description and the transport link.
     */
    fun aroundMeMapSearchError(aroundMeType: AroundMeType, mapSearchCallback: MapSearchCallback): GenericErrorElement {
        // A single lambda is shared by every branch. Each OnClickListener below wraps it, so a tap
        // calls onMapSearchRequested on the callback captured here.
        val listener = {
            mapSearchCallback.onMapSearchRequested()
        }
        when (aroundMeType) {
            AroundMeType.TRANSPORT -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_map_title,
                        R.string.error_aroundme_map_transport_description,
                        "",
                        R.string.error_aroundme_link_transport,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.BIKE_STATION -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_map_title,
                        R.string.error_aroundme_map_bike_description,
                        "",
                        R.string.error_aroundme_link_bike,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.CAR_SHARING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_map_title,
                        R.string.error_aroundme_map_carsharing_description,
                        "",
                        R.string.error_aroundme_link_carsharing,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.PARKING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_map_title,
                        R.string.error_aroundme_map_parking_description,
                        "",
                        R.string.error_aroundme_link_parking,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            // CARPOOLING takes error_aroundme_title, not the map title that the other branches in
            // this function use.
            AroundMeType.CARPOOLING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_map_carpooling_description,
                        "",
                        R.string.error_aroundme_link_carpooling,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            else -> {
                // Reached by every type not named above. It pairs the map description with the
                // transport link.
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_map_title,
                        R.string.error_aroundme_map_map_description,
                        "",
                        R.string.error_aroundme_link_transport,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
        }
    }

    /**
     * This uses a different description from the NO_SOLUTION case in toErrorElement, which uses
     * the simple description.
     */
    fun noSolutionError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_map,
                R.string.error_alert_title_default,
                R.string.error_no_solution_description
            )
    }

    /**
     * List variant of the around-me element. COACH, SCHOOL, METRO_AND_TRAM, METRO and TRAM share
     * the transport texts, and TICKETING is handed to ticketingError. Any type not named here, RER
     * included, takes the else branch. aroundMeEShopVisualState only matters for TICKETING.
     */
    fun aroundMeError(aroundMeType: AroundMeType, mapSearchCallback: MapSearchCallback, aroundMeEShopVisualState : AroundMeEShopVisualState = AroundMeEShopVisualState.SHOP): GenericErrorElement {
        val listener = {
            mapSearchCallback.onMapSearchRequested()
        }
        when (aroundMeType) {
            AroundMeType.TRANSPORT,
            AroundMeType.COACH,
            AroundMeType.SCHOOL,
            AroundMeType.METRO_AND_TRAM,
            AroundMeType.METRO,
            AroundMeType.TRAM -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_transport_description,
                        "",
                        R.string.error_aroundme_link_transport,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.BIKE_STATION -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_bike_description,
                        "",
                        R.string.error_aroundme_link_bike,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.CAR_SHARING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_carsharing_description,
                        "",
                        R.string.error_aroundme_link_carsharing,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.PARKING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_parking_description,
                        "",
                        R.string.error_aroundme_link_parking,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.TICKETING -> {
                // With the default SHOP state, ticketingError sees a value other than TERMINAL, so
                // it picks the ticket-office description and link.
                return ticketingError(aroundMeEShopVisualState, View.OnClickListener { listener() })
            }
            AroundMeType.CARPOOLING -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_carpooling_description,
                        "",
                        R.string.error_aroundme_link_carpooling,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.TRAIN_STATION -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_train_station_description,
                        "",
                        R.string.error_aroundme_train_station_map_link,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            AroundMeType.PLANE -> {
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_plane_description,
                        "",
                        R.string.error_aroundme_plane_island_link,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
            else -> {
                // Reached by RER and every other unnamed type: generic map description plus the
                // transport link.
                return GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_aroundme_title,
                        R.string.error_aroundme_map_description,
                        "",
                        R.string.error_aroundme_link_transport,
                        true,
                        View.OnClickListener {
                            listener()
                        }
                    )
            }
        }
    }

    /**
     * Same mapping as aroundMeError, except that RER is grouped with TRAIN_STATION. The two
     * functions differ only in what an RER type produces.
     */
    fun aroundMeRerError(aroundMeType: AroundMeType, mapSearchCallback: MapSearchCallback, aroundMeEShopVisualState : AroundMeEShopVisualState = AroundMeEShopVisualState.SHOP): GenericErrorElement {
        val listener = {
            mapSearchCallback.onMapSearchRequested()
        }
        when (aroundMeType) {
            AroundMeType.TRANSPORT,
            AroundMeType.COACH,
            AroundMeType.SCHOOL,
            AroundMeType.METRO_AND_TRAM,
            AroundMeType.METRO,
            AroundMeType.TRAM -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_transport_description,
                    "",
                    R.string.error_aroundme_link_transport,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.BIKE_STATION -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_bike_description,
                    "",
                    R.string.error_aroundme_link_bike,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.CAR_SHARING -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_carsharing_description,
                    "",
                    R.string.error_aroundme_link_carsharing,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.PARKING -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_parking_description,
                    "",
                    R.string.error_aroundme_link_parking,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.TICKETING -> {
                return ticketingError(aroundMeEShopVisualState, View.OnClickListener { listener() })
            }
            AroundMeType.CARPOOLING -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_carpooling_description,
                    "",
                    R.string.error_aroundme_link_carpooling,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.TRAIN_STATION,
            AroundMeType.RER -> {
                // RER shares the train-station description and map link here, whereas in
                // aroundMeError it would fall to the else branch.
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_train_station_description,
                    "",
                    R.string.error_aroundme_train_station_map_link,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            AroundMeType.PLANE -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_plane_description,
                    "",
                    R.string.error_aroundme_plane_island_link,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
            else -> {
                return GenericErrorElement(
                    R.drawable.molecule_generic_error_network,
                    R.string.error_aroundme_title,
                    R.string.error_aroundme_map_description,
                    "",
                    R.string.error_aroundme_link_transport,
                    true,
                    View.OnClickListener {
                        listener()
                    }
                )
            }
        }
    }

    /**
     * The title and message resource ids come straight from the StationModelType entry, so a new
     * type only needs its two resources. No link or listener is set.
     */
    fun stationModelError(stationModelType: StationModelType): GenericErrorElement {
        return GenericErrorElement(
            R.drawable.atom_line_listing_default_icon,
            stationModelType.title,
            stationModelType.message
        )
    }

    /**
     * Only TERMINAL selects the terminal texts; SHOP, any other state and null all get the
     * ticket-office description and link. The listener is passed through unchanged, so a null
     * listener leaves the element without a click action even though the Boolean is still true.
     */
    fun ticketingError(state : AroundMeEShopVisualState?, listener: View.OnClickListener?): GenericErrorElement {
        val description: Int
        val link: Int
        if (state == AroundMeEShopVisualState.TERMINAL) {
            description = R.string.error_aroundme_ticketing_terminal_description
            link = R.string.error_aroundme_ticketing_terminal_link
        } else {
            description = R.string.error_aroundme_ticketing_ticket_office_description
            link = R.string.error_aroundme_ticketing_ticket_office_link
        }
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_aroundme_title,
                description,
                "",
                link,
                true,
                listener
            )
    }

    /**
     * The caller's message goes into the free-text slot. The same resource id fills both the title
     * and the description.
     */
    fun messageError(message: String): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_default,
                R.string.form_contact_error_text,
                R.string.form_contact_error_text,
                message
            )
    }

    /**
     * Icon, title and message come from InfoSnackBarType.AlreadyConnected, so this element shows
     * the same content as that snackbar type. A null s becomes an empty string.
     */
    fun alreadyConnectedError(s: String?): GenericErrorElement {
        return InfoSnackBarType.AlreadyConnected.let {
            GenericErrorElement(
                    it.iconRes,
                    it.titleRes,
                    it.msgRes,
                    s.orEmpty()
                )
        }
    }

    /**
     * Uses the three-argument form: icon, title and description only, with the free text left to
     * its default.
     */
    fun accountError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_account,
                R.string.error_alert_title_authent,
                R.string.form_contact_error_text
            )
    }

    fun emptyError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_empty_title,
                R.string.form_contact_error_text
            )
    }

    /**
     * Uses the timer drawable, which openCarSharingSearchError shares.
     */
    fun signInError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_timer,
                R.string.error_signin_title,
                R.string.error_signin_description
            )
    }

    /**
     * Routes by status: NO_SOLUTION and NOT_FOUND both give alertError, NETWORK_ISSUE gives
     * networkError, ITEM_ALREADY_EXIST gives alreadyConnectedError, and anything else gives
     * defaultError. messageAsString is forwarded in every case; for example, NOT_FOUND with "x"
     * returns the alert element carrying "x". noSolutionError is never reached from here.
     */
    fun getErrorElement(statusCodeType: StatusCodeType, messageAsString: String = ""): GenericErrorElement {
        return when (statusCodeType) {
            StatusCodeType.NO_SOLUTION -> alertError(messageAsString)
            StatusCodeType.NOT_FOUND -> alertError(messageAsString)
            StatusCodeType.NETWORK_ISSUE -> networkError(messageAsString)
            StatusCodeType.ITEM_ALREADY_EXIST -> alreadyConnectedError(messageAsString)
            else -> defaultError(messageAsString)
        }

    }

    /**
     * Refresh drawable with a link and a factory-built listener wrapping
     * refreshAfterErrorCallback.
     */
    fun refreshError(refreshAfterErrorCallback: RefreshAfterErrorCallback): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_refresh,
                R.string.error_no_schedule_src_title,
                R.string.error_no_schedule_src_description,
                "",
                R.string.error_no_schedule_src_link,
                true,
                clickListenerFactory.createRefreshAfterErrorClickListener(refreshAfterErrorCallback)
            )
    }

    fun exploreMapError(callback: ExploreMapClickCallback?): GenericErrorElement {
        // A null callback leaves clickListener null. The element is still built with the link
        // label and true, but it has no listener.
        val clickListener = callback?.let {
            clickListenerFactory.createExploreMapClickListener(it)
        }

        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_alert_network_title,
                R.string.error_alert_network_message,
                "",
                R.string.error_alert_network_link,
                true,
                clickListener
            )
    }

    /**
     * NO_SOLUTION gets its own simple description here and no message string. Every other status
     * goes to getErrorElement with an empty message, not a null one.
     */
    fun toErrorElement(statusCodeType: StatusCodeType): GenericErrorElement {
        // For example, NOT_FOUND goes through getErrorElement with the default "" and comes back
        // as alertError(""). NO_SOLUTION never reaches getErrorElement.
        return when (statusCodeType) {
            StatusCodeType.NO_SOLUTION -> {
                GenericErrorElement(
                        R.drawable.molecule_generic_error_network,
                        R.string.error_alert_title_default,
                        R.string.error_no_solution_simple_description
                    )
            }
            else -> getErrorElement(statusCodeType)
        }
    }

    /**
     * Uses the connection drawable and the network texts. A null s is turned into an empty string,
     * so the free text is never null.
     */
    fun networkError(s: String?): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_connection,
                R.string.error_network_title,
                R.string.error_network_description,
                s.orEmpty()
            )
    }

    fun carSharingBookingError(bookingPagerType: CarSharingBookingPagerType): GenericErrorElement {
        // Because this when is used as an expression, it must cover every
        // CarSharingBookingPagerType without an else. A new enum value therefore stops compilation
        // until it gets a string here.
        val errorText = when (bookingPagerType) {
            CarSharingBookingPagerType.IN_PROGRESS -> R.string.error_carsharing_search_journey_in_progress
            CarSharingBookingPagerType.INCOMING -> R.string.error_carsharing_search_journey_incoming
            CarSharingBookingPagerType.CANCELLED -> R.string.error_carsharing_search_journey_cancelled
        }

        // The listener takes no argument from the caller and is the same kind for all three pager
        // types; only the description changes between them.
        val listener = clickListenerFactory.createOpenCarSharingSearchClickListener()
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_carsharing_search_carsharing,
                errorText,
                "",
                R.string.error_carsharing_search_link,
                true,
                listener
            )
    }

    fun openCarSharingSearchError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_timer,
                R.string.error_open_carsharing_search_title,
                R.string.form_contact_error_text
            )
    }

    /**
     * isIssue wins over type: when it is true, the connection description is returned with
     * isVisibleButton = false and no link, whatever type is. With the defaults, ADDRESS and false,
     * the address element is returned with its link and a true flag.
     */
    fun favoritePagerError(type: FavoritePagerPositionType = FavoritePagerPositionType.ADDRESS,
                           isIssue: Boolean = false): GenericErrorElement {
        if (isIssue) {
            return GenericErrorElement(
                R.drawable.molecule_generic_error_favorite,
                R.string.error_favorites_title,
                R.string.error_favorites_connection_description,
                isVisibleButton = false
            )
        } else {
            // Exhaustive over the three pager positions. ADDRESS passes true, while TRIP and LINE
            // pass false yet still get a listener. LINE reuses the address link label.
            return when (type) {
                FavoritePagerPositionType.ADDRESS -> GenericErrorElement(
                    R.drawable.molecule_generic_error_favorite,
                    R.string.error_favorites_title,
                    R.string.error_favorites_address_description,
                    "",
                    R.string.error_favorites_address_link,
                    true,
                    clickListenerFactory.createFavoriteErrorClickListener(type)
                )
                FavoritePagerPositionType.TRIP -> GenericErrorElement(
                    R.drawable.molecule_generic_error_favorite,
                    R.string.error_favorites_title,
                    R.string.error_favorites_connection_trip_description,
                    "",
                    R.string.error_favorites_trip_link,
                    false,
                    clickListenerFactory.createFavoriteErrorClickListener(type)
                )
                FavoritePagerPositionType.LINE -> GenericErrorElement(
                    R.drawable.molecule_generic_error_favorite,
                    R.string.error_favorites_title,
                    R.string.error_favorites_connection_line_description,
                    "",
                    R.string.error_favorites_address_link,
                    false,
                    clickListenerFactory.createFavoriteErrorClickListener(type)
                )
            }

        }
    }

    fun noStopsError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_no_stops_title,
                R.string.error_no_stops_description
            )
    }

    /**
     * Shares the default alert title with alertError but has its own no-result description, and it
     * carries no link or listener.
     */
    fun noResultError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_alert_title_default,
                R.string.error_no_result_description
            )
    }

    fun noFavoriteError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_network,
                R.string.error_no_favorite_title,
                R.string.error_no_favorite_description
            )
    }

    /**
     * Has its own no-network drawable, separate from the connection drawable that networkError
     * uses, and carries no free text, link or listener.
     */
    fun noNetworkError(): GenericErrorElement {
        return GenericErrorElement(
                R.drawable.molecule_generic_error_nonetwork,
                R.string.error_no_network_title,
                R.string.error_no_network_description
            )
    }
}
