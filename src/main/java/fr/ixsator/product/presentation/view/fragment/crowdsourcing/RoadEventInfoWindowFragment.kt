/*
 * Fills the info window of one road event on the map. The event and its coordinates come from the
 * arguments. onViewCreated resolves the road event type from the event's type id for the title and
 * icon, formats the creation date relative to now, and computes the distance from the last stored
 * user location when there is one. It then binds the like and dislike component once its layout
 * has been inflated asynchronously. A tap anywhere on the window forwards the event to the parent
 * fragment, if that parent implements InfoWindowClickedCallback.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentRoadEventInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Info window of a road event marker: its kind, when it was reported, its distance from the user
 * and the votes of the users. A tap opens the event through the host map.
 */
class RoadEventInfoWindowFragment : BaseFragment() {

    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var dateTimeManager: DateTimeManager

    private lateinit var binding: FragmentRoadEventInfoWindowBinding
    /**
     * Starts as an empty entity, so the window can still render when the arguments carry no event.
     */
    private var eventEntity = EventEntity()
    /**
     * The event's coordinates come separately from the entity and are the target of the distance;
     * they stay at 0.0 when the arguments are missing.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override val fragmentType: FragmentType
        get() = CrowdsourcingFragmentType.ROAD_EVENT_INFO_WINDOW

    companion object {
        private const val BUNDLE_EVENT = "BUNDLE_EVENT"
        private const val BUNDLE_LATITUDE = "BUNDLE_LATITUDE"
        private const val BUNDLE_LONGITUDE = "BUNDLE_LONGITUDE"

        fun newInstance(eventEntity: EventEntity, latitude: Double, longitude: Double) = RoadEventInfoWindowFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_EVENT, eventEntity)
                putDouble(BUNDLE_LATITUDE, latitude)
                putDouble(BUNDLE_LONGITUDE, longitude)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectRoadEventInfoWindowFragment(this)
        arguments?.let {
            // A missing parcelable keeps the empty default entity instead of failing.
            eventEntity = it.getParcelable(BUNDLE_EVENT) ?: eventEntity
            // getDouble returns 0.0 when the key is absent.
            latitude = it.getDouble(BUNDLE_LATITUDE)
            longitude = it.getDouble(BUNDLE_LONGITUDE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_road_event_info_window, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val roadEventType = RoadEventType.fromId(eventEntity.eventTypeId)
        binding.titleText.setText(roadEventType.resLabel)
        binding.firstIcon.setImageDrawable(drawableProvider.getDrawable(roadEventType.resIcon))
        binding.firstText.text = dateTimeManager.formatRelative(eventEntity.creationDate)

        // The distance is shown only once the user's position is known.
        val lastLocation = commonLocationPreference.lastLocation
        if (lastLocation != null && lastLocation != UserLocation.DEFAULT_USER_LOCATION) {
            val distance = distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude, latitude, longitude)
            // The computed distance is the format argument of the road event distance string.
            binding.secondText.text = getString(R.string.road_event_distance_in_meters, distance)
            binding.secondText.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the row takes no space when there is no distance.
            binding.secondText.visibility = View.GONE
        }

        // Injected before inflation, so the component's dependencies are set by the time bind runs
        // in the callback.
        fragmentComponent.injectLikeAndDislikeComponent(binding.likeDislikeComponent)
        // Inflation is asynchronous, so the votes appear after the rest of the window. When parent
        // is null the view is not added, but it is still bound.
        binding.likeDislikeComponent.inflateLayoutAsync { inflated, _, parent ->
            parent?.addView(inflated)
            binding.likeDislikeComponent.bind(
                baseFragment = this,
                view = inflated,
                eventType = roadEventType,
                eventId = eventEntity.id,
                likes = eventEntity.nbLike,
                dislikes = eventEntity.nbDislike,
                liked = eventEntity.isUserLiked,
                disliked = eventEntity.isUserDisliked,
                compact = true
            )
        }
        // The whole root is the tap target, not just the title.
        binding.root.setOnClickListener { onInfoWindowClicked() }
    }

    /**
     * There is nothing to refresh, and the system back does nothing here.
     */
    override fun updateContent() = Unit

    /**
     * A parent that does not implement the callback ignores the tap.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.ROAD_EVENT, eventEntity)
    }
}
