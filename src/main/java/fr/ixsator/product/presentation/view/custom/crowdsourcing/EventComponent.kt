/*
 * Builds a vertical stack of a bold title, a creation date and a vote summary. bind fills it from
 * an event entity and a title chosen by the caller. showVotes can also be called on its own to
 * refresh the counts.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import java.text.DateFormat
import javax.inject.Inject

/**
 * One crowdsourcing event: its label and when it was reported, with its votes.
 */
class EventComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    private val titleText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val dateText: TextView = AppCompatTextView(context)
    private val votesText: TextView = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding, padding)
        addView(titleText)
        addView(dateText)
        addView(votesText)
    }

    fun bind(eventEntity: EventEntity, title: String) {
        titleText.text = title
        // Uses the short date and time style of the default locale. format accepts a Date or a
        // Number and throws IllegalArgumentException for anything else.
        dateText.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(eventEntity.creationDate)
        showVotes(eventEntity.nbLike.toString(), eventEntity.nbDislike.toString())
    }

    /** The event's likes and dislikes, as its vote buttons count them. */
    fun showVotes(likes: CharSequence, dislikes: CharSequence) {
        // For example, likes "4" and dislikes "1" give "+4 / -1". The texts are used as given, so
        // the caller formats them.
        votesText.text = "+$likes / -$dislikes"
    }
}
