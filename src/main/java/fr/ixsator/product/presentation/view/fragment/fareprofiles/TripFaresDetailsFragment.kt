/*
 * Fills a fares panel from the PricedTripEntity it receives as an argument. onViewCreated writes
 * the main tariff's title, the profile value, the subscribed networks and the main tariff's
 * cumulated price. It then gives the main tariff's priced sections to one list and the other
 * tariff methods to a second list. The second list's container is hidden when there are no other
 * methods. Tapping the image view hides the parent container and removes the fragment.
 */
package fr.ixsator.product.presentation.view.fragment.fareprofiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTripFaresDetailsBinding
import fr.ixsator.product.presentation.model.entity.PricedTripEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Fares of a trip for the user's fare profile: the total of the main tariff method with its
 * priced sections, then the other tariff methods. Opened over the trip details, which it leaves
 * when closed.
 */
class TripFaresDetailsFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_PRICED_TRIP = "BUNDLE_PRICED_TRIP"

        @JvmStatic
        fun newInstance(pricedTripEntity: PricedTripEntity) = TripFaresDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_PRICED_TRIP, pricedTripEntity) }
        }
    }

    @Inject
    lateinit var adapterFactory: AdapterFactory

    private lateinit var binding: FragmentTripFaresDetailsBinding

    override val fragmentType: FragmentType
        get() = FareProfileFragmentType.TRIP_FARES_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTripFaresDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_fares_details, container, false)
        // A clickable root consumes touches, so taps on this panel do not fall through to the trip
        // details beneath it.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener { updateContent() }
        // Without the argument the layout stays as inflated, but the close listener set above
        // still works.
        val pricedTrip = arguments?.getParcelable<PricedTripEntity>(BUNDLE_PRICED_TRIP) ?: return
        val mainTariff = pricedTrip.mainTariffMethod
        binding.titleText.setText(mainTariff.methodNameRes)
        binding.subtitleText.text = pricedTrip.profileValue
        // Networks ["A", "B"] give "A, B"; an empty list gives an empty caption.
        binding.captionText.text = pricedTrip.subscribedNetworks.joinToString(", ")
        // The price is scaled by 100 and rounded to an integer amount, e.g. 3.456 gives 345.6,
        // which becomes 346; 12.5 gives 1250.
        binding.priceView.setAmount((mainTariff.cumulatedPrice * 100).roundToInt())
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapterFactory.createPricedSectionAdapter(
            mainTariff.pricedSectionEntityList,
            mainTariff.fareRatioRes
        )
        // Only the container is hidden; the second list still gets its adapter even when
        // otherTariffMethod is empty.
        binding.container.visibility = if (pricedTrip.otherTariffMethod.isEmpty()) View.GONE else View.VISIBLE
        binding.detailsRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.detailsRecyclerView.adapter = adapterFactory.createTariffMethodSetAdapter(pricedTrip.otherTariffMethod)
    }

    /**
     * Closing removes this fragment and hides the container the trip details opened it in.
     */
    override fun updateContent() {
        (view?.parent as? View)?.visibility = View.GONE
        // The parent container is hidden immediately, while this removal is only scheduled by
        // commit() and runs afterwards on the main thread.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
