package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the MAP tab.
 */
enum class CarSharingFragmentType : FragmentType {

    ASSESSMENT,
    BOOKING_DETAIL,
    EDIT_BOOKING,
    MY_BOOKINGS,
    SEARCH,
    VALID_BOOKING;

    val tag: String
        get() = "CarSharingFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.MAP
}
