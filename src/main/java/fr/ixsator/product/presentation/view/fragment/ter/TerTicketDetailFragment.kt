/*
 * Shows the detail of one TER ticket or pass and routes the user's actions on it. The injected
 * presenter is attached once the view exists and detached when the view is destroyed. In between,
 * it pushes a TerTicketDetailModel through updateModel, which fills the bound layout and the
 * shared detail rows that it finds by id. Tapping the ticket checks its validation date here and
 * either opens an expiry dialog or hands off to the presenter, which answers through
 * showTicketDetail or showTicketUnavailable. The terms of sale open as a child fragment in this
 * screen's own container and are removed again when TerTosCallback reports them accepted.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerTicketsDetailBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.basket.BasketErrorType
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.entity.ter.TrainTicketEntity
import fr.ixsator.product.presentation.model.ter.TerTicketDetailModel
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketDetailPresenter
import fr.ixsator.product.presentation.view.TerTicketDetailView
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.custom.PriceTextSize
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.toRoundedPercent
import fr.ixsator.product.presentation.view.custom.extension.underline
import fr.ixsator.product.presentation.view.custom.extension.visibleIf
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.type.InformativeLayoutType
import javax.inject.Inject

class TerTicketDetailFragment : BaseFragment(), TerTicketDetailView, TerTosCallback
{
    @Inject
    lateinit var presenter: TerTicketDetailPresenter

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var drawableProvider: DrawableProvider

    // Set in onCreateView, so onViewCreated and updateModel must not run before it.
    private lateinit var binding: FragmentTerTicketsDetailBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_TICKET_DETAIL

    companion object
    {
        // Takes no arguments: everything shown comes later from the presenter through updateModel.
        fun newInstance(): TerTicketDetailFragment
        {
            val fragment = TerTicketDetailFragment()

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        initFragmentComponent()
        // Injection has to finish here, before onViewCreated and updateModel use the presenter and
        // the providers.
        fragmentComponent.injectTerTicketDetailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_tickets_detail, container, false)

        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter stops driving a view that no
        // longer exists.
        presenter.detachView()
    }

    override fun onPause()
    {
        super.onPause()
        presenter.pause()
    }

    override fun onResume()
    {
        super.onResume()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.backIcon.setOnClickListener(this::onBackClick)

        // Attached only once the view exists: the row setters reach their rows through view, and
        // before this point it would be null and they would silently do nothing.
        presenter.attachView(this)
    }

    override fun updateModel(model: TerTicketDetailModel)
    {
        val trainTicket = model.trainTicket

        // A zone search hides the arrival row and labels the departure row as the zone; any other
        // search keeps the plain departure label.
        val labelDeparture = if (model.isZoneSearch)
        {
            view?.findViewById<View>(R.id.tickets_detail_layout_arrival)?.hide()

            TerTicketDetailLabel.ZONE.labelResId
        }
        else
        {
            TerTicketDetailLabel.DEPARTURE.labelResId
        }

        // The title is only replaced when an age is known; otherwise it keeps whatever text the
        // layout already holds.
        trainTicket.age?.let { age ->
            binding.titleText.text = binding.root.context.getString(R.string.account_vehicle_personal_info_age_value, trainTicket.age)
        }

        // A blank discount card counts as none, so both null and whitespace-only values fall back
        // to the full-tariff text.
        binding.labelFirst.text = trainTicket.discountCard?.ifBlank {  null } ?: getText(R.string.ticket_ter_pass_full_tariff)
        setDetailRow(R.id.tickets_detail_layout_departure, trainTicket.departurePoint, labelDeparture)
        // The arrival row is filled even in a zone search, where it was hidden above.
        setDetailRow(R.id.tickets_detail_layout_arrival, trainTicket.arrivalPoint, TerTicketDetailLabel.ARRIVAL.labelResId)
        // Each services row hides itself when its list is empty; see setServicesRow.
        setServicesRow(R.id.tickets_detail_layout_services_departure, trainTicket.departureServices, R.string.ticket_ter_details_count_trains_difference)
        setServicesRow(R.id.tickets_detail_layout_services_arrival, trainTicket.arrivalServices, R.string.ticket_ter_details_count_trains_arrival)

        // The listener captures this ticket, so each update replaces the ticket that a tap will
        // check.
        binding.buttonFirst.setOnClickListener { onTicketClick(trainTicket, it) }

        if (trainTicket.terOfferEntity.quote.forwardDate != null)
        {
            // The !! relies on forwardDate not changing between the null check and this read.
            setDetailRow(R.id.tickets_detail_layout_date, dateTimeManager.formatFullDate(trainTicket.terOfferEntity.quote.forwardDate!!), TerTicketDetailLabel.DATE.labelResId)
        }
        else
        {
            // Without a forward date, the row still gets its label, so only the value is left
            // blank.
            setDetailRow(R.id.tickets_detail_layout_date, "", TerTicketDetailLabel.DATE.labelResId)
        }

        // Both price views show the same amount; only the second one is switched to the big text
        // size.
        binding.secondPriceView.setAmount(trainTicket.terOfferEntity.amountInCent.toRoundedPercent())
        binding.secondPriceView.setPriceTextSize(PriceTextSize.BIG)
        binding.firstPriceView.setAmount(trainTicket.terOfferEntity.amountInCent.toRoundedPercent())

        // Non-stop offers hide the divider with the via row that it holds, never filled for them.
        if (trainTicket.terOfferEntity.isNonStop)
            binding.dividerSeventh.visibility = View.GONE
        else
            setDetailRow(R.id.tickets_detail_layout_via, getStopOverFullLabel(trainTicket.terOfferEntity.quote.viaCommercialRelation), TerTicketDetailLabel.VIA.labelResId)

        binding.labelThird.text = getString(R.string.ticket_ter_pass_passenger_count_label, trainTicket.terOfferEntity.quote.terClass)


        // Only the ABONNEMENT family gets the subscription texts, here and for labelFifth; every
        // other family type gets the single-ticket texts.
        binding.toolbarBinding.subtitleText.text = getText(if (trainTicket.terOfferEntity.quote.terProductEntity.familyType == TerProductFamilyType.ABONNEMENT) R.string.ticket_ter_pass_ticket_type_subscription else R.string.ticket_ter_pass_ticket_type_single)

        //Subscription or individual ticket
        binding.labelFifth.text = getText(if (trainTicket.terOfferEntity.quote.terProductEntity.familyType == TerProductFamilyType.ABONNEMENT) R.string.ticket_pass_details_subscription_label else R.string.ticket_ter_details_ticket_label)

        binding.labelFourth.text = model.trainTicket.terOfferEntity.quote.terProductEntity.label
        setDetailRow(R.id.tickets_detail_layout_duration, model.trainTicket.terOfferEntity.quote.duration, TerTicketDetailLabel.DURATION.labelResId)
        binding.labelSecond.text = model.trainTicket.terOfferEntity.quote.distanceAndEmission

        // The informative block is shown only when the product has terms of sale, but it is filled
        // below either way.
        val hasTermsOfSale = trainTicket.terOfferEntity.quote.terProductEntity.termsOfSale.isNotEmpty()
        binding.informativeBinding.root.visibleIf(hasTermsOfSale)

        val type = InformativeLayoutType.TerTicketDetail

        // From here on, binding names the informative block, so titleText and root below are that
        // block's views, not the fragment's own.
        val binding = binding.informativeBinding

        binding.iconImage.setImageDrawable(drawableProvider.getDrawable(type.iconResId))
        binding.iconImage.imageTintList = colorProvider.getColorStateList(R.color.brand_default)

        binding.titleText.text = getText(type.titleResId)
        binding.titleText.setTextColor(colorProvider.getColor(type.colorResId))

        binding.informativeLink.text = getText(type.descriptionResId)
        binding.informativeLink.setTextColor(colorProvider.getColor(R.color.on_surface_variant))
        binding.informativeLink.underline()

        binding.root.setBackgroundResource(type.badgeResId)

        // Tapping anywhere on the informative block opens the terms of sale for this ticket's
        // product.
        binding.root.setOnClickListener { view ->
            onTermsClick(trainTicket.terOfferEntity.quote.terProductEntity, view)
        }
    }

    override fun updateContent()
    {
        // Shared by the back icon and the presenter; while the fragment has no activity, nothing
        // happens.
        activity?.let { fragmentNavigator.navigateUp(it) }
    }

    private fun onBackClick(view: View)
    {
        updateContent()
    }

    private fun onTermsClick(terProductEntity: TerProductEntity, view: View)
    {
        // The terms are opened inside this screen's own children container and are removed again
        // by onTosAccepted.
        openFragmentAsChild(TerTermsOfSaleFragment.newInstance(terProductEntity.termsOfSale), TicketingFragmentType.TER_TERMS_OF_SALE, R.id.tickets_detail_children_container, false)
    }

    private fun onTicketClick(trainTicket: TrainTicketEntity, view: View)
    {
        val expirationDate = trainTicket.maxValidationDate
        // A ticket with no maxValidationDate is never treated as expired. Otherwise it is expired
        // once the current time is after that date: a date of yesterday gives true, and one of
        // tomorrow gives false.
        val hasExpired = expirationDate != null && dateTimeManager.getCurrentTime().after(expirationDate)

        val dismissListener = DialogInterface.OnDismissListener { dialog ->
            onExpiredDialogDismissed(dialog)
        }

        // An expired subscription gets the pass dialog, any other expired ticket gets the ticket
        // dialog, and only an unexpired ticket reaches the presenter.
        if (hasExpired && trainTicket.terOfferEntity.quote.terProductEntity.familyType == TerProductFamilyType.ABONNEMENT)
        {
            // Without a context, the tap is dropped: no dialog is shown and the presenter is not
            // told.
            val context = context ?: return
            DialogBox.createDialogBox(context, DialogBoxType.ExpiredPassDialog(dismissListener)).show()
        }
        else
        {
            if (hasExpired)
            {
                val context = context ?: return
                DialogBox.createDialogBox(context, DialogBoxType.ExpiredTicketDialog(dismissListener)).show()
            }
            else
                presenter.onTicketClicked()
        }
    }

    private fun onExpiredDialogDismissed(dialog: DialogInterface)
    {
        // Both expiry dialogs report their dismissal here, and the presenter decides what follows.
        presenter.onExpiredDialogDismissed()
    }

    private fun setDetailRow(layoutId: Int, value: String?, labelRes: Int)
    {
        // Looks up the row by its layout id, then its label and value children. A missing view or
        // row leaves the row unchanged, with no error.
        view?.findViewById<ConstraintLayout>(layoutId)?.findViewById<TextView>(R.id.ticket_detail_row_label)
            ?.text = getText(labelRes)

        getView()?.findViewById<ConstraintLayout>(layoutId)?.findViewById<TextView>(R.id.ticket_detail_row_value)
            ?.text = value
    }


    private fun setServicesRow(layoutId: Int, services: List<TerServiceEntity>, labelRes: Int)
    {
        // Service rows use their own child ids, service_row_label and service_row_value, and not
        // the ones used by setDetailRow.
        val row = view?.findViewById<ConstraintLayout>(layoutId)

        val label = row?.findViewById<TextView>(R.id.service_row_label)
        val value = row?.findViewById<TextView>(R.id.service_row_value)

        row?.visibleIf(services.isNotEmpty()) // if services is empty hide the all table

        // The labels are joined with joinToString's default ", ": services labelled A and B give
        // "A, B". The value side always shows the fixed text passed as labelRes.
        label?.text = services.joinToString { ter -> ter.label }
        value?.text = getString(labelRes)
    }

    fun getStopOverFullLabel(services: List<String>): String
    {
        // Joins the via points with ", ": ["X", "Y"] gives "X, Y", and an empty list gives an
        // empty string.
        return services.joinToString { it }
    }

    override fun showLoading()
    {
        displaySpecificCmError(AccountMobilityErrorCodeUi.PAYMENT_FAILED)
    }

    override fun hideLoading()
    {
        showInfoSnackBar(InfoSnackBarType.BasketError(BasketErrorType.TER_FULL_BASKET))
    }

    override fun showTicketUnavailable()
    {
        // When the ticket is unavailable, the user is sent to the tickets tab of the wallet pager.
        fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
    }

    override fun showTicketDetail(model: TerTicketDetailModel)
    {
        val trainTicket = model.trainTicket

        // Hands the ticket's correlation id, its offer and its product reference to the
        // personal-info screen.
        fragmentNavigator.showTerPersonalInfo(trainTicket.correlationId, trainTicket.terOfferEntity, trainTicket.terOfferEntity.quote.terProductEntity.reference)
    }

    override fun onTosAccepted()
    {
        // Removes the terms child opened by onTermsClick; no back-stack entry is passed.
        removeChildFragment(TicketingFragmentType.TER_TERMS_OF_SALE, null)
    }
}
