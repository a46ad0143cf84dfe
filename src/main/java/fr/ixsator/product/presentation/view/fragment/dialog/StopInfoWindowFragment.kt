/*
 * Shows a stop in a map info window whose content comes from StopInfoWindowPresenter. The argument
 * entity seeds presenter.initialize. Each StopInfoWindowModel then sets the header and the
 * favorite toggle, and its MapInfoWindowState chooses between the progress bar, the list of
 * physical stops with their hours, and an error block whose retry calls refresh. Header taps and
 * list callbacks forward a trip point to the parent fragment, and the favorite button flips the
 * state read from the presenter's current model.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapStopInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModel
import fr.ixsator.product.presentation.model.type.MapInfoWindowState
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.presenter.StopInfoWindowPresenter
import fr.ixsator.product.presentation.view.AppView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.callback.PhysicalStopComponentCallback
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.InfoWindowFragmentType
import javax.inject.Inject

/**
 * Info window of a stop marker: the stop's name and favorite toggle, then its physical stops with
 * their next passing times. A tap on the header or on a physical stop opens its details through
 * the host map.
 */
class StopInfoWindowFragment : BaseFragment(), AppView<StopInfoWindowModel>, PhysicalStopComponentCallback {

    @Inject lateinit var presenter: StopInfoWindowPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var unitProvider: UnitProvider

    private lateinit var binding: MapStopInfoWindowBinding
    /**
     * This field is only used to initialize the presenter; later reads go through
     * presenter.getCurrentModel instead.
     */
    private var tripPointEntity: TripPointEntity = TripPointEntity()

    override val fragmentType: FragmentType
        get() = InfoWindowFragmentType.PLACE

    companion object {
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"

        /**
         * The arguments bundle keeps the entity across fragment recreation.
         */
        fun newInstance(tripPointEntity: TripPointEntity) = StopInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_TRIP_POINT, tripPointEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectStopInfoWindowFragment(this)
        tripPointEntity = arguments?.getParcelable(BUNDLE_TRIP_POINT) ?: tripPointEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_stop_info_window, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView needs its layout manager before an adapter set in updateModel can lay
        // out rows.
        binding.stopsList.layoutManager = LinearLayoutManager(activity)
        // Reads the presenter's current model, so the tap sends the entity as last loaded rather
        // than the argument.
        binding.headerLayout.setOnClickListener { onStopClicked(presenter.getCurrentModel().tripPointEntity) }
        binding.stopLikeButton.setOnClickListener {
            // The new value is the opposite of the current model: with isFavorite false, the
            // button is checked at once and onFavoriteClicked(true) is called before any model
            // update confirms it.
            val favorite = !presenter.getCurrentModel().tripPointEntity.isFavorite
            binding.stopLikeButton.setChecked(favorite)
            presenter.onFavoriteClicked(favorite)
        }
        // The view is set and registered before initialize so that the first model reaches
        // updateModel.
        presenter.setView(this)
        presenter.register()
        presenter.initialize(tripPointEntity)
    }

    override fun onDestroyView() {
        presenter.unregister()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() = Unit

    override fun updateModel(model: StopInfoWindowModel) {
        // Models delivered after the view is destroyed are dropped, since binding would point at
        // dead views.
        if (view == null) return
        binding.nameView.text = model.tripPointEntity.name
        binding.codeView.text = model.tripPointEntity.cityName
        binding.stopLikeButton.setChecked(model.tripPointEntity.isFavorite)
        val state = model.state
        // Each state supplies all three visibilities, so the progress bar, the list and the error
        // block switch together before the state's content is filled.
        binding.progressBar.visibility = state.progressBarVisibility
        binding.stopsList.visibility = state.resultListVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // Data builds a new adapter on each update, with this fragment as the row callback. Error
        // and NoData share showError and differ only in the element they carry. Any other state
        // changes only the visibilities set above.
        when (state) {
            is MapInfoWindowState.Data -> binding.stopsList.adapter = adapterFactory.createStopHourMapMarkerAdapter(
                model.updatedWithHoursTripPointList, this, fragmentComponent, model.tripPointEntity
            )
            is MapInfoWindowState.Error -> showError(state.errorElement)
            is MapInfoWindowState.NoData -> showError(state.errorElement)
            else -> doNothing()
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        // The text message is used when it is not empty; otherwise the message resource is loaded
        // with getString.
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        // Retry asks the presenter to reload, and each error shown replaces the previous listener.
        errorContainer.retryButton.setOnClickListener { presenter.refresh() }
    }

    /**
     * A parent without InfoWindowClickedCallback makes the tap do nothing.
     */
    override fun onStopClicked(stopTripPoint: TripPointEntity) {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.STOP, stopTripPoint)
    }

    /**
     * A physical stop of the list replaces the logical one: its details are opened.
     */
    override fun onStopReplaced(oldStopTripPoint: TripPointEntity, newStopTripPoint: TripPointEntity) {
        onStopClicked(oldStopTripPoint)
    }

    override fun onStopAddClicked() {
        // Adding a stop has no effect in this window.
        doNothing()
    }
}
