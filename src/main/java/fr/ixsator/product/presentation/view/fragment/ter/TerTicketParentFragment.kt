/*
 * Hosts the TER ticket flow. It places a pager child fragment in its floating container, with the
 * pager kind chosen from the current search's workflow type. When the presenter asks, it lays a
 * trip-point search fragment over the pager. A chosen point goes to the presenter, and then the
 * search forms inside the pager are resumed so they pick it up. Back navigation first unwinds the
 * child back stack, which only the search screen joins, and leaves this screen only once that
 * stack is empty.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketParentPresenter
import fr.ixsator.product.presentation.view.TerTicketParentView
import fr.ixsator.product.presentation.view.adapter.pager.TerTicketPagerType
import fr.ixsator.product.presentation.view.callback.TripPointSearchCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import javax.inject.Inject

class TerTicketParentFragment : BaseFragment(), TerTicketParentView, TripPointSearchCallback
{
    @Inject
    lateinit var presenter: TerTicketParentPresenter

    @Inject
    lateinit var searchController: TerSearchController

    // Assigned by setupChildFragment during onViewCreated; onTripPointSelected reads it, so it
    // throws if called before that.
    lateinit var fragment: TerTicketChildFragment

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_TICKETS_PARENT

    companion object
    {
        fun newInstance() = TerTicketParentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        initFragmentComponent()
        fragmentComponent.injectTerTicketParentFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_parent, container, false)
    }

    override fun onDestroy()
    {
        // The presenter is destroyed before the fragment's own teardown runs.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume()
    {
        super.onResume()

        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before the pager child is set up.
        presenter.attachView(this)

        setupChildFragment()
    }

    override fun showSearchContext(searchContext: SearchContextType)
    {
        // Every search opened here uses the DEFAULT trip-planner type; only the search context
        // varies.
        val fragment = SearchTripPointFragment.Factory.newInstance(searchContext.value, TripPlannerType.DEFAULT.value)

        val manager = childFragmentManager
        val transaction = manager.beginTransaction()

        transaction.add(R.id.floating_container_children, fragment, TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)
        // Putting the search on the back stack lets updateContent pop it and lets
        // removeTripPointSearch find an entry to pop.
        transaction.addToBackStack(TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)

        transaction.commit()
    }

    override fun onTripPointSelected(pointEntity: PointEntity, searchContextType: SearchContextType, doUpdateContent: Boolean)
    {
        // The search is taken down before the presenter sees the point, so the forms refresh with
        // the overlay already gone.
        removeTripPointSearch()

        presenter.onPointSelected(pointEntity, searchContextType)
        // The search forms of the tabs read the chosen point back from the search.
        fragment.childFragmentManager.fragments.filterIsInstance<TerSearchFragment>().forEach { it.presenter.resume() }
    }

    override fun onSearchClosed()
    {
        removeTripPointSearch()
    }

    fun removeTripPointSearch()
    {
        // The search fragment is removed directly and, if any entry exists, the back stack is
        // popped too; popBackStack is asynchronous, so the stack count drops only after it runs.
        val fragment = childFragmentManager.findFragmentByTag(TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)

        if (fragment != null)
        {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }

        if (childFragmentManager.backStackEntryCount > 0)
            childFragmentManager.popBackStack()
    }

    fun setupChildFragment()
    {
        // A view made again (back from a screen over it) finds its pager still held by the child manager.
        (childFragmentManager.findFragmentByTag(TicketingFragmentType.TER_TICKETS_CHILD.tag) as? TerTicketChildFragment)?.let { fragment = it; return }

        // BY_CATALOGUE opens the ticket pager; BY_TRIP and any other workflow type open the trip
        // pager.
        fragment = when (searchController.search.terWorkflowType)
        {
            TerWorkflowType.BY_TRIP -> TerTicketChildFragment.newInstance(TerTicketPagerType.TRIP)
            TerWorkflowType.BY_CATALOGUE -> TerTicketChildFragment.newInstance(TerTicketPagerType.TICKET)
            else -> TerTicketChildFragment.newInstance(TerTicketPagerType.TRIP)
        }

        val manager = childFragmentManager
        val transaction = manager.beginTransaction()

        // The pager is added without a back-stack entry, so updateContent never pops it and the
        // stack count only counts search screens.
        transaction.add(R.id.floating_container_children, fragment, TicketingFragmentType.TER_TICKETS_CHILD.tag)

        transaction.commit()
    }

    // The parent ignores model updates; its child fragments show the content.
    override fun updateModel(model: fr.ixsator.product.presentation.model.ter.TerTicketParentModel) = Unit

    override fun updateContent()
    {
        // While a search is stacked, back closes it; with an empty stack, back leaves the whole
        // flow.
        if (childFragmentManager.backStackEntryCount == 0)
        {
            activity?.let { fragmentNavigator.navigateUp(it) }
        }
        else
        {
            childFragmentManager.popBackStack()
        }
    }
}
