/*
 * Carries one card offer's title, state, validity dates, load flag, load amount and cebId through
 * Android Parcels. The reader takes values by position, so writeToParcel and createFromParcel must
 * keep the same field order; changing one side alone shifts every later read.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import android.os.Parcel
import android.os.Parcelable

data class OfferOnCardEntity(val title: String?, val state: Int?, val startValidityDate: String, val endValidityDate: String, val useValidityDate: String, val isLoadable: Boolean, val loadValue: Int, val cebId: String = "") : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {

		dest.writeString(this.title)
		// A presence flag precedes the state value only when the state is set
		if (this.state == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(this.state)
		}
		dest.writeString(this.startValidityDate)
		dest.writeString(this.endValidityDate)
		dest.writeString(this.useValidityDate)
		// The Boolean is written as 1 or 0, and any nonzero value reads back as true.
		dest.writeInt(if (this.isLoadable) 1 else 0)
		dest.writeInt(this.loadValue)
		dest.writeString(this.cebId)
	}

	companion object CREATOR : Parcelable.Creator<OfferOnCardEntity> {

		override fun createFromParcel(source: Parcel): OfferOnCardEntity {
			// Reads in write order. For state, a flag of 1 followed by 5 gives state 5, while a
			// flag of 0 gives null and consumes no further int.
			return OfferOnCardEntity(
					title = source.readString(),
					state = if(source.readInt() != 0) source.readInt() else null,
					startValidityDate = source.readString()!!,
					endValidityDate = source.readString()!!,
					useValidityDate = source.readString()!!,
					isLoadable = source.readInt() != 0,
					loadValue = source.readInt(),
					cebId = source.readString()!!
			)
		}

		override fun newArray(size: Int): Array<OfferOnCardEntity?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0
}
