/*
 * Shows shops or ticket terminals on a map and in a list, searching around the map's centre.
 * onViewCreated embeds a Google map fragment, attaches the presenter and hands the map to
 * mapWrapper. When the map finishes loading, its callback runs the first search with the centre's
 * latitude and longitude. The presenter answers through updateModel, which sets the loading, list
 * and message visibilities, marks the selected option and pushes the filtered markers to one
 * adapter that is registered with mapWrapper only once. The location button repeats the search,
 * and the option buttons ask the presenter to switch between shops and terminals.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.gms.maps.SupportMapFragment
import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAroundMeEShopBinding
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModel
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.presenter.ticketing.AroundMeEShopPresenter
import fr.ixsator.product.presentation.view.AroundMeEShopView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.type.AroundMeEShopVisualState
import javax.inject.Inject

/**
 * Shops and ticket terminals around the centre of the map. The option buttons switch between
 * shops and terminals; the location button searches again around the map's centre.
 */
class AroundMeEShopFragment : BaseFragment(), AroundMeEShopView {

    companion object {
        /**
         * Zoom the map camera starts at, passed to InitParams in onViewCreated.
         */
        private const val DEFAULT_ZOOM = 14f

        fun newInstance() = AroundMeEShopFragment()
    }

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var deviceDimensionManager: DeviceDimensionManager
    @Inject lateinit var aroundPositionCalculator: AroundPositionCalculator
    @Inject lateinit var mapWrapper: MapWrapper
    @Inject lateinit var mapMarkerMapper: MapMarkerMapper
    @Inject lateinit var mapInfoWindowProvider: MapInfoWindowProvider
    @Inject lateinit var presenter: AroundMeEShopPresenter

    lateinit var binding: FragmentAroundMeEShopBinding
    private var unbinder: Unbinder? = null
    /**
     * Created on the first updateModel and registered with mapWrapper at that point. Later updates
     * reuse it.
     */
    private var mapMarkerAdapter: MapMarkerAdapter? = null

    override val fragmentType: FragmentType
        get() = EShopFragmentType.AROUND_ME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAroundMeEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_around_me_e_shop, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow runs the transaction synchronously, so the map fragment is attached before
        // initMap receives it below.
        childFragmentManager.beginTransaction().replace(binding.frameLayout.id, mapFragment).commitNow()
        // the map's centre is known once the map has loaded: the first search waits for it
        val builder = InitParams.Builder().withDefaultCameraZoom(DEFAULT_ZOOM)
            .withMapInitializedCallback(object : MapInitializedCallback {
                override fun onMapInitialized() = Unit

                override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) = onMapSearchRequested()
            })
        // The user's location is enabled on the map only when the location permission is already
        // granted. Otherwise the map starts without it.
        if (permissionsController.hasLocationPermission()) builder.withUserLocationEnabled(true)
        // Attached before initMap so that the search started when the map finishes loading has a
        // view to answer.
        presenter.attachView(this)
        // The map is set up with WGS 84 bounding boxes, the latitude and longitude system whose
        // centre values onMapSearchRequested passes on.
        mapWrapper.initMap(mapFragment, builder.build(), BoundingBoxType.WGS_84)
    }

    override fun onDestroyView() {
        // Detached before the view goes so that later results are not sent to it. updateModel also
        // ignores any result that arrives without a view.
        presenter.detachView()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        // Refreshing this screen navigates up instead.
        fragmentNavigator.navigateUp(requireActivity())
    }

    override fun updateModel(model: AroundMeEShopModel) {
        if (view == null) return
        val state = model.aroundMeState
        // Each visibility comes straight from the state, so one state sets the progress bar, the
        // list and the message together.
        binding.progressBar.visibility = state.loadingState
        binding.recyclerView.visibility = state.listState
        binding.errorContainer.root.visibility = state.messageState
        // The information banner stays visible until the model marks it closed.
        binding.eShopInfo.root.setVisible(!model.isInformationMessageClosed)
        // Exactly one option is selected: textView3 when the state is SHOP, and textView2 for any
        // other state.
        val shopsSelected = model.aroundMeEShopVisualState == AroundMeEShopVisualState.SHOP
        binding.textView2.isSelected = !shopsSelected
        binding.textView3.isSelected = shopsSelected
        // Built and registered with the map once. On later updates only its markers change.
        val adapter = mapMarkerAdapter ?: adapterFactory.createMapMarkerAdapter(requireActivity()).also {
            mapMarkerAdapter = it
            mapWrapper.setMapItemAdapter(it)
        }
        adapter.updateMarkers(model.filteredListMarker)
        // Redraws the map's static items so that the new markers appear, which is why it must
        // follow updateMarkers.
        mapWrapper.refreshStaticMapItems()
        // The number shown is the count of filtered list items, not of markers.
        binding.textView.text = model.filteredListItem.size.toString()
    }

    override fun centerMapOnPosition(position: Position, zoom: Float, animated: Boolean) {
        mapWrapper.centerMapOnPositionWithCallback(position, OnCameraMoveAnimationListener.NO_OP)
    }

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun showNoResults() {
        binding.errorContainer.root.show()
    }

    override fun showMap() {
        binding.frameLayout.show()
    }

    /**
     * Searches again around the centre of the map.
     */
    override fun onMapSearchRequested() {
        // Returns without searching while the map reports no centre.
        val center = mapWrapper.mapCenterPosition ?: return
        presenter.search(center.latitude, center.longitude)
    }

    /**
     * The location button searches around the current map centre. Nothing in this path moves the
     * map.
     */
    internal fun onMapLocationClicked() {
        onMapSearchRequested()
    }

    /**
     * Only tells the presenter. The banner's visibility then follows isInformationMessageClosed in
     * the next updateModel.
     */
    internal fun oneShopCloseIconClicked() {
        presenter.closeInformationMessage()
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onTerminalsShopsOptionClicked() {
        // The selected option is not changed here. It follows the model the presenter sends back.
        presenter.switchPoiType()
    }
}
