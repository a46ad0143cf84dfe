/*
 * Shows a crowd-level icon, plus an optional label, for a vehicle journey. A caller passes either
 * a journey id, which starts an asynchronous lookup on the main dispatcher through the injected
 * use case factory, or a server name, which is drawn at once. Any other input hides the view. The
 * view is its own coroutine scope: detaching cancels the job, and the next attach makes a new job
 * and reruns the lookup whose id is still recorded.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.model.crowdsourcing.AffluenceType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class AffluenceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * A cancelled job cannot start new coroutines, so it is replaced both before a launch and on
     * attach.
     */
    private var job: Job = Job()

    /** The id of the lookup running, kept so that a lookup cancelled by a detach runs again on attach. */
    private var pendingJourneyId: String? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This must be set before any lookup runs, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var useCaseFactory: UseCaseFactory

    private val contentView: View = inflate(context, R.layout.component_affluence, this)

    private val affluenceIcon: ImageView by lazy { contentView.findViewById(R.id.affluence_icon) }
    private val affluenceLabel: TextView by lazy { contentView.findViewById(R.id.affluence_label) }

    private var showLabel: Boolean = false
    private var iconSize: Float = 18f

    init {
        // The TypedArray is recycled in the finally block, so it is returned even if reading an
        // attribute throws.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.AffluenceComponent, 0, 0)) {
            try {
                showLabel = getBoolean(R.styleable.AffluenceComponent_showLabel, false)
                // getDimension returns pixels and falls back to the label text size dimension when
                // the attribute is absent.
                iconSize =
                    getDimension(R.styleable.AffluenceComponent_iconSize, context.resources.getDimension(R.dimen.label_text_size))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Clearing the pending id first means a rebind never relaunches an earlier journey on attach.
     * For example, "42" starts a lookup, while "0", "-3", "x12" and "3000000000" all fail
     * toIntOrNull or the positive test. Any of those, or an empty id with no usable name, hides
     * the view.
     */
    fun updateAffluence(vehicleJourneyId: String = "",
                        affluenceServerName: String = "") {
        pendingJourneyId = null
        when {
            resources.getBoolean(R.bool.display_affluence_crowdsourcing) &&
                    resources.getBoolean(R.bool.enable_use_context_for_affluence) &&
                    vehicleJourneyId.isNotEmpty() &&
                    (vehicleJourneyId.toIntOrNull() ?: 0) > 0 -> {
                // Get affluence data
                launchAffluenceUseCase(vehicleJourneyId)
            }

            // This branch needs an empty id. A non-empty but invalid id therefore hides the view
            // even when a server name is given.
            resources.getBoolean(R.bool.display_affluence_crowdsourcing) &&
                    resources.getBoolean(R.bool.enable_use_context_for_affluence) &&
                    vehicleJourneyId.isEmpty() &&
                    affluenceServerName.isNotEmpty() &&
                    !AffluenceType.isUnknown(affluenceServerName) -> {
                // Display directly the affluence type
                showAffluenceType(affluenceServerName)
            }

            else -> visibility = View.GONE
        }
    }

    private fun launchAffluenceUseCase(vehicleJourneyId: String) {
        // A list binds a recycled row while it is detached, after its job was cancelled.
        if (job.isCancelled) job = Job()
        pendingJourneyId = vehicleJourneyId
        coroutineContext.plus(
            launch {
                val getTripEventStatistics =
                    useCaseFactory.getTripEventStatistics(vehicleJourneyId = vehicleJourneyId)
                // An error result hides the view. A success with no affluence value also hides it.
                getTripEventStatistics().foldSuspend(
                    ifLeft = { visibility = View.GONE },
                    ifRight = { statistics ->
                        if (statistics.affluence != null) {
                            // An unrecognised server name makes this null, so nothing is drawn and
                            // the view keeps its previous visibility.
                            AffluenceType.fromServerName(statistics.affluence!!)?.let { affluenceType ->
                                affluenceIcon.apply {
                                    // The type check is false only when layoutParams is null.
                                    if (layoutParams is ViewGroup.LayoutParams) {
                                        layoutParams.width = iconSize.toInt()
                                        layoutParams.height = iconSize.toInt()
                                    }
                                    setImageResource(affluenceType.resIcon)
                                }
                                affluenceLabel.apply {
                                    text = this@AffluenceComponent.context.getString(affluenceType.resLabel)
                                    visibility = if (showLabel) View.VISIBLE else View.GONE
                                }
                                visibility = View.VISIBLE
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                )
                // This line is reached only when the lookup was not cancelled, so a lookup stopped
                // by a detach keeps its id for onAttachedToWindow. The equality test keeps the id
                // of a newer lookup started by a later update.
                if (pendingJourneyId == vehicleJourneyId) pendingJourneyId = null
            }
        )
    }

    /**
     * Unlike the lookup path, this draws immediately. An unknown name leaves the view unchanged.
     */
    fun showAffluenceType(affluenceServerName: String) {
        AffluenceType.fromServerName(affluenceServerName)?.let { affluenceType ->
            affluenceIcon.apply {
                if (layoutParams is ViewGroup.LayoutParams) {
                    layoutParams.width = iconSize.toInt()
                    layoutParams.height = iconSize.toInt()
                }
                setImageResource(affluenceType.resIcon)
            }
            affluenceLabel.apply {
                text = this@AffluenceComponent.context.getString(affluenceType.resLabel)
                visibility = if (showLabel) View.VISIBLE else View.GONE
            }
            visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The job is cancelled only after a detach, so a first attach relaunches nothing.
        if (job.isCancelled) {
            job = Job()
            pendingJourneyId?.let { launchAffluenceUseCase(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // This cancels the running lookup but keeps pendingJourneyId, so the lookup can resume on
        // the next attach.
        coroutineContext.cancel()
        super.onDetachedFromWindow()
    }
}
