/*
 * Shows a section message built from a TripSectionMessageType, which supplies the title, message
 * and icon resources and a visibility. The child views are looked up lazily in the layout inflated
 * at construction. setMessage fills them all in one pass.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.setVisibleIf

class TripSectionMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val contentView: View = View.inflate(context, R.layout.view_trip_section_message, this)

    private val mentionsTitle: TextView by lazy {
        contentView.findViewById(R.id.tv_trip_point_mention_title)
    }

    private val mentionsMessage: TextView by lazy {
        contentView.findViewById(R.id.tv_trip_point_mention_message)
    }

    private val mentionsIcon: ImageView by lazy {
        contentView.findViewById(R.id.iv_trip_point_mention_icon)
    }

    /**
     * Exposes the inflated container so other code in the module can act on the whole message
     * block.
     */
    internal val tripSectionMessageGrayscale: ViewGroup by lazy {
        contentView.findViewById(R.id.sectionMentionContainer)
    }

    fun setMessage(tripSectionMessageType: TripSectionMessageType) {
        val mentionMessage: CharSequence = context.getString(tripSectionMessageType.messageResId)
        val mentionTitle = context.getString(tripSectionMessageType.titleResId)

        mentionsTitle.text = mentionTitle
        mentionsMessage.text = mentionMessage
        // A message resource that resolves to an empty string hides the message line, and only the
        // title stays shown.
        mentionsMessage.setVisibleIf(mentionMessage.isNotEmpty())
        mentionsIcon.setImageDrawable(context.getDrawable(tripSectionMessageType.iconResId))
        // The view's own visibility comes from the type, so one call can hide the whole block.
        visibility = tripSectionMessageType.visibility
        invalidate()
    }
}
