/*
 * Shows the user's car sharing bookings in tabs backed by a view pager, whose adapter the adapter
 * factory builds with the child fragment manager. onCreate injects the dependencies, onViewCreated
 * sets the title, the pager and the tabs, and onResume asks the presenter to load the bookings
 * each time the screen returns to the foreground. This fragment never reads the bookings itself.
 * Back from the toolbar or the system navigates up.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingBookingsBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.presenter.CarSharingBookingsPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType

import javax.inject.Inject

/**
 * Bookings of the user, in one tab per status; the tabs are [CarSharingBookingsListFragment]s
 * fed by this fragment's presenter.
 */
class CarSharingBookingsFragment : BaseFragment() {

    @Inject
    lateinit var presenter: CarSharingBookingsPresenter
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var drawableProvider: DrawableProvider

    override val fragmentType get() = CarSharingFragmentType.MY_BOOKINGS

    private lateinit var binding: FragmentCarSharingBookingsBinding

    companion object Factory {
        fun newInstance() = CarSharingBookingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must come before onViewCreated and onResume, which use adapterFactory and
        // presenter.
        fragmentComponent.injectCarSharingBookingsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_bookings, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.carsharing_bookings_title)
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        binding.viewPager.adapter = adapterFactory.createCarSharingBookingsPagerAdapter(childFragmentManager, requireContext())
        // The tabs take their count and titles from the pager's adapter, so the adapter must be
        // set first.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not once in onCreate, refreshes the lists each time the user
        // comes back from another screen.
        presenter.loadBookings()
    }

    /** The system back (BaseActivity hands it here) leaves the bookings, as the toolbar's back does. */
    override fun updateContent() {
        onToolbarBackPressClicked()
    }

    internal fun onToolbarBackPressClicked() {
        // Must run only while the fragment is attached: otherwise activity is null and the cast
        // throws.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }
}
