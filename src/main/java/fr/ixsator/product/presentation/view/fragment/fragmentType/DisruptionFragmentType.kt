package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens hide the bottom navigation bar and belong to
 * the ALERTS tab.
 */
enum class DisruptionFragmentType : FragmentType {

    ALL_DISRUPTIONS,
    DISRUPTIONS_BY_TYPE,
    DISRUPTION_DETAILS,
    TRAFFIC_EVENT_DETAILS;

    val tag: String
        get() = "DisruptionFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = false

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.ALERTS
}
