/*
 * Holds the paging state of a list as five integers and carries it between Android components by
 * parcelling. writeToParcel and CREATOR must use the same field order, since a Parcel stores bare
 * values with no names. A default instance starts at page 0 with every count at -1.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PaginationEntity(
    val currentPage: Int = INIT_PAGE,
    val pageNumber: Int = INVALID_NUMBER,
    val pageSize: Int = INVALID_NUMBER,
    val totalItemCount: Int = INVALID_NUMBER,
    val pageCount: Int = INVALID_NUMBER
) : Parcelable {

    companion object {
        private const val INIT_PAGE = 0
        private const val INVALID_NUMBER = -1
        /**
         * Reads five ints in constructor order. A Parcel written by writeToParcel with fields in
         * another order would rebuild with the values swapped between properties.
         */
        @JvmField val CREATOR: Parcelable.Creator<PaginationEntity> = object : Parcelable.Creator<PaginationEntity> {
            override fun createFromParcel(source: Parcel): PaginationEntity = PaginationEntity(
                currentPage = source.readInt(),
                pageNumber = source.readInt(),
                pageSize = source.readInt(),
                totalItemCount = source.readInt(),
                pageCount = source.readInt()
            )
            // Android uses this to size typed arrays when unparcelling collections. Slots start as
            // null.
            override fun newArray(size: Int): Array<PaginationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The write order currentPage, pageNumber, pageSize, totalItemCount, pageCount is the order
     * createFromParcel reads back. Adding a field means changing both places at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currentPage)
        out.writeInt(pageNumber)
        out.writeInt(pageSize)
        out.writeInt(totalItemCount)
        out.writeInt(pageCount)
    }
}
