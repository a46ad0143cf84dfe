/*
 * Builds, in code, a horizontal row holding a square icon and a column that stacks a bold label, a
 * line macaroon and a trip point name. setSection then fills it from an
 * AsyncTripDetailSectionModel. The section's step type supplies the icon and the label. Only a Tc
 * step configures and shows the macaroon, through the injected macaroon configuration and color
 * providers. The injected fields are lateinit, so the component has to be injected before
 * setSection runs.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject
import javax.inject.Named

/**
 * One section of a trip's details: the step's icon and label, the line's macaroon for public transport, and
 * the trip point where the step starts.
 */
class TripDetailSectionComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * None of the injected fields is set by the constructor; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @Named("todBookingUrl")
    lateinit var todBookingUrl: String

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    @Inject
    lateinit var macaroonConfigurationProvider: MacaroonConfigurationProvider

    @Inject
    lateinit var drawablePainter: DrawablePainter

    private val iconView: ImageView = AppCompatImageView(context)
    /**
     * Keeps the view's current typeface and adds the bold style to it.
     */
    private val labelText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val macaroonView = MacaroonView(context)
    private val tripPointText: TextView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The same padding serves the view's four sides and the gap between the icon and the text
        // column.
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding, padding)
        addView(iconView, LayoutParams(32.dpToPx(), 32.dpToPx()))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(labelText)
        texts.addView(macaroonView)
        texts.addView(tripPointText)
        // A width of 0 with a weight of 1 lets the text column take all the width the icon leaves.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
    }

    /** The component must have been injected first (injector.injectTripDetailSectionComponent). */
    fun setSection(injector: FlavorFragmentComponent, section: AsyncTripDetailSectionModel) {
        val stepType = section.stepType
        iconView.setImageResource(stepType.iconRes)
        labelText.setText(stepType.labelRes)
        tripPointText.text = section.mainTripPoint.name
        // An empty name hides the trip point row (GONE), so the column keeps no blank line under
        // the label.
        tripPointText.visibility = if (section.mainTripPoint.name.isEmpty()) View.GONE else View.VISIBLE
        // Only public transport sections show their line.
        if (stepType is TripDetailSectionType.Tc) {
            val line = section.line
            // The background is the parsed line color, or the provider's default, and the text
            // color is picked against that same line color. A disrupted line draws the macaroon
            // dashed.
            macaroonView.configure(
                macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(line.transportModeType),
                orientation = MacaroonOrientation.Horizontal,
                icon = TransportModeDrawableType.fromTransportModeType(line.transportModeType).drawableRes,
                content = line.lineNumber,
                backgroundColor = colorProvider.parseColorOrDefault(line.lineColor),
                textColor = colorProvider.pickContrastColor(line.lineColor),
                dashed = line.isDisruptedLine
            )
            macaroonView.visibility = View.VISIBLE
        } else {
            // Visibility is set in both branches, so a later setSection call on the same view does
            // not keep a previous section's macaroon.
            macaroonView.visibility = View.GONE
        }
        // The accessibility text is the step label, a space, then the trip point name; for
        // example, label "Park" and name "Gare" give "Park Gare".
        contentDescription = "${context.getString(stepType.labelRes)} ${section.mainTripPoint.name}"
    }
}
