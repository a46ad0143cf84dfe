package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the MAP tab.
 */
enum class FareProfileFragmentType : FragmentType {

    TRIP_FARES_DETAILS,
    FARE_PROFILE_SELECTION,
    FARE_PROFILE_NETWORKS_SELECTION;

    val tag: String
        get() = "FareProfileFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.MAP
}
