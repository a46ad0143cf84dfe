/*
 * Shows one carpooling trip result passed in the arguments and relays the user's actions to the
 * presenter. onViewCreated binds the presenter and initializes it with the trip, or shows the
 * empty state when there is none. The presenter then answers through updateModel, the loading
 * calls, the errors and showConnection. showConnection adds the send-message form as a child over
 * the root layout, and that form calls sendMessage back on this fragment; updateContent routes
 * back presses to the form first.
 */
package fr.ixsator.product.presentation.view.fragment.carpooling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarpoolingTripDetailBinding
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carpooling.CarpoolingConnectionEntity
import fr.ixsator.product.presentation.model.carpooling.CarpoolingTripDetailModel
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.presenter.CarpoolingTripDetailPresenter
import fr.ixsator.product.presentation.view.CarpoolingTripDetailFragmentView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import javax.inject.Inject

/**
 * Details of the carpooling trip the trip planner hands over: places, date, cost, driver and seats.
 */
class CarpoolingTripDetailFragment : BaseFragment(), CarpoolingTripDetailFragmentView {

    companion object {
        private const val ARG_TRIP_RESULT = "ARG_TRIP_RESULT"

        /**
         * The trip is stored as a parcelable and read back in onViewCreated.
         */
        fun newInstance(carpoolingTripResultEntity: CarpoolingTripResultEntity) = CarpoolingTripDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_TRIP_RESULT, carpoolingTripResultEntity) }
        }
    }

    @Inject
    lateinit var presenter: CarpoolingTripDetailPresenter

    private lateinit var binding: FragmentCarpoolingTripDetailBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.CARPOOLING_TRIP_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injects the presenter before onViewCreated uses it.
        component.injectCarpoolingTripDetailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carpooling_trip_detail, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before initialize, so answers given during initialize already reach this view.
        presenter.bindView(this)
        val tripResult = arguments?.getParcelable<CarpoolingTripResultEntity>(ARG_TRIP_RESULT)
        // Without a trip the presenter is not initialized and only the error container shows.
        if (tripResult == null) {
            showEmptyState()
        } else {
            presenter.initialize(tripResult)
        }
    }

    override fun onDestroyView() {
        // The presenter is unbound first, so it can't reach the binding being torn down.
        presenter.bindView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateModel(model: CarpoolingTripDetailModel) {
        val trip = model.tripResultEntity
        // Each model hides the loader and the error and shows the content, so a model also
        // replaces an earlier empty state.
        hideLoading()
        binding.errorContainer.root.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.originText.text = trip.departure.name
        binding.destinationText.text = trip.arrival.name
        binding.dateText.text = trip.tripDateLabel
        binding.priceText.text = trip.cost
        binding.driverName.text = trip.driver.alias
        // Converted to text because an Int passed to setText would be read as a string resource
        // id.
        binding.seatsText.text = trip.driver.seats.toString()
    }

    override fun showEmptyState() {
        hideLoading()
        hideContent()
        binding.errorContainer.root.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.contentLayout.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingBar.visibility = View.GONE
    }

    /** The send-message form opens over the detail with the driver, the journey and the message written. */
    override fun showConnection(connection: CarpoolingConnectionEntity) {
        // Added to the child manager without a back stack entry. The form leaves by removing
        // itself, and updateContent sends the device's back to it.
        childFragmentManager.beginTransaction()
            .add(binding.rootLayout.id, CarpoolingSendMessageFragment.newInstance(connection))
            .commit()
    }

    /** The message of the send-message form goes to the driver. */
    fun sendMessage(connection: CarpoolingConnectionEntity) {
        // Called by the send-message form with the message it holds.
        presenter.sendMessage(connection)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // The loader is hidden before the error is shown.
        hideLoading()
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    internal fun onSendMessageClicked() {
        presenter.onSendMessageClicked()
    }

    /** The device's back closes the send-message form open over the detail, if any, as its own back does; else the detail. */
    override fun updateContent() {
        (childFragmentManager.findFragmentById(binding.rootLayout.id) as? BaseFragment)?.updateContent() ?: fragmentNavigator.navigateBack(requireActivity())
    }
}
