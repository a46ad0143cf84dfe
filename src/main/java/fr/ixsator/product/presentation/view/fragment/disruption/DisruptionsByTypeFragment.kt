/*
 * Shows the disruptions for either one line or one stop, picked by the DisruptionByType argument
 * that newInstance stores. onCreate injects the dependencies and reads that argument, onCreateView
 * inflates the data-binding layout, and onActivityCreated fills the header and then starts the
 * first load. getData runs a use case and either shows an error panel or flattens the result into
 * major, line-group and other disruption rows for a list adapter; swipe-to-refresh repeats the
 * same load. The header code also records tripPoint, which the back icon and the adapter use
 * later.
 */
package fr.ixsator.product.presentation.view.fragment.disruption

import fr.ixsator.product.R
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import fr.ixsator.product.databinding.FragmentDisruptionsByTypeBinding
import fr.ixsator.product.domain.infrastructure.UseKaseFactory
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineGroupEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.MajorDisruptionEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.OtherDisruptionEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate
import fr.ixsator.product.presentation.view.custom.extension.withArguments
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.type.DisruptionByType
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own coroutine scope with a Main-dispatcher context, and as the swipe listener that
 * calls getData again.
 */
class DisruptionsByTypeFragment : BaseFragment(), CoroutineScope, SwipeRefreshLayout.OnRefreshListener {

    /**
     * All injected fields are set by fragmentComponent in onCreate and must not be read before
     * that call.
     */
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var distanceCalculator: DistanceCalculator
    @Inject
    lateinit var drawablePainter: DrawablePainter
    @Inject
    lateinit var errorElementProvider: ErrorElementProvider
    @Inject
    lateinit var macaroonConfigurationProvider: MacaroonConfigurationProvider
    @Inject
    lateinit var unitProvider: UnitProvider
    @Inject
    lateinit var useKaseFactory: UseKaseFactory

    /**
     * Set by bindLineHeader or bindStopHeader from the chosen line or stop. It stays null if
     * neither cast matches, and in that case updateContent navigates up instead of opening the
     * map.
     */
    private var tripPoint: TripPointEntity? = null

    /**
     * Only assigned in onCreate when the argument key is present; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disruptionByType: DisruptionByType

    /**
     * Assigned in onCreateView; bindViews, showError and getData all read it, so they only work
     * once the view exists.
     */
    private lateinit var binding: FragmentDisruptionsByTypeBinding

