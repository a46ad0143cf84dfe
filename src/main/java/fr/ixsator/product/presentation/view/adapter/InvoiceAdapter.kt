/*
 * Shows a mixed list of month headers and invoices in a RecyclerView, using one of three row
 * layouts per item. getItemViewType sorts each item by its runtime type and by whether it has
 * post-payment details, and onCreateViewHolder turns that code into the matching holder. Each
 * holder's bind casts the item to the type its layout needs. Post-payment rows show the amount, a
 * nested details list, the download state and an expand toggle, while pre-payment rows start a
 * download when tapped.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.entity.InvoiceHeaderItem
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.view.callback.DownloadInvoiceCallback
import fr.ixsator.product.presentation.view.custom.extension.getDecimalsFormatted
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.toIntString
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate

/**
 * The constructor copies the items into a mutable list for BaseAdapter, so later changes to the
 * caller's list are not seen here.
 */
class InvoiceAdapter(
        invoiceEntities: List<AdapterItem>,
        private val downloadInvoiceCallback: DownloadInvoiceCallback,
        private val adapterFactory: AdapterFactory,
        private val dateTimeManager: DateTimeManager,
        private val animationManager: AnimationManager
) : BaseAdapter(invoiceEntities.toMutableList()) {

    /**
     * These view-type codes tie getItemViewType to onCreateViewHolder, so both methods must use
     * the same values.
     */
    companion object Constant {
        const val HEADER = 100
        const val PRE_PAYMENT = 200
        const val POST_PAYMENT = 300
    }

    /**
     * The else branch covers POST_PAYMENT and also any unknown code, so every code returns a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        HEADER -> InvoiceHeaderViewHolder(parent.inflateView(R.layout.item_invoice_recycler_view_header))
        PRE_PAYMENT -> InvoicePrePaymentViewHolder(parent.inflateView(R.layout.item_invoice_recycler_view_pre_payment))
        else -> InvoicePostPaymentViewHolder(parent.inflateView(R.layout.item_invoice_post_payment))
    }

    /**
     * A non-header item is expected to be an AccountMobilityInvoiceEntity, because the pre-payment
     * and post-payment binds both cast to it.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = adapterItemList[position]
        return when {
            entity is InvoiceHeaderItem -> HEADER
            // For example, an invoice with a non-null invoicePostPaymentDetailEntity gets 300 and
            // the post-payment layout, while an invoice without it gets 200.
            entity is AccountMobilityInvoiceEntity && entity.invoicePostPaymentDetailEntity != null -> POST_PAYMENT
            else -> PRE_PAYMENT
        }
    }

    inner class InvoicePostPaymentViewHolder(itemView: View) : ViewHolder(itemView) {

        private lateinit var invoice: AccountMobilityInvoiceEntity
        /**
         * Holds the toggle state for this holder instance only, and starts collapsed.
         */
        private var expanded = false
        private val invoiceDetailsEntityRecyclerView : RecyclerView by lazy {itemView.findViewById<RecyclerView>(R.id.listDetailsInvoice)}
        private val period: TextView by lazy { itemView.findViewById<TextView>(R.id.dateTimeText) }
        private val showMore: ImageView by lazy { itemView.findViewById<ImageView>(R.id.showMore) }

        private val downloadProgress: ProgressBar by lazy { itemView.findViewById<ProgressBar>(R.id.progressDownload) }
        private val downloadLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.labelDownload) }
        private val unit: TextView by lazy { itemView.findViewById<TextView>(R.id.unitText) }
        private val cents: TextView by lazy { itemView.findViewById<TextView>(R.id.centsText) }

        /**
         * Each holder sets its layout manager once here, so every bind can reuse the nested list.
         */
        init {
            invoiceDetailsEntityRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }

        override fun bind(adapterItem: AdapterItem) {
            ButterKnife.bind(this, itemView)
            bindInvoice(adapterItem as AccountMobilityInvoiceEntity)
        }

        /**
         * The caller passes the state from before the toggle. While expanded, this hides the list;
         * while collapsed, it shows the list and plays its layout animation.
         */
        private fun setDetailsVisible(visible: Boolean, recyclerView: RecyclerView) {
            if (visible) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                recyclerView.scheduleLayoutAnimation()
            }
        }

        /**
         * The entity is stored in invoice so that a later download click reports the item most
         * recently bound.
         */
        private fun bindInvoice(invoiceEntity: AccountMobilityInvoiceEntity) {
            invoice = invoiceEntity
            with(invoiceEntity) {
                period.text = dateTimeManager.formatCompact(dateCreation)
                unit.text = totalAmount.toIntString()
                cents.text = totalAmount.getDecimalsFormatted()

                // Passes the details list to updateOrCreate together with a lambda that builds a
                // new details adapter from the factory.
                invoiceDetailsEntityRecyclerView.updateOrCreate(
                        invoicePrePaymentDetailsEntityList,
                        { adapterFactory.createInvoiceDetailsAdapter(invoicePrePaymentDetailsEntityList) }
                )
                // The stored id is turned into a DownloadStateType, which supplies the
                // visibilities and the optional label.
                updateDownloadState(DownloadStateType.fromId(invoice.downloadStateType))
            }
        }

        private fun updateDownloadState(state: DownloadStateType) {
            downloadProgress.visibility = state.progressVisibility
            downloadLabel.visibility = state.buttonVisibility
            // When the state has no label resource, the label keeps whatever text it already had.
            state.buttonLabel?.let { downloadLabel.text = itemView.context.getString(it) }
        }

        /**
         * Cycle: expanded false → list becomes visible and expanded is set to true; next click →
         * list becomes GONE and expanded is set to false. The animation takes the state from
         * before the switch.
         */
        @OnClick(R.id.cardView, R.id.showMore)
        internal fun onMoreInfoClicked() {
            animationManager.animateSwitch(expanded, showMore, R.anim.rotate_expand, R.anim.rotate_collapse)
            setDetailsVisible(expanded, invoiceDetailsEntityRecyclerView)
            expanded = !expanded
        }

        /**
         * Reports the invoice from the latest bindInvoice call.
         */
        @OnClick(R.id.downloadButton)
        internal fun onDownloadClicked() {
            downloadInvoiceCallback.onDownloadInvoiceClicked(invoice)
        }
    }

    inner class InvoicePrePaymentViewHolder(itemView: View) : ViewHolder(itemView) {

        private val label: TextView by lazy { itemView.findViewById<TextView>(R.id.labelTextView) }
        private val dateTime: TextView by lazy { itemView.findViewById<TextView>(R.id.dateTimeTextView) }
        private val labelPartner: TextView by lazy { itemView.findViewById<TextView>(R.id.labelPartner) }

        /**
         * The view argument is ignored; only the entity reaches the callback.
         */
        private fun onPrePaymentClicked(invoiceEntity: AccountMobilityInvoiceEntity, view: View) = downloadInvoiceCallback.onDownloadInvoiceClicked(invoiceEntity)

        override fun bind(adapterItem: AdapterItem) {
            bindPrePayment(adapterItem as AccountMobilityInvoiceEntity)
        }

        fun bindPrePayment(invoiceEntity: AccountMobilityInvoiceEntity) {
            // Setting the listener again on each bind replaces the old one, so a tap always
            // reports the entity currently shown.
            itemView.setOnClickListener { view -> onPrePaymentClicked(invoiceEntity, view) }
            // first() throws NoSuchElementException on an empty details list, so pre-payment
            // invoices need at least one detail.
            val detailedEntity = invoiceEntity.invoicePrePaymentDetailsEntityList.first()
            val totalAmountInt = itemView.findViewById<TextView>(R.id.totalInt)
            val totalAmountDecimals = itemView.findViewById<TextView>(R.id.totalDecimals)
            label.text = detailedEntity.productName
            dateTime.text = invoiceEntity.labelDateCreation
            totalAmountInt.text = invoiceEntity.totalAmount.toIntString()
            totalAmountDecimals.text = invoiceEntity.totalAmount.getDecimalsFormatted()
            // Shows the service and partner of the first detail, joined by " - ".
            labelPartner.text = "${detailedEntity.serviceName} - ${detailedEntity.partnerName}"
        }
    }

    inner class InvoiceHeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        private val month: TextView by lazy { itemView.findViewById<TextView>(R.id.month) }

        override fun bind(adapterItem: AdapterItem) {
            bindHeaderItem(adapterItem as InvoiceHeaderItem)
        }

        /**
         * The month value goes through the same compact formatter as the post-payment invoice
         * dates.
         */
        fun bindHeaderItem(entity: InvoiceHeaderItem) {
            month.text = dateTimeManager.formatCompact(entity.month)
        }
    }
}
