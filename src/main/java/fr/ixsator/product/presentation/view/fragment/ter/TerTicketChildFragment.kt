/*
 * Hosts the TER search tabs in a ViewPager whose pages come from AdapterFactory and are held by
 * the child fragment manager. TerTicketChildPresenter tracks the selected tab. Swipes and tab taps
 * report to it through the page listener, and updateModel moves the pager when the presenter picks
 * a tab. The initial tab comes from the arguments. Requests for a station search are forwarded to
 * the enclosing TerTicketParentFragment.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerTicketsBinding
import fr.ixsator.product.presentation.model.ter.TerTicketChildModel
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketChildPresenter
import fr.ixsator.product.presentation.view.TerTicketChildView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.pager.TerTicketPagerType
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * The TER tabs: a search by trip and a search by ticket. The selected tab sets the workflow of the
 * search; station searches are opened by the parent screen.
 */
class TerTicketChildFragment : BaseFragment(), TerTicketChildView {

    companion object {
        private const val ARG_TYPE = "TerTicketChildFragment.type"

        fun newInstance(type: TerTicketPagerType) = TerTicketChildFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type.name) }
        }
    }

    @Inject lateinit var presenter: TerTicketChildPresenter
    @Inject lateinit var adapterFactory: AdapterFactory

    lateinit var binding: FragmentTerTicketsBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_TICKETS_CHILD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerTicketChildFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_tickets, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.toolbarBinding.titleText.setText(R.string.ter_type_ticket_with_reservation_title)
        // Pages live in childFragmentManager, so they are owned by this fragment and see it as
        // their parentFragment.
        binding.viewPager.adapter = adapterFactory.createTerTicketPagerAdapter(childFragmentManager, requireContext())
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Assumes the pages are in the same order as the TerTicketPagerType constants, so
                // position 1 means the second constant.
                presenter.selectTab(TerTicketPagerType.values()[position])
            }
        })
        presenter.attachView(this)
        // An absent argument opens the TRIP tab.
        val type = TerTicketPagerType.valueOf(arguments?.getString(ARG_TYPE) ?: TerTicketPagerType.TRIP.name)
        binding.viewPager.currentItem = type.ordinal
        // Told explicitly, because setting currentItem to the page already shown, such as 0 on a
        // new pager, fires no page change.
        presenter.selectTab(type)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: TerTicketChildModel) {
        if (view == null) return
        binding.progressBar.visibility = model.visualState.progressBarVisibility
        // The pager moves only when it is not already on the chosen tab, which avoids a page
        // change that would report the same tab back to the presenter.
        model.selectedTabType?.let { if (binding.viewPager.currentItem != it.ordinal) binding.viewPager.currentItem = it.ordinal }
    }

    override fun showSearchContext(contextType: SearchContextType) {
        (parentFragment as? TerTicketParentFragment)?.showSearchContext(contextType)
    }
}
