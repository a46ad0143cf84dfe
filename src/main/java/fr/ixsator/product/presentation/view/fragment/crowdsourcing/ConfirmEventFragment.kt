/*
 * Sends a filled-in report and handles the result. The top-level postEvent looks at the kind of
 * extra data that the report steps stored in the event entity, picks the matching post use case,
 * invokes it and returns an Either. The fragment is a card opened over a step container, with the
 * report and an enabled flag in its arguments. When send is tapped it calls postEvent in a
 * main-thread coroutine. On failure it reverts the button and shows an error snack bar; on success
 * it pops back to the screen the report started from and then shows the level reward.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentConfirmEventBinding
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingLevel
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Posts the event that the report steps filled in [eventDataType]: a vehicle event, a stop equipment or stop
 * position event, or a road event, with the user's [comment].
 */
internal suspend fun UseCaseFactory.postEvent(eventDataType: EventDataType, comment: String): Either<GenericErrorAnswer, CreationReward> =
    when (val extra = eventDataType.eventEntity.eventExtraDataType) {
        is EventExtraDataType.Trip -> postTripEvent(
            extra.lineId, extra.lineDirectionId, extra.physicalStopId, extra.nature, comment, extra.crowdingRate, extra.vehicleJourneyId
        )()
        is EventExtraDataType.StopEquipment -> postStopEvent(
            physicalStopId = extra.physicalStopId,
            comment = comment,
            nature = extra.stopEquipment,
            subject = extra.stopEquipmentStatus
        )()
        is EventExtraDataType.StopPosition -> postStopEvent(
            physicalStopId = extra.physicalStopId,
            comment = comment,
            latitude = extra.proposedLatitude,
            longitude = extra.proposedLongitude
        )()
        is EventExtraDataType.Road -> postRoadEvent(extra.latitude, extra.longitude, extra.nature)()
        // When no step has stored extra data, no request is made and a request-error failure is
        // returned, so the caller takes its error branch.
        null -> Either.Failure(GenericErrorAnswer(StatusCodeType.REQUEST_ERROR))
    }

/**
 * Last card of a report: the chosen event, a button to add a comment and the button that sends it. Once sent,
 * the user's crowdsourcing level shows and the screen the report started from comes back.
 */
class ConfirmEventFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var useCaseFactory: UseCaseFactory
    @Inject
    lateinit var userPreferences: UserPreferences

    override val fragmentType get() = CrowdsourcingFragmentType.CONFIRM_EVENT

    /**
     * Parent of every coroutine launched here; cancelling it in onDestroy stops a pending post
     * from touching the binding or the fragment manager after the fragment is gone.
     */
    private val job = Job()

    /**
     * The main dispatcher lets both fold callbacks update the views and the fragment manager
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentConfirmEventBinding
    private lateinit var eventDataType: EventDataType
    /**
     * Whether the send button can be tapped; MisplacedStopFragment passes false when the map
     * centre was not moved from the stop.
     */
    private var enabled = true

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_ENABLED = "BUNDLE_ENABLED"

        fun newInstance(eventDataType: EventDataType, enabled: Boolean): ConfirmEventFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putBoolean(BUNDLE_ENABLED, enabled)
            return ConfirmEventFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectConfirmEventFragment(this)
        // The report is required: the non-null assertion throws if the fragment was created
        // without newInstance.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        enabled = arguments?.getBoolean(BUNDLE_ENABLED) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_event, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no event type can be resolved, the layout keeps its own icon and title.
        eventDataType.eventEntity.getCrowdsourcingEventType()?.let {
            binding.imageView.setImageResource(it.resIcon)
            binding.titleText.text = getString(it.resLabel)
        }
        binding.progressButton.isEnabled = enabled
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * The system back acts like the toolbar back and removes only this card, which leaves the
     * previous step visible under it.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    internal fun onToolbarBackPressClicked() {
        dismiss()
    }

    internal fun onBackgroundClicked() {
        dismiss()
    }

    internal fun onAddCommentButtonClicked() {
        // The comment card opens in the same step container and gets the same report and enabled
        // flag, so it keeps the send state.
        fragmentNavigator.addCommentEventFragment(R.id.crowdsourcingStepContainer, parentFragmentManager, eventDataType, enabled)
    }

    internal fun onSendEventButtonClicked() {
        // The animation starts before the call and is reverted in both branches of the fold, so
        // the button never stays spinning.
        binding.progressButton.startAnimation()
        launch {
            useCaseFactory.postEvent(eventDataType, "").foldSuspend({
                binding.progressButton.revertAnimation()
                // An empty error message is turned into null, so the snack bar gets no message
                // text rather than an empty one.
                showInfoSnackBar(InfoSnackBarType.Error(msgAsString = it.errorMsg.ifEmpty { null }))
            }, { creationReward ->
                binding.progressButton.revertAnimation()
                // The screen reported from is left first, so that the level bar shows over the one gone back to.
                fragmentNavigator.popBackStackTo(eventDataType.fragmentTagToGoBack)
                // This forces the pop to run now, so the back stack is settled before the level
                // bar appears.
                requireActivity().supportFragmentManager.executePendingTransactions()
                showCreationReward(creationReward)
            })
        }
    }

    /**
     * Maps the reward onto the level snack bar: the level id becomes a CrowdsourcingLevel, with
     * the points earned, the threshold of the next level and that level's published name.
     */
    private fun showCreationReward(creationReward: CreationReward) {
        showCrowdsourcingLevelSnackBar(
            crowdsourcingLevel = CrowdsourcingLevel.fromId(creationReward.userLevel),
            currentPoints = creationReward.creationReward,
            pointsToNextLevel = creationReward.nextLevelThreshold,
            crowdsourcingLevelLabel = creationReward.userNextLevelPublishedName,
            isRequestCreationOrUpdate = true,
            noMessage = false
        )
    }

    private fun dismiss() {
        // Only this card is removed, and commit is asynchronous, so the removal takes effect on
        // the fragment manager's next pass.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
