/*
 * Carries a train ticket's offer, services, traveller details and route as an immutable value that
 * can be shown as a list item and passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same sequence: offer, correlation id,
 * departure services, arrival services, age, discount card, arrival point, departure point,
 * validation date, product id. Changing one side without the other misaligns every later read.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

data class TrainTicketEntity(
    val terOfferEntity: TerOfferEntity = TerOfferEntity.DEFAULT,
    val correlationId: String = "",
    val departureServices: List<TerServiceEntity> = emptyList(),
    val arrivalServices: List<TerServiceEntity> = emptyList(),
    val age: Int? = null,
    val discountCard: String? = null,
    val arrivalPoint: String = "",
    val departurePoint: String = "",
    val maxValidationDate: Date? = null,
    val productId: String = ""
) : Parcelable,
    AdapterItem {

    companion object {

        // Marks a present age in the parcel
        private const val Nullable = 1

        /**
         * Instance built entirely from the constructor defaults, with empty strings and lists and
         * null optional fields.
         */
        val DEFAULT = TrainTicketEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TrainTicketEntity> = object : Parcelable.Creator<TrainTicketEntity> {

            override fun createFromParcel(source: Parcel): TrainTicketEntity {
                return TrainTicketEntity(
                    terOfferEntity = TerOfferEntity.CREATOR.createFromParcel(source),
                    correlationId = source.readString()!!,
                    departureServices = (0 until source.readInt()).map {
                        TerServiceEntity.CREATOR.createFromParcel(source)
                    },
                    arrivalServices = (0 until source.readInt()).map {
                        TerServiceEntity.CREATOR.createFromParcel(source)
                    },
                    age = if (source.readInt() == 0) null else source.readInt(),
                    discountCard = source.readString(),
                    arrivalPoint = source.readString()!!,
                    departurePoint = source.readString()!!,
                    maxValidationDate = source.readSerializable() as Date?,
                    productId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrainTicketEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            terOfferEntity.writeToParcel(this, flags)
            writeString(correlationId)
            writeInt(departureServices.size)
            departureServices.forEach {
                it.writeToParcel(this, flags)
            }
            arrivalServices.size.let {
                writeInt(it)
                arrivalServices.forEach { service ->
                    service.writeToParcel(this, flags)
                }
            }
            // Null is written as the single int 0; a present age takes two ints, Nullable followed
            // by the value.
            age.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(Nullable)
                    writeInt(it)
                }
            }
            writeString(discountCard)
            writeString(arrivalPoint)
            writeString(departurePoint)
            writeSerializable(maxValidationDate)
            writeString(productId)
        }
    }
}
