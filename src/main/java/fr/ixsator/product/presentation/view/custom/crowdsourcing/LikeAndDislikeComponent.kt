/*
 * Shows an up-vote and a down-vote control with their counts for one crowdsourced event, and sends
 * the user's votes through the use case layer. bind builds a holder from the given view, stores
 * the compact flag and the user's existing vote, lays out either the icon pair or the card pair,
 * paints the counts and sets the click listeners. A click puts the controls into a loading state
 * and checks the connection; handleLike or handleDislike then sends the vote and updates flags and
 * counts on success, or restores the controls and reports the error. Counts exist only as text in
 * the count views, and later steps parse that text back to numbers. The coroutine job follows the
 * window: detaching cancels requests in flight, and attaching again creates a fresh job.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.type.CrowdsourcingType
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingLevel
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEquipmentType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.view.custom.extension.hideView
import fr.ixsator.product.presentation.view.custom.extension.setTranslation
import fr.ixsator.product.presentation.view.custom.extension.showToast
import fr.ixsator.product.presentation.view.custom.extension.showView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on the main dispatcher, so vote requests launched from click
 * listeners resume on the UI thread and can touch views directly.
 */
class LikeAndDislikeComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

  /**
   * The injected fields must be set before a vote click runs, or reading them throws. This one is
   * used only by the sign-in dialog's positive button.
   */
  @Inject
  lateinit var fragmentNavigator: FragmentNavigator

  @Inject
  lateinit var useCaseFactory: UseCaseFactory

  /**
   * Only isFirstLaunch is read; it decides between voting anyway and asking the user to sign in.
   */
  @Inject
  lateinit var userPreferences: UserPreferences

  /**
   * Read on every getUpVoteView/getDownVoteView call, so it picks the cards (true) or the icons
   * (false) as the vote controls for layout, appearance and clicks alike.
   */
  private var compact: Boolean = false

  //Liked or disliked -> user who sees this component has alerady liked or disliked the event
  private var liked: Boolean = false
  /**
   * A successful vote flips its own flag and clears the opposite one, so after any success at most
   * one of the two is true.
   */
  private var disliked: Boolean = false

  /**
   * Reused across binds; each use first clones the container's current constraints, so connections
   * from an earlier bind do not pile up.
   */
  private val constraintSet = ConstraintSet()

  /**
   * A cancelled Job cannot start children, which is why onAttachedToWindow replaces it after a
   * detach.
   */
  private var job = Job()

  /**
   * A getter, not a stored value, so launches always pick up the job created by the latest attach.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  /**
   * Must run before any vote can happen, because it installs the listeners and writes the integer
   * texts that later steps parse. The flags are stored before any drawing, because refreshLayout,
   * getUpVoteView and updateVoteAppearance read them.
   */
  fun bind(
    baseFragment: BaseFragment,
    view: View,
    eventType: CrowdsourcingEventType,
    eventId: String,
    likes: Int,
    dislikes: Int,
    liked: Boolean = false,
    disliked: Boolean = false,
    compact: Boolean = false
  ) {
    val viewHolder = createViewHolder(view)
    this.compact = compact
    this.liked = liked
    this.disliked = disliked
    // RoadEventType and every unmatched type both map to ROAD; for example, a StopEquipmentType
    // event votes as STOP.
    val type = when {
      eventType is TripEventType -> CrowdsourcingType.TRIP
      eventType is StopEventType || eventType is StopEquipmentType -> CrowdsourcingType.STOP
      eventType is RoadEventType -> CrowdsourcingType.ROAD
      else -> CrowdsourcingType.ROAD
    }

    // One listener serves both dialog buttons: only the positive one opens sign-in, which returns
    // to the parent fragment afterwards, and either button closes the dialog.
    val onClickLister = DialogInterface.OnClickListener { dialog, which ->
      if (which == DialogInterface.BUTTON_POSITIVE) {
        fragmentNavigator.showSignIn(nextFragmentToOpen = NextFragmentToOpen.ParentFragment)
      }
      dialog.dismiss()
    }

    // The layout is refreshed first so that the count badges are anchored to whichever pair is
    // visible before they are painted.
    refreshLayout(viewHolder)
    updateCount(viewHolder, viewHolder.likeCount, viewHolder.likeCountContainer, likes, dislikes)
    updateCount(viewHolder, viewHolder.dislikeCount, viewHolder.dislikeCountContainer, likes, dislikes)
    updateVoteAppearance(viewHolder, getUpVoteView(viewHolder))
    updateVoteAppearance(viewHolder, getDownVoteView(viewHolder))

    // Showing the spinner right away also makes both controls unclickable, so a second vote cannot
    // start until this one ends.
    getUpVoteView(viewHolder).setOnClickListener {
      updateVotingViews(
        viewHolder,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        true
      )

      // The launch is a child of the component's job, so a detach cancels it along with the
      // request it is waiting on.
      coroutineContext.plus(launch(Dispatchers.Main) {
        // Minimum time the loading indicator stays visible
        val countDownJob = launch {
          // A sibling timer that every branch joins before restoring the controls. A request that
          // returns after 300 ms leaves the spinner up for about 700 ms more; one that takes 1500
          // ms finds the timer already done.
          delay(1000)
        }
        // Past the first launch, the vote is sent even on the connection check's first (failure)
        // branch, with fromSignIn set to true, which only mutes the level snack bar's message.
        useCaseFactory.isUserConnected().runWithDispatcher().foldSuspend({
          if (!userPreferences.isFirstLaunch) {
            handleLike(viewHolder, type, eventId, countDownJob, baseFragment, fromSignIn = true)
          } else {
            countDownJob.join()
            updateVotingViews(
              viewHolder,
              viewHolder.likeCount,
              viewHolder.likeCountContainer,
              viewHolder.loadingLike,
              viewHolder.dislikeCount,
              viewHolder.dislikeCountContainer,
              viewHolder.loadingDislike,
              false
            )
            // The controls are given back before the dialog opens, so cancelling the dialog leaves
            // them usable.
            DialogBox.createDialogBox(context, DialogBoxType.SignInAlertDialog(onClickLister, onClickLister)).show()
          }
        }, {
          // On the other branch, fromSignIn is false, so a success also shows the level message.
          handleLike(viewHolder, type, eventId, countDownJob, baseFragment, fromSignIn = false)
        })
      }.apply {
        // A vote cancelled by a detach gives the buttons back, for a view attached again.
        invokeOnCompletion {
          if (it is CancellationException) updateVotingViews(
            viewHolder,
            viewHolder.likeCount,
            viewHolder.likeCountContainer,
            viewHolder.loadingLike,
            viewHolder.dislikeCount,
            viewHolder.dislikeCountContainer,
            viewHolder.loadingDislike,
            false
          )
        }
      })
    }
    // Mirrors the up-vote listener with the roles swapped: the dislike views are primary, the like
    // views are opposite, and handleDislike sends the vote.
    getDownVoteView(viewHolder).setOnClickListener {

      updateVotingViews(
        viewHolder,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        true
      )

      coroutineContext.plus(launch(Dispatchers.Main) {
        // Minimum time the loading indicator stays visible
        val countDownJob = launch {
          delay(1000)
        }
        useCaseFactory.isUserConnected().runWithDispatcher().foldSuspend({
          if (!userPreferences.isFirstLaunch) {
            handleDislike(viewHolder, type, eventId, countDownJob, baseFragment, fromSignIn = true)
          } else {
            countDownJob.join()
            updateVotingViews(
              viewHolder,
              viewHolder.dislikeCount,
              viewHolder.dislikeCountContainer,
              viewHolder.loadingDislike,
              viewHolder.likeCount,
              viewHolder.likeCountContainer,
              viewHolder.loadingLike,
              false
            )
            DialogBox.createDialogBox(context, DialogBoxType.SignInAlertDialog(onClickLister, onClickLister)).show()
          }
        }, {
          handleDislike(viewHolder, type, eventId, countDownJob, baseFragment, fromSignIn = false)
        })
      }.apply {
        // As on the like side, a cancellation from a detach restores the dislike-first controls
        // instead of leaving the spinner running.
        invokeOnCompletion {
          if (it is CancellationException) updateVotingViews(
            viewHolder,
            viewHolder.dislikeCount,
            viewHolder.dislikeCountContainer,
            viewHolder.loadingDislike,
            viewHolder.likeCount,
            viewHolder.likeCountContainer,
            viewHolder.loadingLike,
            false
          )
        }
      })
    }
  }

  /**
   * Sends a down vote. Both outcomes wait for the minimum spinner time before touching views.
   */
  private suspend fun handleDislike(
    viewHolder: LikeAndDislikeViewHolder,
    type: CrowdsourcingType,
    eventId: String,
    countDownJob: Job,
    baseFragment: BaseFragment,
    fromSignIn: Boolean
  ) {
    useCaseFactory.likeOrDislikeEvent(
      type,
      eventId,
      false
    ).runWithDispatcher().foldSuspend({ error ->
      countDownJob.join()
      // On failure the flags and counts stay as they were; only the loading state is undone.
      updateVotingViews(
        viewHolder,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        false
      )
      showError(
        error.errorMsg,
        baseFragment,
        isLike = false
      )
    }, { userTripLevel ->
      countDownJob.join()
      // Flipped before the views are restored while liked still holds its old value, so
      // updateVotingViews also restores the like badge if it had been put into loading.
      disliked = !disliked
      updateVotingViews(
        viewHolder,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        false
      )
      // A down vote replaces an existing up vote, so the like count drops by one and its icon or
      // card returns to the unvoted look.
      if (liked) {
        liked = !liked
        updateVote(
          viewHolder,
          getUpVoteView(viewHolder),
          viewHolder.likeCount,
          viewHolder.likeCountContainer,
          (viewHolder.likeCount.text.toString().toInt() - 1)
        )
      }
      // Adds one when the dislike was just set and removes one when a repeated tap withdrew it.
      // For example, with likes 3, dislikes 2 and liked true, a successful dislike ends with likes
      // 2, dislikes 3 and only disliked true.
      updateVote(
        viewHolder,
        getDownVoteView(viewHolder),
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        (viewHolder.dislikeCount.text.toString().toInt() + if (disliked) 1 else -1)
      )
      // Reports the user's level and reward from the server reply; the tablet resource picks the
      // layout variant, and noMessage follows fromSignIn.
      baseFragment.showCrowdsourcingLevelSnackBar(
        CrowdsourcingLevel.fromId(userTripLevel.userLevel),
        userTripLevel.creationReward,
        userTripLevel.nextLevelThreshold,
        userTripLevel.userNextLevelPublishedName,
        context?.resources?.getBoolean(R.bool.isTablet) == true,
        noMessage = fromSignIn
      )
    })
  }

  /**
   * Mirror of handleDislike with an up vote: the like side is primary, and a success clears an
   * existing dislike.
   */
  private suspend fun handleLike(
    viewHolder: LikeAndDislikeViewHolder,
    type: CrowdsourcingType,
    eventId: String,
    countDownJob: Job,
    baseFragment: BaseFragment,
    fromSignIn: Boolean
  ) {
    useCaseFactory.likeOrDislikeEvent(
      type,
      eventId,
      true
    ).runWithDispatcher().foldSuspend({ error ->
      countDownJob.join()
      updateVotingViews(
        viewHolder,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        false
      )
      showError(
        error.errorMsg,
        baseFragment,
        isLike = true
      )
    }, { userTripLevel ->
      countDownJob.join()
      // Flipped before the restore for the same reason as in handleDislike: disliked must still
      // hold its old value so the dislike badge is restored too.
      liked = !liked
      updateVotingViews(
        viewHolder,
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        viewHolder.loadingLike,
        viewHolder.dislikeCount,
        viewHolder.dislikeCountContainer,
        viewHolder.loadingDislike,
        false
      )
      if (disliked) {
        disliked = !disliked
        updateVote(
          viewHolder,
          getDownVoteView(viewHolder),
          viewHolder.dislikeCount,
          viewHolder.dislikeCountContainer,
          (viewHolder.dislikeCount.text.toString().toInt() - 1)
        )
      }
      // For example, likes 4 with liked false becomes 5; a second successful tap brings it back to
      // 4.
      updateVote(
        viewHolder,
        getUpVoteView(viewHolder),
        viewHolder.likeCount,
        viewHolder.likeCountContainer,
        (viewHolder.likeCount.text.toString().toInt() + if (liked) 1 else -1)
      )
      baseFragment.showCrowdsourcingLevelSnackBar(
        CrowdsourcingLevel.fromId(userTripLevel.userLevel),
        userTripLevel.creationReward,
        userTripLevel.nextLevelThreshold,
        userTripLevel.userNextLevelPublishedName,
        context?.resources?.getBoolean(R.bool.isTablet) == true,
        noMessage = fromSignIn
      )
    })
  }

  /**
   * Maps known server messages to localized snack bars and shows anything else as a toast.
   */
  private fun showError(message: String, baseFragment: BaseFragment, isLike: Boolean) {
    // Only an exact, case-sensitive match reaches a snack bar; any other wording of the same
    // message falls through to the raw toast.
    if (message == "The owner of an event can't add a contribution to it.") {
      baseFragment.showInfoSnackBar(
        InfoSnackBarType.Error(
          titleRes = R.string.crowdsourcing_error_title,
          msgRes = if (isLike) R.string.cant_like_own_event else R.string.cant_dislike_own_event
        )
      )
    } else if (message == "Event is terminated or unpublished. A new contribution is not allowed.") {
      baseFragment.showInfoSnackBar(
        InfoSnackBarType.Error(
          titleRes = R.string.crowdsourcing_error_title,
          msgRes = R.string.cant_add_event_to_terminated_or_unpublished_event
        )
      )
    }
    else {
      context.showToast(message)
    }
  }

  /**
   * AsyncLayoutInflater inflates on a background thread and calls the listener on the main thread.
   * It uses this component only as the parent for layout params and does not attach the view, so
   * the listener has to add it.
   */
  fun inflateLayoutAsync(inflateFinishedListener: AsyncLayoutInflater.OnInflateFinishedListener){
    val asyncLayoutInflater = AsyncLayoutInflater(context)
    asyncLayoutInflater.inflate(R.layout.like_and_dislike_component, this, inflateFinishedListener)
  }

  /**
   * Rebuilt from the container's current state on every call, then written back with applyTo; only
   * the pair chosen by compact is connected.
   */
  private fun applyConstraints(viewHolder: LikeAndDislikeViewHolder) {
    if (compact) {
      constraintSet.apply {
        clone(viewHolder.container)
        connect(viewHolder.likeExtended.id, ConstraintSet.END, viewHolder.dislikeExtended.id, ConstraintSet.START)
        connect(viewHolder.dislikeExtended.id, ConstraintSet.START, viewHolder.likeExtended.id, ConstraintSet.END)

        // Each count badge's top and bottom both attach to the card's top edge, and its start and
        // end both attach to the card's start edge, so the badge is centred on the card's
        // top-start corner.
        connect(viewHolder.likeCountContainer.id, ConstraintSet.TOP, viewHolder.likeExtended.id, ConstraintSet.TOP)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.START, viewHolder.likeExtended.id, ConstraintSet.START)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.END, viewHolder.likeExtended.id, ConstraintSet.START)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.BOTTOM, viewHolder.likeExtended.id, ConstraintSet.TOP)

        connect(
          viewHolder.dislikeCountContainer.id,
          ConstraintSet.TOP,
          viewHolder.dislikeExtended.id,
          ConstraintSet.TOP
        )
        connect(viewHolder.dislikeCountContainer.id, ConstraintSet.START, viewHolder.dislikeExtended.id, ConstraintSet.START)
        connect(viewHolder.dislikeCountContainer.id, ConstraintSet.END, viewHolder.dislikeExtended.id, ConstraintSet.START)
        connect(
          viewHolder.dislikeCountContainer.id,
          ConstraintSet.BOTTOM,
          viewHolder.dislikeExtended.id,
          ConstraintSet.TOP
        )
        applyTo(viewHolder.container)
      }
    } else {
      constraintSet.apply {
        clone(viewHolder.container)
        connect(viewHolder.like.id, ConstraintSet.END, viewHolder.dislike.id, ConstraintSet.START)
        connect(viewHolder.dislike.id, ConstraintSet.START, viewHolder.like.id, ConstraintSet.END)

        // Here all four edges attach to the matching edges of the icon, so the badge sits centred
        // over the icon.
        connect(viewHolder.likeCountContainer.id, ConstraintSet.TOP, viewHolder.like.id, ConstraintSet.TOP)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.START, viewHolder.like.id, ConstraintSet.START)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.END, viewHolder.like.id, ConstraintSet.END)
        connect(viewHolder.likeCountContainer.id, ConstraintSet.BOTTOM, viewHolder.like.id, ConstraintSet.BOTTOM)

        connect(
          viewHolder.dislikeCountContainer.id,
          ConstraintSet.TOP,
          viewHolder.dislike.id,
          ConstraintSet.TOP
        )
        connect(viewHolder.dislikeCountContainer.id, ConstraintSet.START, viewHolder.dislike.id, ConstraintSet.START)
        connect(viewHolder.dislikeCountContainer.id, ConstraintSet.END, viewHolder.dislike.id, ConstraintSet.END)
        connect(
          viewHolder.dislikeCountContainer.id,
          ConstraintSet.BOTTOM,
          viewHolder.dislike.id,
          ConstraintSet.BOTTOM
        )
        applyTo(viewHolder.container)
      }
    }
  }

  /**
   * Sets one side, and sometimes the other, to one of three states: loading (badge shown, number
   * hidden, spinner shown, both controls disabled); a number above zero (badge and number shown,
   * controls enabled); or zero (everything hidden, controls enabled). The number comes from the
   * view's current text, so callers run this before updateVote changes the counts.
   */
  private fun updateVotingViews(
    viewHolder: LikeAndDislikeViewHolder,
    countView: TextView,
    containerView: TextView,
    loadingView: ProgressBar,
    oppositeCountView: TextView,
    oppositeContainerView: TextView,
    oppositeLoadingView: ProgressBar,
    startLoading: Boolean
  ) {
    when {
      startLoading -> {
        showView(containerView)
        hideView(countView)
        showView(loadingView)
        getUpVoteView(viewHolder).isClickable = false
        getDownVoteView(viewHolder).isClickable = false
      }
      (countView.text.toString().toInt() > 0) -> {
        showView(containerView)
        showView(countView)
        hideView(loadingView)
        getUpVoteView(viewHolder).isClickable = true
        getDownVoteView(viewHolder).isClickable = true
      }
      else -> {
        hideView(containerView)
        hideView(countView)
        hideView(loadingView)
        getUpVoteView(viewHolder).isClickable = true
        getDownVoteView(viewHolder).isClickable = true
      }
    }
    // The opposite side is touched only when the user already holds the opposite vote, because
    // that is the one case where this vote will change the opposite count too.
    if (
      (countView == viewHolder.likeCount && disliked) ||
      (countView == viewHolder.dislikeCount && liked)
    ) {
      when {
        startLoading -> {
          showView(oppositeContainerView)
          hideView(oppositeCountView)
          showView(oppositeLoadingView)
        }
        (oppositeCountView.text.toString().toInt() > 0) -> {
          showView(oppositeContainerView)
          showView(oppositeCountView)
          hideView(oppositeLoadingView)
        }
        else -> {
          hideView(oppositeContainerView)
          hideView(oppositeCountView)
          hideView(oppositeLoadingView)
        }
      }
    }
  }

  /**
   * Non-compact layouts pass 30f as the last two arguments, while compact passes 0f for all four.
   * The same values go to both badges.
   */
  private fun applyTranslation(viewHolder: LikeAndDislikeViewHolder) {
    val currentElevationInPx = 0f
    val newElevationInPx = if (compact) currentElevationInPx else 30f
    setTranslation(
      viewHolder.likeCountContainer,
      currentElevationInPx,
      currentElevationInPx,
      newElevationInPx,
      newElevationInPx
    )
    setTranslation(
      viewHolder.dislikeCountContainer,
      currentElevationInPx,
      currentElevationInPx,
      newElevationInPx,
      newElevationInPx
    )
  }

  /**
   * Exactly one pair is visible at a time, matching the pair that getUpVoteView and
   * getDownVoteView return.
   */
  private fun updateLayoutVisibility(viewHolder: LikeAndDislikeViewHolder) {
    if (compact) {
      viewHolder.like.visibility = View.GONE
      viewHolder.dislike.visibility = View.GONE
      viewHolder.likeExtended.visibility = View.VISIBLE
      viewHolder.dislikeExtended.visibility = View.VISIBLE
    } else {
      viewHolder.like.visibility = View.VISIBLE
      viewHolder.dislike.visibility = View.VISIBLE
      viewHolder.likeExtended.visibility = View.GONE
      viewHolder.dislikeExtended.visibility = View.GONE
    }
  }

  /**
   * Order matters: visibility first, then constraints for the visible pair, then the badge
   * offsets.
   */
  private fun refreshLayout(viewHolder: LikeAndDislikeViewHolder) {
    updateLayoutVisibility(viewHolder)
    applyConstraints(viewHolder)
    applyTranslation(viewHolder)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Only a cancelled job is replaced, so attaching twice without a detach keeps requests that
    // are already running.
    if (!job.isActive) job = Job()
  }

  override fun onDetachedFromWindow() {
    // Cancels the current job and every vote coroutine under it; their completion handlers then
    // give the controls back.
    coroutineContext.cancel()
    super.onDetachedFromWindow()
  }

  /**
   * Redraws the vote control from the current flags, then writes newCount to the matching side.
   * The other side's value is read from its count text.
   */
  private fun updateVote(
    viewHolder: LikeAndDislikeViewHolder,
    voteView: View,
    count: TextView,
    countContainer: TextView,
    newCount: Int
  ) {
    updateVoteAppearance(viewHolder, voteView)
    // The match is by identity against the control chosen by the current compact value; a view
    // that matches neither control skips the count update.
    when (voteView) {
      getUpVoteView(viewHolder) -> updateCount(viewHolder, count, countContainer, likes = newCount)
      getDownVoteView(viewHolder) -> updateCount(viewHolder, count, countContainer, dislikes = newCount)
    }
  }

  /**
   * Icons swap to the borderless drawable when voted. Cards fill with the side's colour and turn
   * their message white; unvoted cards are white with coloured text. A view that matches no branch
   * is left unchanged.
   */
  private fun updateVoteAppearance(viewHolder: LikeAndDislikeViewHolder, vote: View) {
    if (vote is AppCompatImageView && vote == viewHolder.like) {
      vote.setImageResource(if (liked) R.drawable.ic_thumb_up_without_border else R.drawable.ic_thumb_up)
    } else if (vote is AppCompatImageView && vote == viewHolder.dislike) {
      vote.setImageResource(if (disliked) R.drawable.ic_thumb_down_without_border else R.drawable.ic_thumb_down)
    } else if (vote is CardView && vote == viewHolder.likeExtended) {
      viewHolder.likeExtended.setCardBackgroundColor(
        ContextCompat.getColor(
          context,
          if (liked) R.color.green_trip_iti else R.color.colorWhite
        )
      )
      viewHolder.likeMsg.setTextColor(
        ContextCompat.getColor(
          context,
          if (!liked) R.color.green_trip_iti else R.color.colorWhite
        )
      )
    } else if (vote is CardView && vote == viewHolder.dislikeExtended) {
      viewHolder.dislikeExtended.setCardBackgroundColor(
        ContextCompat.getColor(
          context,
          if (disliked) R.color.red else R.color.colorWhite
        )
      )
      viewHolder.dislikeMsg.setTextColor(
        ContextCompat.getColor(
          context,
          if (!disliked) R.color.red else R.color.colorWhite
        )
      )
    }
  }

  private fun getDownVoteView(viewHolder: LikeAndDislikeViewHolder): View {
    return if (compact) viewHolder.dislikeExtended else viewHolder.dislike
  }

  private fun getUpVoteView(viewHolder: LikeAndDislikeViewHolder) = if (compact) viewHolder.likeExtended else viewHolder.like

  /**
   * The defaults parse the current count texts, so a caller that passes only one side compares it
   * against whatever the other side shows at that moment.
   */
  private fun updateCount(
    viewHolder: LikeAndDislikeViewHolder,
    countView: TextView,
    containerView: TextView,
    likes: Int = viewHolder.likeCount.text.toString().toInt(),
    dislikes: Int = viewHolder.dislikeCount.text.toString().toInt()
  ) {
    val isUpVote = countView == viewHolder.likeCount
    val votes = if (isUpVote) likes else dislikes
    val oppositeVotes = if (isUpVote) dislikes else likes
    // A tie counts as dominant on both sides. With likes 5 and dislikes 5, both badges are green;
    // with likes 2 and dislikes 4, the like badge is red.
    val isVoteDominant = votes >= oppositeVotes
    containerView.setBackgroundResource(
      if (isVoteDominant) R.drawable.green_rounded_rectangle else R.drawable.red_rounded_rectangle
    )
    countView.setTextColor(
      ContextCompat.getColor(
        context,
        if (isVoteDominant) R.color.colorAccent else R.color.colorTextOpposition
      )
    )
    countView.text = votes.toString()
    // Zero is still written as "0" before hiding, which keeps later toInt parsing of this view
    // working.
    if (votes > 0) {
      showView(containerView)
      showView(countView)
    } else {
      hideView(containerView)
      hideView(countView)
    }
  }

  companion object
}
