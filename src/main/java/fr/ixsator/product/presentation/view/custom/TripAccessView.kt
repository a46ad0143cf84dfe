/*
 * Shows one accessibility entry: a label text, plus a yes/no caption and a matching icon chosen by
 * setAccessAvailable. The child views are looked up lazily in the layout inflated into this frame
 * at construction. Each setter updates its views and then invalidates.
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

class TripAccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val contentView: View = View.inflate(context, R.layout.view_trip_access, this)

    private var accessAvailable: Boolean = false

    private val accessType: TextView by lazy {
        contentView.findViewById(R.id.accessLabelType)
    }
    private val accessIcon: ImageView by lazy {
        contentView.findViewById(R.id.accessIcon)
    }

    private val accessName: TextView by lazy {
        contentView.findViewById(R.id.accessName)
    }

    /**
     * Exposes the inflated container, so other code in the module can act on the whole block at
     * once.
     */
    internal val tripAccessGrayscale: ViewGroup by lazy {
        contentView.findViewById(R.id.accessViewContainer)
    }

    fun setAccessLabel(accessLabel: String) {
        accessName.text = accessLabel
        invalidate()
    }

    fun setAccessAvailable(available: Boolean) {
        accessAvailable = available;
        accessType.text =
            context.getString(if (available) R.string.accessibility_gimp_yes else R.string.accessibility_gimp_no);
        accessIcon.setImageResource(if (available) R.drawable.ic_gimp_accessiblity_true else R.drawable.ic_gimp_accessiblity_false);
        invalidate()
    }
}
