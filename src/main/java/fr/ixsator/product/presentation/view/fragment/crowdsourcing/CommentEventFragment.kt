/*
 * Card where the user adds a comment to an event being reported and then posts the event with it.
 * onCreate reads the event and whether sending is allowed. onViewCreated sets the event type's
 * icon, enables the submit button accordingly and opens the keyboard on the comment field. Sending
 * posts through the use case factory: on failure the button returns to normal and an error
 * snackbar shows. On success the back stack is popped to the event's return tag and the user's
 * crowdsourcing level shows. Dismissing only removes the card from its parent manager.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCommentEventBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingLevel
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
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
 * Card where the user writes a comment on the reported event and sends the event with it.
 */
class CommentEventFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var useCaseFactory: UseCaseFactory
    @Inject
    lateinit var userPreferences: UserPreferences

    override val fragmentType get() = CrowdsourcingFragmentType.COMMENT_EVENT

    /**
     * Parent of the posting coroutine, cancelled in onDestroy so a pending post stops with the
     * fragment.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentCommentEventBinding
    private lateinit var eventDataType: EventDataType
    /**
     * Read from the arguments; stays true when they hold none.
     */
    private var enabled = true

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_ENABLED = "BUNDLE_ENABLED"

        /** [enabled] is the confirm card's: an event it can't send (a stop not moved) can't be sent with a comment either. */
        fun newInstance(eventDataType: EventDataType, enabled: Boolean): CommentEventFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putBoolean(BUNDLE_ENABLED, enabled)
            return CommentEventFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectCommentEventFragment(this)
        // The event is required: the !! throws when the arguments hold none.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        enabled = arguments?.getBoolean(BUNDLE_ENABLED) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_event, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon keeps its layout default when the event has no known type.
        eventDataType.eventEntity.getCrowdsourcingEventType()?.let { binding.iconView.setImageResource(it.resIcon) }
        binding.submitButton.isEnabled = enabled
        binding.commentInput.requestFocus()
        // Focus is set first, so the keyboard opens on the comment field.
        showKeyboard(binding.commentInput)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * The device's back dismisses the card, as the toolbar's back and a click on the background
     * do.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    internal fun onToolbarBackPressClicked() {
        dismiss()
    }

    internal fun onBackgroundClicked() {
        dismiss()
    }

    internal fun onSendEventButtonClicked() {
        // The keyboard is closed before the button starts its loading animation; both result
        // branches revert that animation.
        hideKeyboard3()
        binding.submitButton.startAnimation()
        launch {
            // A null comment is sent as an empty string; any other comment is trimmed.
            useCaseFactory.postEvent(eventDataType, binding.commentInput.text?.toString()?.trim() ?: "").foldSuspend({
                binding.submitButton.revertAnimation()
                // An empty error message is passed as null instead.
                showInfoSnackBar(InfoSnackBarType.Error(msgAsString = it.errorMsg.ifEmpty { null }))
            }, { creationReward ->
                binding.submitButton.revertAnimation()
                // The screen reported from is left first, so that the level bar shows over the one gone back to.
                fragmentNavigator.popBackStackTo(eventDataType.fragmentTagToGoBack)
                // The pop is queued rather than done at once; running the pending transactions
                // here completes it before the level snackbar is shown.
                requireActivity().supportFragmentManager.executePendingTransactions()
                showCrowdsourcingLevelSnackBar(
                    crowdsourcingLevel = CrowdsourcingLevel.fromId(creationReward.userLevel),
                    currentPoints = creationReward.creationReward,
                    pointsToNextLevel = creationReward.nextLevelThreshold,
                    crowdsourcingLevelLabel = creationReward.userNextLevelPublishedName,
                    isRequestCreationOrUpdate = true,
                    noMessage = false
                )
            })
        }
    }

    private fun dismiss() {
        hideKeyboard3()
        // Removed from the parent manager directly rather than popped from a back stack, after the
        // keyboard is closed.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
