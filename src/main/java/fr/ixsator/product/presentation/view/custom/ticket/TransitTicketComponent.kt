/*
 * Shows one transit ticket as a vertical stack of five text lines, filled from a product entity by
 * displayProduct for offers on sale or by bind for tickets bought or in use, and both of these go
 * through show. show fills each line, hides any line whose text ends up empty, and then decides
 * whether the whole component reacts to taps; displayProduct may add its own tap listener
 * afterwards. A tap opens a purchase detail, the detail of an existing validation on the ticket's
 * network, or a new validation. The navigator and repository are field-injected and are not set by
 * the constructor.
 */
package fr.ixsator.product.presentation.view.custom.ticket

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import java.text.DateFormat
import javax.inject.Inject

/**
 * A transit ticket: its label and network, its trip (origin and destination), its passengers and, once bought,
 * its validity. A ticket bought opens its detail or its validation when tapped, an offer for sale its detail.
 */
class TransitTicketComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Field-injected, so it stays unset until something injects this view; the tap listeners test
     * fragmentNavigator with isInitialized before using it.
     */
    @Inject
    lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var imageManager: ImageManager

    @Inject
    lateinit var ticketingEntityMapper: TicketingEntityMapper

    @Inject
    lateinit var ticketingRepository: TicketingRepository

    /**
     * Passing the view's current typeface with BOLD keeps the font family and only changes the
     * style.
     */
    private val labelText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val networkText: TextView = AppCompatTextView(context)
    private val tripText: TextView = AppCompatTextView(context)
    private val passengersText: TextView = AppCompatTextView(context)
    private val validityText: TextView = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        // The same dp-based padding is used on all four sides.
        val padding = 12.dpToPx()
        setPadding(padding, padding, padding, padding)
        // The order of this list is the top-to-bottom order of the lines in the vertical layout.
        listOf(labelText, networkText, tripText, passengersText, validityText).forEach { addView(it) }
    }

    /** A ticket offered for sale: an offer tapped opens its detail, where it is bought. */
    fun displayProduct(contextType: TransitTicketContextType, item: AccountMobilityProductEntity) {
        // show runs first and, with showDetails false, removes any earlier listener; the offer
        // listener below is then the only one set.
        show(contextType, item.product, showDetails = false)
        // In any other context, or for a non-offer entity, the component stays non-clickable after
        // show.
        if (contextType == TransitTicketContextType.PURCHASE_MODE && item is TicketOfferEntity) {
            setOnClickListener {
                // If fragmentNavigator was never injected, the tap does nothing.
                if (this::fragmentNavigator.isInitialized) fragmentNavigator.showBuyTicketsDetail(item)
            }
        }
    }

    /** A ticket bought, or in use: with showDetails, a tap opens its detail or its validation. */
    fun bind(contextType: TransitTicketContextType, accountMobilityUsage: AccountMobilityUsageEntity, showDetails: Boolean) {
        show(contextType, accountMobilityUsage.product, showDetails)
    }

    private fun show(contextType: TransitTicketContextType, product: AccountMobilityGenericProductEntity, showDetails: Boolean) {
        labelText.text = product.label
        networkText.setTextOrGone(product.network.networkName)
        // Both ends must be non-empty; an origin with an empty destination hides the trip line
        // instead of showing a dangling arrow.
        tripText.setTextOrGone(
            if (product.origin.isNotEmpty() && product.destination.isNotEmpty()) "${product.origin} → ${product.destination}" else ""
        )
        // A single passenger (or zero) shows no passenger line, so only counts of two or more show
        // up, through the plural resource.
        passengersText.setTextOrGone(
            if (product.passengers > 1) resources.getQuantityString(R.plurals.transit_ticket_passengers, product.passengers, product.passengers) else ""
        )
        validityText.setTextOrGone(if (contextType.showsValidity) validityOf(product) else "")
        // An expired title (its last day over) opens no validation: the validation names no title, and another would be validated
        val expired = product.validityEndDate?.let { it.time + DateUtils.DAY_IN_MILLIS <= System.currentTimeMillis() } == true
        if (showDetails && contextType != TransitTicketContextType.PURCHASE_MODE && !expired) {
            setOnClickListener {
                if (this::fragmentNavigator.isInitialized) open(product)
            }
        } else {
            // Clearing the listener alone leaves the view clickable if a listener was set on an
            // earlier call, so isClickable is reset as well.
            setOnClickListener(null)
            isClickable = false
        }
    }

    /** A ticket validated on its network shows that validation's detail (QR code, time left); another goes to its validation. */
    private fun open(product: AccountMobilityGenericProductEntity) {
        // The product's network code is resolved to a network id, and the validation for that id
        // is looked up; TicketValidation.DEFAULT means none was found.
        val validation = ticketingRepository.findValidation(ticketingRepository.getNetwork(product.network.networkCode).networkId)
        if (validation != TicketValidation.DEFAULT) fragmentNavigator.showTicketDetail(validation.id)
        else fragmentNavigator.showValidation(product.passengers)
    }

    /**
     * Both dates give a from/to text and an end alone gives an until text. A start with no end, or
     * no dates at all, gives an empty string, so the validity line is hidden.
     */
    private fun validityOf(product: AccountMobilityGenericProductEntity): String {
        // Dates and times are formatted in the device locale's short style.
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        val start = product.validityStartDate?.let { format.format(it) }
        val end = product.validityEndDate?.let { format.format(it) }
        return when {
            start != null && end != null -> context.getString(R.string.transit_ticket_validity_from_to, start, end)
            end != null -> context.getString(R.string.transit_ticket_validity_until, end)
            else -> ""
        }
    }

    private fun TextView.setTextOrGone(value: String) {
        text = value
        // GONE instead of INVISIBLE, so an empty line takes no room in the stack.
        visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
