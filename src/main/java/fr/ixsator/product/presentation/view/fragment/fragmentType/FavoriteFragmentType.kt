package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the FAVORITE tab.
 */
enum class FavoriteFragmentType : FragmentType {

    ADD_ADDRESS,
    FAVORITES_LIST,
    TRIP_POINT_LIST;

    val tag: String
        get() = "FavoriteFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.FAVORITE
}
