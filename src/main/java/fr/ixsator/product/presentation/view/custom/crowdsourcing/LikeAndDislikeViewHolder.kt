package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixsator.product.R

/**
 * The views of a like_and_dislike_component layout: the thumb icons of the full layout, the labelled cards of
 * the compact one, the vote count badges and their loading spinners.
 */
data class LikeAndDislikeViewHolder(
    val container: ConstraintLayout,
    val like: AppCompatImageView,
    val dislike: AppCompatImageView,
    val likeExtended: CardView,
    val dislikeExtended: CardView,
    val likeMsg: TextView,
    val dislikeMsg: TextView,
    val likeCount: TextView,
    val dislikeCount: TextView,
    val likeCountContainer: TextView,
    val dislikeCountContainer: TextView,
    val loadingLike: ProgressBar,
    val loadingDislike: ProgressBar
)

/** Looks the views up in an inflated like_and_dislike_component layout. */
internal fun createViewHolder(view: View) = LikeAndDislikeViewHolder(
    container = view.findViewById(R.id.like_and_dislike_container),
    like = view.findViewById(R.id.like),
    dislike = view.findViewById(R.id.dislike),
    likeExtended = view.findViewById(R.id.like_extended),
    dislikeExtended = view.findViewById(R.id.dislike_extended),
    likeMsg = view.findViewById(R.id.like_msg),
    dislikeMsg = view.findViewById(R.id.dislike_msg),
    likeCount = view.findViewById(R.id.like_count),
    dislikeCount = view.findViewById(R.id.dislike_count),
    likeCountContainer = view.findViewById(R.id.like_count_container),
    dislikeCountContainer = view.findViewById(R.id.dislike_count_container),
    loadingLike = view.findViewById(R.id.loading_like),
    loadingDislike = view.findViewById(R.id.loading_dislike)
)
