/*
 * Carries an operator's id, name and code between Android components through a Parcel;
 * writeToParcel and createFromParcel must keep the same id, name, code order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class OperatorEntity(
    val id: Int = 0,
    val name: String = "",
    val code: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorEntity> =
            object : Parcelable.Creator<OperatorEntity> {

                override fun newArray(size: Int): Array<OperatorEntity?> = arrayOfNulls(size)

                override fun createFromParcel(`in`: Parcel): OperatorEntity {
                    // Reads id, name and code in write order; swapping the two string reads would
                    // silently exchange name and code, since both are strings.
                    return OperatorEntity(`in`.readInt(), `in`.readString()!!, `in`.readString()!!)
                }
            }
    }
}
