/*
 * Shows the bookings of one status inside a tab of CarSharingBookingsFragment, and shares that
 * parent's presenter, adapter factory and navigator instead of holding its own. onCreate turns the
 * pager position from the arguments into a pager type and takes a model builder from the parent's
 * component. onCreateView finds the views, and onViewCreated registers the fragment with the
 * parent's presenter. The presenter then pushes models to updateModel, which shows the list, the
 * progress bar or the error panel. onDestroyView unregisters the fragment, so the parent's
 * presenter can serve several tabs that come and go.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingListModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsModelBuilder
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsState
import fr.ixsator.product.presentation.view.CarSharingBookingListFragmentView
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType

/**
 * One tab of [CarSharingBookingsFragment]: the bookings of one status, or why there is none.
 */
class CarSharingBookingsListFragment : Fragment(), CarSharingBookingListFragmentView {

    /**
     * Resolved on every access, so it follows the current parent; the cast throws when the
     * fragment has no parent or a parent of another type, so it is only usable while attached as a
     * child of CarSharingBookingsFragment.
     */
    private val parent get() = parentFragment as CarSharingBookingsFragment

    /**
     * Set once in onCreate from the position argument; it tells the shared presenter which list
     * this tab shows.
     */
    private lateinit var bookingPagerType: CarSharingBookingPagerType
    /**
     * Taken from the parent's component and handed to the presenter in bindView along with the
     * pager type.
     */
    private lateinit var modelBuilder: CarSharingBookingsModelBuilder
    /**
     * This view and the four below are looked up in onCreateView; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingList: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorContainer: View
    private lateinit var errorTitle: TextView
    private lateinit var errorMessage: TextView

    companion object Factory {
        private const val BUNDLE_PAGER_POSITION = "BUNDLE_PAGER_POSITION"

        /**
         * The position goes into the arguments so it survives recreation by the fragment manager:
         * newInstance(1) stores 1, and onCreate reads it back and passes it to fromPosition.
         */
        fun newInstance(position: Int) = CarSharingBookingsListFragment().apply {
            arguments = Bundle().apply { putInt(BUNDLE_PAGER_POSITION, position) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance; a missing key
        // reads as 0.
        bookingPagerType = CarSharingBookingPagerType.fromPosition(requireArguments().getInt(BUNDLE_PAGER_POSITION))
        // Reads the parent's component here, so the parent must already have it available during
        // this child's onCreate.
        modelBuilder = parent.fragmentComponent.carSharingBookingsModelBuilder()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_car_sharing_bookings_list, container, false)
        ButterKnife.bind(this, root)
        bookingList = root.findViewById(R.id.bookingList)
        progressBar = root.findViewById(R.id.progressBar)
        errorContainer = root.findViewById(R.id.errorContainer)
        errorTitle = root.findViewById(R.id.errorTitle)
        errorMessage = root.findViewById(R.id.errorMessage)
        // Vertical list; without a layout manager the RecyclerView would draw nothing.
        bookingList.layoutManager = LinearLayoutManager(context)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only once all views are found, so a model pushed right away by the presenter
        // finds initialized views.
        parent.presenter.bindView(this, bookingPagerType, modelBuilder)
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down so the presenter stops sending models to views
        // that are going away.
        parent.presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun updateModel(model: CarSharingBookingListModel) {
        // The state decides all three visibilities, so exactly what each state shows is defined by
        // its visibility values, not here.
        progressBar.visibility = model.state.progressBarVisibility
        bookingList.visibility = model.state.resultListVisibility
        errorContainer.visibility = model.state.errorContainerVisibility
        // Data builds a new adapter on each update; Error and NoData reuse the same title and
        // message views; Loading needs nothing beyond the visibilities set above.
        when (val state = model.state) {
            is CarSharingBookingsState.Data ->
                bookingList.adapter = parent.adapterFactory.createCarSharingBookingsAdapter(model.bookingItems, parent.fragmentNavigator)
            is CarSharingBookingsState.Error -> {
                errorTitle.setText(state.errorElement.errorTitle)
                errorMessage.setText(state.errorElement.errorMessage)
            }
            is CarSharingBookingsState.NoData -> {
                errorTitle.setText(state.errorElement.errorTitle)
                errorMessage.setText(state.errorElement.errorMessage)
            }
            is CarSharingBookingsState.Loading -> Unit
        }
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // Delegated so the parent shows the account error for all tabs.
        parent.displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    internal fun onNewCarSharingOfferButtonClicked() {
        // Starts a new search through the parent's navigator.
        parent.fragmentNavigator.showCarSharingSearch()
    }
}
