package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the ACCOUNT_MENU tab.
 */
enum class AccountFragmentType(val key: Int) : FragmentType {

    CARD_E_SHOP(0),
    CONSUMPTION_DETAILS(1),
    EDIT_ACCOUNT(2),
    MY_CREDIT_CARD(3),
    MY_DRIVER_LICENCE(4),
    MY_INVOICES(5),
    MY_MOBILITY_INFO(6),
    NOTIFICATIONS(7),
    NOTIFICATIONS_PHONE(8),
    PIN_CODE(9),
    PIN_CODE_LIST(10),
    PRIVATE_VEHICLE(11),
    RESET_PASSWORD(12),
    RESET_PASSWORD_ACTION_DONE(13),
    SERVICE_CGU_AND_CGV(14),
    SERVICE_DESCRIPTION(15),
    SERVICE_SUBSCRIPTION(16),
    VALIDATION_DETAILS(17);

    val tag: String
        get() = "AccountFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.ACCOUNT_MENU

    companion object {
        /** Finds the type whose [key] is [id], and falls back to [MY_MOBILITY_INFO] for an unknown id. */
        @JvmStatic
        fun fromId(id: Int): AccountFragmentType = values().firstOrNull { it.key == id } ?: MY_MOBILITY_INFO
    }
}
