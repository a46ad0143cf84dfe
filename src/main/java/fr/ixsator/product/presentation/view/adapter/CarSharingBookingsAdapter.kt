/*
 * Lists car-sharing bookings as one card per CarSharingBookingsItem and opens a booking's detail
 * when its card is tapped. Each ItemViewHolder fills in the vehicle image, name and category, the
 * station name, and the preformatted start and end dates, then styles the card from the booking
 * status. The bound CarSharingBookingEntity stays in the holder so that the click handler can pass
 * it to fragmentNavigator.showCarSharingBookingDetail.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsItem
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The image, color and drawable providers are used only while binding, and the navigator is used
 * only on click.
 */
class CarSharingBookingsAdapter(
    carSharingBookingsListItem: List<CarSharingBookingsItem>,
    private val imageManager: ImageManager,
    private val fragmentNavigator: FragmentNavigator,
    private val colorProvider: ColorProvider,
    private val drawableProvider: DrawableProvider
) : BaseAdapter(carSharingBookingsListItem.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_car_sharing_bookings))
    }

    /**
     * Each view reference is looked up once per holder, on first use, and then reused across
     * rebinds.
     */
    inner class ItemViewHolder(itemView: View): BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        private val vehicleImage by lazy { itemView.findViewById<ImageView>(R.id.vehicleImage) }
        private val vehicleNameLabel by lazy { itemView.findViewById<TextView>(R.id.vehicleNameLabel) }
        private val vehicleCategoryLabel by lazy { itemView.findViewById<TextView>(R.id.vehicleCategoryLabel) }
        private val carSharingLocalisation by lazy { itemView.findViewById<TextView>(R.id.carSharingLocalisation) }
        private val bookingStartDate by lazy { itemView.findViewById<TextView>(R.id.bookingStartDate) }
        private val bookingEndDate by lazy { itemView.findViewById<TextView>(R.id.bookingEndDate) }

        /**
         * This is set on every bind. A click arriving before the first bind would throw, because
         * onClick reads it.
         */
        private lateinit var carSharingBookingEntity: CarSharingBookingEntity

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            // Every item given to this adapter must be a CarSharingBookingsItem, because any other
            // AdapterItem makes this cast throw.
            bindItem(adapterItem as CarSharingBookingsItem)
        }

        private fun bindItem(carSharingBookingsItem: CarSharingBookingsItem) {
            carSharingBookingEntity = carSharingBookingsItem.carSharingBookingEntity
            // The vehicle image URL, the target view and R.drawable.no_image are passed together
            // to imageManager.
            imageManager.loadImage(
                carSharingBookingEntity.carSharingOfferEntity.carSharingVehicleEntity.vehicleImageUrl,
                vehicleImage,
                R.drawable.no_image
            )
            vehicleNameLabel.text =
                carSharingBookingsItem.carSharingBookingEntity.carSharingOfferEntity.carSharingVehicleEntity.vehicleName
            vehicleCategoryLabel.text =
                carSharingBookingsItem.carSharingBookingEntity.carSharingOfferEntity.carSharingVehicleEntity.vehicleCategory
            carSharingLocalisation.text =
                carSharingBookingsItem.carSharingBookingEntity.carSharingOfferEntity.carSharingStationEntity.stationName
            // The dates come already formatted from the item, so no date handling happens in the
            // adapter.
            bookingStartDate.text = carSharingBookingsItem.formattedStartDate
            bookingEndDate.text = carSharingBookingsItem.formattedEndDate

            // Styling runs after the texts are set and recolors all five labels and the card
            // background.
            applyBookingStatus(itemView, carSharingBookingEntity.bookingStatus)
        }

        private fun applyBookingStatus(view: View, bookingStatus: CarSharingBookingStatusUi) {
            // Only CANCELLED counts as finished. Every other status, for example an active or
            // upcoming booking, gets white text on the plain card background.
            val isFinished = bookingStatus == CarSharingBookingStatusUi.CANCELLED
            val textColor =
                if(isFinished)
                    colorProvider.getColor(R.color.text_disabled_color)
                else
                    colorProvider.getColor(R.color.white)
            val backgroundDrawable =
                if(isFinished)
                    R.drawable.background_card_bordered
                else
                    R.drawable.background_card
            // Both branches set the background and every label color on each bind, so a recycled
            // card never keeps the styling of the booking it showed before.
            val background = drawableProvider.getDrawable(backgroundDrawable)
            view.background = background
            vehicleNameLabel.setTextColor(textColor)
            vehicleCategoryLabel.setTextColor(textColor)
            carSharingLocalisation.setTextColor(textColor)
            bookingStartDate.setTextColor(textColor)
            bookingEndDate.setTextColor(textColor)
        }

        override fun onClick(v: View?) {
            // The entity passed here is the one from the last bind of this holder.
            fragmentNavigator.showCarSharingBookingDetail(carSharingBookingEntity)
        }
    }
}
