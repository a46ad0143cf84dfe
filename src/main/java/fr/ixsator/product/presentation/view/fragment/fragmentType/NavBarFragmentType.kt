package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The root screens of the bottom navigation bar. Each one is its own tab, so it keeps the bar and
 * reports itself as its nav bar type.
 */
enum class NavBarFragmentType : FragmentType {
    MAP,
    FAVORITE,
    ALERTS,
    ALL_DISRUPTIONS,
    WALLET,
    E_SHOP,
    ACCOUNT,
    ACCOUNT_MENU;

    val tag: String
        get() = "NavBarFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = true

    override fun getNavBarType(): NavBarFragmentType = this
}
