package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the WALLET tab.
 */
enum class TicketingFragmentType : FragmentType {

    ACTIVE_TICKET_INFORMATION,
    BUY_TICKETS,
    BUY_TICKETS_CONFIRMATION,
    BUY_TICKETS_DETAIL,
    OPEN_SERVICE_FRAGMENT,
    TER_DISCOUNT_CARD,
    TER_PERSONAL_INFO,
    TER_PRODUCT_LIST,
    TER_SEARCH,
    TER_SEARCH_OFFER,
    TER_TERMS_OF_SALE,
    TER_TICKETS_CHILD,
    TER_TICKETS_PARENT,
    TER_TICKET_BY_TRIP_RESULT,
    TER_TICKET_DETAIL,
    TER_TYPE,
    TICKET_DETAIL,
    VALIDATION;

    val tag: String
        get() = "TicketingFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.WALLET
}
