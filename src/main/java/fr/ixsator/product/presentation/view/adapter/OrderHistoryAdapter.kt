/*
 * Shows a list of invoices, where each row gives the invoice period, the total amount split into
 * whole units and cents, and a nested list of invoice details. Tapping a row toggles the details
 * list and the download button and rotates the showMore arrow. The download button passes the
 * invoice id and the button itself to EShopInvoiceCallback. Each view holder keeps its own
 * expanded flag, which bindInvoice reads but does not reset, so a recycled holder starts in the
 * state its previous row left it in.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.apachat.loadingbutton.core.customViews.ProgressButton
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.view.callback.EShopInvoiceCallback
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.hideView
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class OrderHistoryAdapter(
    invoiceEntities: List<InvoiceEntity>,
    private val EShopInvoiceCallback: EShopInvoiceCallback,
    private val adapterFactory: AdapterFactory,
    private val dateTimeManager: DateTimeManager,
    private val animationManager: AnimationManager
) : BaseAdapter(invoiceEntities.toMutableList()) {

    // Builds the period label: the date's day name, the formatted date, the "to" label and the date's hour (UTC).
    private fun Context.formatPeriod(date: Date): String {
        // Maps the Calendar day constants, SUNDAY = 1 through SATURDAY = 7, to 0-based indexes
        // into R.array.days, so that array must list at least seven names starting with Sunday; a
        // Wednesday date gives 4, which maps to index 3.
        val dayOfWeekMap = mapOf(
            Calendar.SUNDAY to 0,
            Calendar.MONDAY to 1,
            Calendar.TUESDAY to 2,
            Calendar.WEDNESDAY to 3,
            Calendar.THURSDAY to 4,
            Calendar.FRIDAY to 5,
            Calendar.SATURDAY to 6
        )
        val daysOfWeekArray = resources.getStringArray(R.array.days)
        val dayOfWeek = dayOfWeekMap.getValue(dateTimeManager.getCalendar().apply { time = date }.get(Calendar.DAY_OF_WEEK))
        val du = getString(R.string.to)
        val dateTimeUtc = dateTimeManager.formatAsUtc(date)
        val dateTime = dateTimeManager.formatFullDate(date)
        return "${daysOfWeekArray[dayOfWeek]} $dateTime $du $dateTimeUtc"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder(parent.inflateView(R.layout.order_history_item))
    }

    @OnClick(R.id.invoiceItemContainer)
    @Suppress("unused")
    internal fun onMoreInfoClicked() = doNothing()

    @Suppress("unused")
    inner class InvoiceViewHolder(itemView: View) : ViewHolder(itemView) {

        // Lazy Properties
        private val unit: TextView by lazy { itemView.findViewById(R.id.unit) }
        private val cents: TextView by lazy { itemView.findViewById(R.id.cents) }
        private val period: TextView by lazy { itemView.findViewById(R.id.period) }
        private val invoiceDetailsEntityRecyclerView: RecyclerView by lazy { itemView.findViewById(R.id.invoiceDetailsEntityRecyclerView) }
        private val invoiceItemContainer: View by lazy { itemView.findViewById(R.id.invoiceItemContainer) }
        private val downloadButton: View by lazy { itemView.findViewById(R.id.downloadButton) }
        private val showMore: ImageView by lazy { itemView.findViewById(R.id.showMore) }

        // States
        private var expanded = false
        private var invoiceEntity: InvoiceEntity? = null

        fun bindInvoice(invoiceEntity: InvoiceEntity) {
            this.invoiceEntity = invoiceEntity
            period.text = itemView.context.formatPeriod(invoiceEntity.period)
            // totalAmount is a floating amount treated as cents: 1234.0 gives 12.34, which is
            // floored to 12, so unit shows "12".
            val units = kotlin.math.floor((invoiceEntity.totalAmount.div(100))).roundToInt()
            unit.text = units.toString()
            // Continuing the example, 1234 % 100 = 34 gives ",34", and an amount of 1205 gives
            // ",05" through the two-digit zero padding.
            cents.text =
                String.format(",%02d", invoiceEntity.totalAmount.toInt() % 100)
            invoiceDetailsEntityRecyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            // The lambda supplies a details adapter from adapterFactory for the same
            // invoiceDetailsEntityList passed as the first argument.
            invoiceDetailsEntityRecyclerView.updateOrCreate(
                invoiceEntity.invoiceDetailsEntityList,
                {
                    adapterFactory.createOrderHistoryDetailsAdapter(invoiceEntity.invoiceDetailsEntityList)
                }
            )
            // The download button shows with the details and downloads the invoice bound here.
            if (expanded) downloadButton.visibility = View.VISIBLE else hideView(downloadButton)
            downloadButton.setOnClickListener {
                // The cast requires the downloadButton view in the layout to be a ProgressButton,
                // otherwise the click throws ClassCastException.
                this@OrderHistoryAdapter.EShopInvoiceCallback.onInvoiceDownloadClicked(invoiceEntity.id, it as ProgressButton)
            }
            // expanded holds the state before this click. Details are hidden when it was true and
            // shown when it was false, and the flag is flipped last so the next click reverses the
            // change.
            invoiceItemContainer.setOnClickListener {
                if (expanded) hideView(downloadButton) else downloadButton.visibility = View.VISIBLE
                // animateSwitch gets the pre-click state plus both rotation animations, which
                // keeps the arrow in step with the details toggle on the next line.
                animationManager.animateSwitch(expanded, showMore, R.anim.rotate_up, R.anim.rotate_down)
                setDetailsVisibility(expanded, invoiceDetailsEntityRecyclerView)
                expanded = !expanded
            }
        }

        override fun bind(adapterItem: AdapterItem) {
            // ButterKnife binds the holder's annotated members to itemView on every bind, before
            // the invoice data is written.
            ButterKnife.bind(this, itemView)
            bindInvoice(adapterItem as InvoiceEntity)
        }
    }

    /**
     * The argument is the state before the toggle: true hides the details, and false shows them.
     * scheduleLayoutAnimation makes the RecyclerView run its layout animation on the next layout
     * pass, so the rows animate only when they are revealed.
     */
    private fun setDetailsVisibility(expanded: Boolean, view: RecyclerView) {
        if (expanded) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.scheduleLayoutAnimation()
        }
    }
}
