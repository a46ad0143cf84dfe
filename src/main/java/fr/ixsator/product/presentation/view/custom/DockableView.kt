/*
 * Shows a count with a plural label, a real-time icon and a separate estimated parking time label.
 * setDockableView hides the whole view for UNKNOWN or CLOSED status or a count of -1; otherwise it
 * colours count and icon by how full the count is and picks the label. setParkTimeLevel fills the
 * time label from its level and section type. Both calls set visibility themselves, so when
 * setDockableView hides the view, a later setParkTimeLevel shows it again.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat

import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.type.DockableStatusModelType
import fr.ixsator.product.presentation.view.custom.component.SectionCarType
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.showAll

class DockableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout and returns this view, so the lazy lookups
     * below search the inflated children.
     */
    private val rootView: View = inflate(context, R.layout.view_dockable, this)
    private val nb: TextView by lazy { rootView.findViewById(R.id.dockable_nb) }
    private val realTime: ImageView by lazy { rootView.findViewById(R.id.img_realtime) }
    private val label: TextView by lazy { rootView.findViewById(R.id.dockable_label) }
    private val estimatedTimeParkLabel: TextView by lazy { rootView.findViewById(R.id.parkTimeLevel) }

    /**
     * Real time takes precedence; otherwise fewer than a quarter of limit gives squash. With limit
     * 20 the threshold is 5.0, so nb 4 is squash and nb 5 pea green; with limit 0 every
     * non-negative nb is pea green.
     */
    fun resolveColor(realTime: Boolean, nb: Int, limit: Int): Int {
        return when {
            realTime -> ContextCompat.getColor(context, R.color.colorMediumGray)
            nb < limit * 0.25 -> ContextCompat.getColor(context, R.color.colorSquash)
            else -> ContextCompat.getColor(context, R.color.colorPeaGreen)
        }
    }

    fun setDockableView(
        status: DockableStatusModelType,
        @PluralsRes labelText: Int,
        @PluralsRes labelWithLimitText: Int,
        nb: Int,
        limit: Int,
        realTime: Boolean = false
    ) {
        // An nb of -1 marks an unknown count and hides the view like UNKNOWN and CLOSED do. A known
        // count shows it again, as a reused view may have been hidden by an earlier call.
        if (status == DockableStatusModelType.UNKNOWN || status == DockableStatusModelType.CLOSED || nb == -1) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val color = resolveColor(realTime, nb, limit)
            this.nb.setTextColor(color)
            this.realTime.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

            this.realTime.setVisible(!realTime)
            listOf(this.nb, this.label).showAll()
            this.nb.text = nb.toString()
            // A positive limit selects the format that also receives the limit; in both branches
            // nb picks the plural form.
            label.text = if (limit > 0)
                context.resources.getQuantityString(labelWithLimitText, nb, limit)
            else
                context.resources.getQuantityString(labelText, nb)
        }
    }

    fun setParkTimeLevel(parkLevelType: ParkLevelTimeType, sectionCarType: SectionCarType) {
        estimatedTimeParkLabel.setTextColor(ContextCompat.getColor(
            context,
            parkLevelType.colorRes
        ))
        // PARK_ANYWHERE sections use the alternative label of the same level; the colour ignores
        // the section type.
        estimatedTimeParkLabel.text = context.getString(
            if (sectionCarType == SectionCarType.PARK_ANYWHERE)
                parkLevelType.anywhereLabelRes else parkLevelType.labelRes
        )
        estimatedTimeParkLabel.show()
        visibility = View.VISIBLE
    }

    companion object
}
