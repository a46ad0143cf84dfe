/*
 * Fills the vehicle card once in onViewCreated from the offer in the arguments, with no presenter,
 * so the shown data does not change while the window is open. A tap on the root hands that same
 * offer to the parent fragment as a car sharing vehicle offer.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapCarSharingInfoOfferWindowBinding
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import javax.inject.Inject

/**
 * Info window of a car sharing vehicle offer marker: the vehicle, its category, plate and energy.
 * A tap opens the offer through the host map.
 */
class CarSharingOfferInfoWindowFragment : BaseFragment() {

    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var imageManager: ImageManager

    private lateinit var binding: MapCarSharingInfoOfferWindowBinding
    /**
     * Empty by default, so a missing argument leaves a blank card rather than a failure.
     */
    private var offerEntity = CarSharingOfferEntity()

    /**
     * Typed as the car sharing shortcut, not as a place info window.
     */
    override val fragmentType: FragmentType
        get() = ShortCutFragmentType.CAR_SHARING

    companion object {
        private const val BUNDLE_OFFER = "BUNDLE_OFFER"

        fun newInstance(carSharingOfferEntity: CarSharingOfferEntity) = CarSharingOfferInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_OFFER, carSharingOfferEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectCarSharingOfferInfoWindowFragment(this)
        // A missing argument keeps the empty offer.
        offerEntity = arguments?.getParcelable(BUNDLE_OFFER) ?: offerEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No ButterKnife binding here; every view is reached through the data binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.map_car_sharing_info_offer_window, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vehicle = offerEntity.carSharingVehicleEntity
        binding.vehicleInfoLayout.titleText.text = vehicle.vehicleName
        binding.vehicleInfoLayout.detailText.text = vehicle.vehicleCategory
        binding.vehicleInfoLayout.statusText.text = vehicle.licensePlate
        // The engine icon comes from the vehicle's drawable reference, resolved by
        // drawableProvider.
        binding.vehicleInfoLayout.firstIcon.setImageDrawable(drawableProvider.getDrawable(vehicle.engineDrawable))
        // The vehicle photo loads into the avatar, with no_image passed as the fallback drawable.
        imageManager.loadImage(vehicle.vehicleImageUrl, binding.vehicleInfoLayout.avatarImage, R.drawable.no_image)
        binding.root.setOnClickListener { onInfoWindowClicked() }
    }

    /**
     * Refresh requests are ignored; the card keeps showing the offer it was created with.
     */
    override fun updateContent() = Unit

    /**
     * Does nothing when the parent does not implement InfoWindowClickedCallback.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.CAR_SHARING_VEHICLE_OFFER, offerEntity)
    }
}
