/*
 * Binds car sharing offers into rows, with each holder reading its offer's vehicle and station
 * entities. The image manager loads the vehicle picture into the row, given the no_image drawable
 * as well. The holder keeps the offer it last bound, so a tap hands that offer to the callback.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.view.callback.CarSharingItemOfferCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Car sharing offers found by a search: the vehicle (picture, name, category) and its station. A
 * tap picks the offer.
 */
class CarSharingOfferAdapter(
    carSharingOfferEntities: List<CarSharingOfferEntity>,
    private val imageManager: ImageManager,
    private val carSharingItemOfferCallback: CarSharingItemOfferCallback
) : BaseAdapter(carSharingOfferEntities.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_car_sharing_offer))
    }

    inner class ItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        /**
         * These lazy lookups run once per holder, on the first bind.
         */
        private val vehicleImage by lazy { itemView.findViewById<ImageView>(R.id.vehicleImage) }
        private val vehicleNameLabel by lazy { itemView.findViewById<TextView>(R.id.vehicleNameLabel) }
        private val vehicleCategoryLabel by lazy { itemView.findViewById<TextView>(R.id.vehicleCategoryLabel) }
        private val carSharingLocalisation by lazy { itemView.findViewById<TextView>(R.id.carSharingLocalisation) }

        /**
         * Replaced on every bind, so onClick reports the offer the row shows now.
         */
        private lateinit var carSharingOfferEntity: CarSharingOfferEntity

        init {
            // One listener per holder, set once at creation; it reads the current offer instead of
            // capturing one.
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            carSharingOfferEntity = adapterItem as CarSharingOfferEntity
            val vehicle = carSharingOfferEntity.carSharingVehicleEntity
            // Loading is left to the image manager, which gets the vehicle URL, this row's image
            // view and the no_image drawable.
            imageManager.loadImage(vehicle.vehicleImageUrl, vehicleImage, R.drawable.no_image)
            vehicleNameLabel.text = vehicle.vehicleName
            vehicleCategoryLabel.text = vehicle.vehicleCategory
            // The location line shows the name of the offer's station.
            carSharingLocalisation.text = carSharingOfferEntity.carSharingStationEntity.stationName
        }

        override fun onClick(v: View?) {
            carSharingItemOfferCallback.onOfferSelected(carSharingOfferEntity)
        }
    }
}
