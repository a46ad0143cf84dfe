/*
 * Loads the crowdsourced events for a trip, a stop or the roads near the user and shows them in a
 * list, with pull-to-refresh and a retry button on error. eventDataType, read from the arguments,
 * chooses the query. Trip and stop events go through loadTripStopEvents with one identifier per
 * line, and road events go through loadRoadEvents over a box around the user. Both end in
 * showEvents or showError, which switch between the list and the error container. The add button
 * asks the use cases whether sign-in is needed before a report starts.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAllEventBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.CrowdsourcingMapper
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.adapter.crowdsourcing.EventPerLineAdapter
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Lists the events users reported on the lines and stops of a trip or a stop, or on the roads around the user,
 * and lets the user like, dislike or report one.
 */
class AllEventFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var errorElementProvider: ErrorElementProvider
    @Inject
    lateinit var useCaseFactory: UseCaseFactory
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var crowdsourcingMapper: CrowdsourcingMapper

    override val fragmentType get() = CrowdsourcingFragmentType.ALL_EVENT

    /**
     * Parent of each coroutine this fragment launches, so the one cancel in onDestroy stops every
     * pending request.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentAllEventBinding
    private lateinit var eventDataType: EventDataType
    private var isInitialCamera = false
    /**
     * Created on the first result and then only fed new items.
     */
    private var eventAdapter: EventPerLineAdapter? = null

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_IS_INITIAL_CAMERA = "BUNDLE_IS_INITIAL_CAMERA"

        // Road events are read in a box of this half-size (degrees) around the user, one page at a time.
        private const val ROAD_EVENT_AREA = 0.05
        private const val ROAD_EVENT_PAGE_SIZE = 50
        private const val ROAD_EVENT_STATUS = "Published"

        fun newInstance(eventDataType: EventDataType, isInitialCamera: Boolean): AllEventFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putBoolean(BUNDLE_IS_INITIAL_CAMERA, isInitialCamera)
            return AllEventFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAllEventFragment(this)
        // The data type is required: the !! throws when the arguments hold none.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        isInitialCamera = arguments?.getBoolean(BUNDLE_IS_INITIAL_CAMERA) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_event, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.crowdsourcing_all_events_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A recreated view has a new RecyclerView, so the adapter is dropped and built again on
        // the first result.
        eventAdapter = null
        // Pulling to refresh reloads with the same query, and the swipe indicator then stands in
        // for the progress bar.
        binding.swipeRefresh.setOnRefreshListener { loadEvents() }
        binding.progressBar.show()
        loadEvents()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun updateContent() {
        onToolbarBackPressClicked()
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    /**
     * Reporting needs a signed-in user when the service says so; otherwise the report starts at once.
     */
    internal fun onAddEventButtonClicked() {
        launch {
            // If the sign-in requirement can't be read, a generic error shows and no report
            // starts. If reading whether the user is connected fails, the sign-in dialog shows as
            // if the user were not connected.
            useCaseFactory.isSsoMandatory()().foldSuspend({
                showGenericError(errorElementProvider.defaultError(it.errorMsg))
            }, { isSsoMandatory ->
                if (isSsoMandatory) {
                    useCaseFactory.isUserConnected().runWithDispatcher().foldSuspend({ showSignInDialog() }, { isConnected ->
                        if (isConnected) startReport() else showSignInDialog()
                    })
                } else {
                    startReport()
                }
            })
        }
    }

    private fun startReport() {
        // A road event is reported in a step added to this fragment's own container; trip and stop
        // events open the event type choice as a screen.
        when (eventDataType) {
            is EventDataType.Road -> fragmentNavigator.addRoadEventType(R.id.crowdsourcingStepContainer, childFragmentManager, eventDataType)
            else -> fragmentNavigator.showSelectEventType(eventDataType, true)
        }
    }

    private fun showSignInDialog() {
        // Both buttons share this listener. Only the positive one opens sign-in, and either button
        // closes the dialog.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                fragmentNavigator.showSignIn(nextFragmentToOpen = NextFragmentToOpen.ParentFragment)
            }
            dialog.dismiss()
        }
        // Nothing shows once the fragment has no context.
        context?.let { DialogBox.createDialogBox(it, DialogBoxType.SignInAlertDialog(listener, listener)).show() }
    }

    private fun loadEvents() {
        launch {
            // Copied to a val so the smart cast holds in each branch. For a trip, stops are
            // grouped by line id, and each group takes the direction of its first stop and its
            // distinct stop ids. For example, stops 7 and 9 on line A and stop 4 on line B give
            // two identifiers, (A, [7, 9]) and (B, [4]).
            when (val type = eventDataType) {
                is EventDataType.Trip -> loadTripStopEvents(
                    type.physicalStopEntityList.groupBy { it.lineEntity.lineId }.map { entry ->
                        EventIdentifier(entry.key, entry.value.firstOrNull()?.lineDirection, entry.value.map { it.id }.distinct())
                    }
                )
                is EventDataType.Stop -> type.physicalStopEntity.let {
                    // A stop gives a single identifier with its line, direction and id.
                    loadTripStopEvents(listOf(EventIdentifier(it.lineEntity.lineId, it.lineDirection, listOf(it.id))))
                }
                is EventDataType.Road -> loadRoadEvents(type)
            }
        }
    }

    private suspend fun loadTripStopEvents(eventIdentifiers: List<EventIdentifier>) {
        // Failures go to the error container rather than to a dialog, so a retry is offered.
        useCaseFactory.getTripStopEvents(eventIdentifiers)().foldSuspend({
            showError(errorElementProvider.defaultError(it.errorMsg))
        }, { events ->
            showEvents(crowdsourcingMapper.toEventEntityListItem(events, context))
        })
    }

    private suspend fun loadRoadEvents(road: EventDataType.Road) {
        // Only page 0, of 50 events, is asked, over a box ROAD_EVENT_AREA either side of the user.
        // At 45.00, 5.00 the box runs from 44.95 to 45.05 in latitude and from 4.95 to 5.05 in
        // longitude.
        useCaseFactory.getRoadEvents(
            pageSize = ROAD_EVENT_PAGE_SIZE,
            pageIndex = 0,
            southLatitude = road.userLatitude - ROAD_EVENT_AREA,
            westLongitude = road.userLongitude - ROAD_EVENT_AREA,
            northLatitude = road.userLatitude + ROAD_EVENT_AREA,
            eastLongitude = road.userLongitude + ROAD_EVENT_AREA,
            status = ROAD_EVENT_STATUS
        )().foldSuspend({
            showError(errorElementProvider.defaultError(it.errorMsg))
        }, { roadEvents ->
            val items: List<AdapterItem> = roadEvents.map { crowdsourcingMapper.toEventEntity(it) }.sortedByDescending { it.creationDate }
            // Events are sorted newest first. An empty result becomes a single no-event item, so
            // the list shows something rather than nothing.
            showEvents(items.ifEmpty { listOf(CrowdsourcingMapper.NoEventEntity) })
        })
    }

    private fun showEvents(items: List<AdapterItem>) {
        binding.progressBar.hide()
        // Stops the pull-to-refresh indicator whether or not the load came from it.
        binding.swipeRefresh.isRefreshing = false
        binding.errorContainer.root.hide()
        binding.recyclerView.show()
        // A refresh replaces the items of the existing adapter; only the first result creates the
        // adapter and attaches it to the list.
        eventAdapter?.updateItems(items, true, null) ?: run {
            eventAdapter = adapterFactory.createEventPerLineAdapter(items, this, fragmentComponent)
            binding.recyclerView.adapter = eventAdapter
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        binding.progressBar.hide()
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.hide()
        binding.errorContainer.apply {
            root.show()
            errorIcon.setImageResource(errorElement.errorIcon)
            errorTitle.text = getString(errorElement.errorTitle)
            // The message given as text is used first; the resource message is used only when that
            // text is empty.
            errorMessage.text = errorElement.errorMessageAsString.ifEmpty { getString(errorElement.errorMessage) }
            retryButton.visibility = View.VISIBLE
            retryButton.text = getString(errorElement.errorButtonLabel)
            // Retry shows the progress bar again, since the swipe indicator is not running, and
            // reloads with the same query.
            retryButton.setOnClickListener {
                binding.progressBar.show()
                loadEvents()
            }
        }
    }
}
