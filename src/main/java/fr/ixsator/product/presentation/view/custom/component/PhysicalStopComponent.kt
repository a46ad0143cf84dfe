package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * A physical stop of a line: the line's macaroon, the stop's name, city and distance, the directions and the
 * operator, the next passing times, and a link to the line's disruptions.
 */
class PhysicalStopComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val lineRow = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val macaroonView = MacaroonView(context)
    private val nameText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val cityAndDistanceText: TextView = AppCompatTextView(context)
    private val directionsText: TextView = AppCompatTextView(context)
    private val operatorText: TextView = AppCompatTextView(context)
    private val nextPassingTimesText: TextView = AppCompatTextView(context)
    private val disruptionLink = DisruptionLinkComponent(context)

    init {
        orientation = VERTICAL
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding, padding)
        lineRow.addView(macaroonView)
        lineRow.addView(nameText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
        addView(lineRow)
        addView(cityAndDistanceText)
        addView(directionsText)
        addView(operatorText)
        addView(nextPassingTimesText)
        addView(disruptionLink)
    }

    /** Internal because NextPassingTimesEntity is internal to the module. */
    internal fun bind(
        fragmentComponent: FlavorFragmentComponent,
        name: String,
        cityName: String,
        distance: String,
        directions: List<String>,
        operatorName: String,
        lineEntity: LineEntity,
        nextPassingTimeList: List<NextPassingTimesEntity>,
        macaroonConfigurationProvider: MacaroonConfigurationProvider,
        colorProvider: ColorProvider,
        disruptionLinkType: DisruptionLinkType,
        onDisruptionLinkClick: () -> Unit,
        onLineItemClick: () -> Unit
    ) {
        macaroonView.configure(
            macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
            orientation = MacaroonOrientation.Horizontal,
            icon = TransportModeDrawableType.fromTransportModeType(lineEntity.transportModeType).drawableRes,
            content = lineEntity.lineNumber,
            backgroundColor = colorProvider.parseColorOrDefault(lineEntity.lineColor),
            textColor = colorProvider.pickContrastColor(lineEntity.lineColor),
            dashed = lineEntity.isDisruptedLine
        )
        nameText.text = name
        cityAndDistanceText.text = listOf(cityName, distance).filter { it.isNotEmpty() }.joinToString(" - ")
        cityAndDistanceText.visibility = if (cityAndDistanceText.text.isEmpty()) View.GONE else View.VISIBLE
        directionsText.text = directions.filter { it.isNotEmpty() }.distinct().joinToString(", ")
        directionsText.visibility = if (directionsText.text.isEmpty()) View.GONE else View.VISIBLE
        operatorText.text = operatorName
        operatorText.visibility = if (operatorName.isEmpty()) View.GONE else View.VISIBLE
        // Past and empty passing times are left out; each remaining one reads "time unit".
        nextPassingTimesText.text = nextPassingTimeList
            .filter { !it.isPastTime && !it.isEmpty }
            .joinToString("  ") { "${it.arrivalTime} ${it.arrivalTimeUnit}".trim() }
        nextPassingTimesText.visibility = if (nextPassingTimesText.text.isEmpty()) View.GONE else View.VISIBLE
        fragmentComponent.injectDisruptionLinkComponent(disruptionLink)
        disruptionLink.bind(disruptionLinkType, onDisruptionLinkClick)
        lineRow.setOnClickListener { onLineItemClick() }
    }
}
