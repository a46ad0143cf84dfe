/*
 * The offer passed to newInstance is bound once in onViewCreated, and nothing updates the card
 * afterwards, so showing another offer takes a new instance. The date formatter injected in
 * onCreate formats the validity dates. With a parent that is not a DetailOfferCallback, a tap on
 * the card does nothing.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentDetailOfferBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Read-only card of one offer: name, price, validity period and description. A tap on the card is
 * handed to the parent fragment when it is a [DetailOfferCallback].
 */
class DetailOfferFragment : BaseFragment() {

    companion object {
        private const val ARG_OFFER = "DetailOfferFragment.offer"

        fun newInstance(offer: TicketOfferEntity) = DetailOfferFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_OFFER, offer) }
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager

    lateinit var binding: FragmentDetailOfferBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.BUY_TICKETS_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectDetailOfferFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_offer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to TicketOfferEntity.DEFAULT instead of failing.
        val offer = arguments?.getParcelable<TicketOfferEntity>(ARG_OFFER) ?: TicketOfferEntity.DEFAULT
        binding.titleText.text = offer.offerName
        // Two decimals followed by the euro sign: 2.5 shows as "2.50 €". The decimal separator
        // follows the default locale used by String.format.
        binding.priceText.text = String.format("%.2f €", offer.priceTaxIncluded)
        binding.descriptionText.text = offer.description
        // A missing acceptance date leaves its text empty rather than showing null.
        val start = offer.offerStartAcceptationDate?.let { dateTimeManager.formatDate(it) }.orEmpty()
        val end = offer.offerEndAcceptationDate?.let { dateTimeManager.formatDate(it) }.orEmpty()
        binding.ticketValidityDateLayout.startDateText.text = start
        binding.ticketValidityDateLayout.endDateText.text = end
        binding.offerContainer.setOnClickListener {
            (parentFragment as? DetailOfferCallback)?.onDetailOfferAction()
        }
    }

    /**
     * Nothing to refresh: the card's content is set only from its argument.
     */
    override fun updateContent() {
    }
}
