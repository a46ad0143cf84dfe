/*
 * Asks Google Play for an in-app review and, once a review session is obtained, launches the
 * review flow over the injected activity. The whole request is skipped unless a boolean resource
 * enables it.
 */
package fr.ixsator.product.presentation.controller.notification

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromContext
import javax.inject.Inject

class InAppReviewController @Inject constructor(private val activity: Activity) {

    private var reviewManager: ReviewManager = ReviewManagerFactory.create(activity)

    fun requestInAppReview() {
        if (activity.getBooleanResFromContext(R.bool.in_app_review_flow_activated, false)) {
            val request = reviewManager.requestReviewFlow()
            // Completion arrives asynchronously. A failed request is dropped silently and nothing
            // is launched.
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                }
            }
        }
    }
}
