package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the E_SHOP tab.
 */
enum class EShopFragmentType : FragmentType {

    ACCOUNT,
    ADD_NEW_CARD,
    AROUND_ME,
    BASKET,
    OFFER_LIST,
    ORDER_HISTORY,
    SERVICE_DETAILS,
    WEB_PAYMENT;

    val tag: String
        get() = "EShopFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.E_SHOP
}
