package fr.ixsator.product.presentation.view.fragment.fragmentType

/**
 * The tag names the fragment in transactions and on the back stack; it is unique across all the
 * fragment types because it starts with the enum's name. These screens keep the bottom navigation bar and belong to
 * the MAP tab.
 */
enum class CrowdsourcingFragmentType : FragmentType {

    ALL_EVENT,
    COMMENT_EVENT,
    CONFIRM_EVENT,
    MISPLACED_STOP,
    ROAD_EVENT_INFO_WINDOW,
    SELECT_AFFLUENCE,
    SELECT_EQUIPMENT_TYPE,
    SELECT_EVENT_TYPE,
    SELECT_LINE_OR_STOP,
    SELECT_ROAD_EVENT_TYPE;

    val tag: String
        get() = "CrowdsourcingFragmentType.$name"

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = true

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.MAP
}
