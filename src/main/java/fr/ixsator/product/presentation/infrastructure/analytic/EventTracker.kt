package fr.ixsator.product.presentation.infrastructure.analytic

import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType

/**
 * Sends the app's usage events to an analytics backend. An event has a type and a list of named
 * string parameters; the names and values below are the ones the backends receive.
 */
interface EventTracker {

    fun trackEvent(eventType: EventType, params: List<Pair<EventParameter, String>>)

    fun setAnalyticsEnabled(enabled: Boolean)

    enum class EventType(val eventName: String) {
        TAB_BAR("tab_bar"),
        MODAL_ENTRY("modal_entry"),
        ACCOUNT("account"),
        SHOW_LOGIN_IN("show_login_in"),
        WHERE_ARE_YOU_GOING("where_are_you_going"),
        FAVORITE_PLACE_GO_THERE("favorite_place_go_there"),
        FAVORITE_PLACE_START_HERE("favorite_place_start_here"),
        FAVORITE_STOP_GO_THERE("favorite_stop_go_there"),
        FAVORITE_STOP_START_HERE("favorite_stop_start_here")
    }

    enum class EventParameter(val parameterName: String) {
        TAB_BAR_ENTRY_TYPE("tab_bar_entry_type"),
        MODAL_ENTRY_TYPE("modal_entry_type"),
        ACCOUNT_ENTRY_TYPE("account_entry_type"),
        FAVORITE_OD_UI_ORIGIN("favorite_od_ui_origin"),
        FAVORITE_NAME("favorite_name"),
        FAVORITE_PLACE_TYPE("favorite_place_type")
    }

    /** The tabs of the bottom bar, as sent with a tab bar event. */
    enum class ScreenName(val label: String) {
        HOME("home"),
        FAVOURITES("favourites"),
        WALLET("wallet"),
        ACCOUNT("account");

        val value: String
            get() = label
    }

    /** Where a favorite was used to start or end a trip from. */
    enum class FavoriteToOD(private val label: String) {
        FAVORITE_MENU("favorite_menu");

        fun value(): String = label
    }

    enum class AccountEntry(val value: String) {
        DELETE_ACCOUNT("delete_account")
    }

    companion object {
        /** The modal entry type sent when a home map shortcut is opened: the shortcut's name, in lower case. */
        @JvmStatic
        fun modalEntryTypeOf(shortCutFragmentType: ShortCutFragmentType): String = shortCutFragmentType.name.lowercase()
    }
}