    companion object Factory {
        /**
         * Stores the value under the same key that onCreate reads back, so both strings must stay
         * equal.
         */
        fun newInstance(disruptionByType: DisruptionByType): BaseFragment {
            return DisruptionsByTypeFragment().withArguments("DISRUPTION_BY_TYPE" to disruptionByType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection needs the component that initFragmentComponent has just built, so these two
        // calls keep this order.
        fragmentComponent.injectDisruptionsByTypeFragment(this)

        arguments?.let {
            if (it.containsKey("DISRUPTION_BY_TYPE")) {
                // The !! throws if the key holds null, and the cast throws if the stored
                // Parcelable is not a DisruptionByType.
                disruptionByType = it.getParcelable<Parcelable>("DISRUPTION_BY_TYPE")!! as DisruptionByType
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disruptions_by_type, container, false)
        // ButterKnife binds against the inflated data-binding root, so both see the same view
        // tree.
        ButterKnife.bind(this, binding.root)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Headers run before the load because they set tripPoint, which the adapter built in
        // getData receives.
        bindViews()
        getData()
    }

    /**
     * Sets the title and list layout, and wires both refresh and the back icon; the back icon goes
     * through updateContent. The when then picks exactly one header by the argument's subtype.
     */
    fun bindViews() = binding.let {
        it.toolbarContentLayout.titleText.text = getString(disruptionByType.labelResId)
        it.disruptionsList?.layoutManager = LinearLayoutManager(activity)
        it.swipeRefreshLayout?.setOnRefreshListener(this)
        it.toolbarContentLayout.backIcon.setOnClickListener { updateContent() }

        when (disruptionByType) {
            is DisruptionByType.Stop -> bindStopHeader()
            is DisruptionByType.Line -> bindLineHeader()
        }
    }

    /**
     * The cast guards against a wrong subtype: a non-Line value leaves the header untouched and
     * tripPoint null. The line colour string is parsed with a fallback, and a contrasting content
     * colour is picked from that same string.
     */
    fun bindLineHeader() = binding
        .run {
            (disruptionByType as? DisruptionByType.Line)?.let { line ->
                statusMacaroon.setup(
                    macaroonConfigurationProvider.getConfigurationFor(line.disruptedLineEntity.transportMode),
                    drawableId = TransportModeDrawableType.fromTransportMode(line.disruptedLineEntity.transportMode).macaroonIconRes,
                    text = line.disruptedLineEntity.number,
                    backgroundColor = colorProvider.parseColorOrDefault(line.disruptedLineEntity.color),
                    contentColor = colorProvider.pickContrastColor(line.disruptedLineEntity.color)
                )
                firstStatusText.text = line.disruptedLineEntity.name
                secondStatusText.text = line.disruptedLineEntity.networkName
                listLayout.visibility = VISIBLE
                // This makes the back icon open the home map on this line's logical trip point.
                tripPoint = line.disruptedLineEntity.logicalTripPointEntity
            }
        }

    /**
     * Reuses the retry and empty views to show the stop's mode icon, name, city and distance. It
     * returns null when disruptionByType is not a Stop.
     */
    fun bindStopHeader(): Unit? {
        // Read before the binding block; the distance below is measured from this last known
        // location to the stop.
        val startLocation = commonLocationPreference.lastLocation
        return binding
            .run {
                (disruptionByType as? DisruptionByType.Stop)?.let { stop ->
                    retryIcon.setImageResource(TransportModeDrawableType.fromTransportMode(stop.physicalStopEntity.lineEntity.transportModeType).iconRes)
                    retryText.text = stop.physicalStopEntity.name
                    emptyMessageText.text = stop.physicalStopEntity.cityName

                    val distance = distanceCalculator.calculateDistance(
                        stop.physicalStopEntity.latitude,
                        stop.physicalStopEntity.longitude,
                        startLocation.latitude,
                        startLocation.longitude
                    )
                    // The distance is always computed and formatted, but the next line shows it
                    // only while location is enabled.
                    emptyTitleText.text = unitProvider.formatDistance(distance)
                    emptyTitleText.visibility = if (locationManagerWrapper.isLocationEnabled()) VISIBLE else GONE
                    emptyLayout.visibility = VISIBLE
                    tripPoint = stop.physicalStopEntity.logicalTripPointEntity
                }
            }
    }

    /**
     * Reports this screen as the disruptions-by-type fragment type.
     */
    override val fragmentType: FragmentType get() = DisruptionFragmentType.DISRUPTIONS_BY_TYPE

    // Shows the trip point when one is known, otherwise navigates up.
    override fun updateContent() {
        tripPoint.apply {
            if (this == null) {
                fragmentNavigator.navigateUp(activity as FragmentActivity)
            } else {
                fragmentNavigator.pushHomeMap(this)
            }
        }
    }

    /**
     * Main dispatcher means launch runs on the UI thread, so the fold branches can touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Fills the shared error container. A non-empty errorMessageAsString wins; for example ""
     * falls back to getString(element.errorMessage). The retry button runs the element's own click
     * handler.
     */
    private fun showError(element: GenericErrorElement) {
        binding.errorContainer
            .apply {
                errorIcon.setImageResource(element.errorIcon)
                errorTitle.text = getString(element.errorTitle)
                errorMessage.text = element.errorMessageAsString
                    .takeIf { it.isNotEmpty() } ?: getString(element.errorMessage)
                retryButton.visibility = if (element.isVisibleButton) VISIBLE else GONE
                retryButton.text = getString(element.errorButtonLabel)
                retryButton.setOnClickListener(element.onErrorClick)
            }
    }

    /**
     * Each swipe starts a new load; both fold branches clear the refreshing spinner when it ends.
     */
    override fun onRefresh() {
        getData()
    }

    /**
     * Returns the scope context combined with the launched Job. The when picks the by-line or
     * by-stop use case from the entity id. The result is folded: Left shows the error mapped from
     * its status code, and Right shows the list. Both branches return early once the fragment has
     * no context.
     */
    fun getData(): CoroutineContext = binding.let { binding ->
        coroutineContext + launch {
            when (disruptionByType) {
                is DisruptionByType.Line -> useKaseFactory
                    .createGetDisruptionsByLineUseKase((disruptionByType as DisruptionByType.Line).disruptedLineEntity.id)
                    .runWithDispatcher()
                is DisruptionByType.Stop -> useKaseFactory
                    .createGetDisruptionsByStopUseKase((disruptionByType as DisruptionByType.Stop).physicalStopEntity.id)
                    .runWithDispatcher()
            }.foldSuspend(
                ifLeft = { answer ->
                    if (context == null) return@foldSuspend

                    binding.swipeRefreshLayout?.isRefreshing = false
                    binding.loadingProgress?.visibility = GONE

                    binding.disruptionsList?.visibility = GONE
                    binding.errorContainer.root.visibility = VISIBLE
                    showError(errorElementProvider.getErrorElement(answer.statusCodeType))
                },
                ifRight = { entity ->
                    if (context == null) return@foldSuspend

                    binding.swipeRefreshLayout?.isRefreshing = false
                    binding.loadingProgress?.visibility = GONE

                    binding.disruptionsList?.visibility = VISIBLE
                    binding.errorContainer.root.visibility = GONE

                    entity?.let {
                        // Row order is major, then line groups, then others. For example, 1 major,
                        // 2 groups and 3 others give 6 rows. Each other disruption wraps its own
                        // disrupted lines. A null entity leaves the list unchanged.
                        val list = it.majorDisruptionList.map { MajorDisruptionEntity(it) } +
                            it.disruptedLineGroupList.map { DisruptedLineGroupEntity(it) } +
                            it.otherDisruptionList.map { disruption ->
                                OtherDisruptionEntity(disruption, disruption.disruptedLineList.map { DisruptedLineEntity(it) })
                            }
                        // Passes the new rows together with a factory lambda; updateOrCreate
                        // decides whether to use that lambda or reuse the current adapter.
                        binding.disruptionsList?.updateOrCreate(list, {
                            // The adapter gets the same list, the navigator, popBackStack as a
                            // back callback, the current tripPoint and a boolean resource flag.
                            adapterFactory.createAllDisruptionsAdapter(
                                list,
                                fragmentNavigator,
                                requireActivity().supportFragmentManager::popBackStack,
                                tripPoint,
                                getBooleanResFromFragment(R.bool.all_disruptions_is_from_trip_details_line)
                            )
                        })
                    }
                }
            )
        }
    }

}
