package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import javax.inject.Inject

/**
 * A link under a stop to the disruptions of its line or of the stop. Hidden when there is nothing disrupted.
 */
class DisruptionLinkComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    init {
        setTextColor(ContextCompat.getColor(context, R.color.red))
        isClickable = true
        isFocusable = true
    }

    /**
     * Shows the link; a tap runs onClick, then opens the disruptions (once the navigator is injected).
     */
    fun bind(disruptionLinkType: DisruptionLinkType?, onClick: () -> Unit = {}) {
        val target = disruptionLinkType?.toDisruptionByType()
        if (target == null) {
            setOnClickListener(null)
            visibility = View.GONE
            return
        }
        setText(disruptionLinkType.labelRes)
        visibility = View.VISIBLE
        setOnClickListener {
            onClick()
            if (this::fragmentNavigator.isInitialized) fragmentNavigator.showDisruptionsByType(target)
        }
    }
}
