/*
 * Bundles a total amount, a monthly budget and a list of usage summaries into one Parcelable. The
 * list is written as a count followed by each element's own parcel form. createFromParcel reads
 * the count back and rebuilds exactly that many elements through
 * AccountMobilityServiceEntity.CREATOR, so this format depends on that class's format staying
 * consistent.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults give an empty summary with zero amounts and no entries.
 */
data class ConsumptionSummaryEntity(
    val totalAmount: Double = 0.0,
    val monthlyBudget: Double = 0.0,
    val usageSummaries: List<AccountMobilityServiceEntity> = listOf(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(monthlyBudget)
        // The size prefix is how the reader knows where the list ends. An empty list writes 0 and
        // nothing else.
        parcel.writeInt(usageSummaries.size)
        for (summary in usageSummaries) {
            summary.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumptionSummaryEntity> {
            override fun createFromParcel(parcel: Parcel): ConsumptionSummaryEntity {
                val totalAmount = parcel.readDouble()
                val monthlyBudget = parcel.readDouble()
                val summariesSize = parcel.readInt()
                val usageSummaries = mutableListOf<AccountMobilityServiceEntity>()
                // With a count of 3, createFromParcel runs three times, and each call consumes one
                // element's fields from the shared parcel position.
                repeat(summariesSize) {
                    usageSummaries.add(AccountMobilityServiceEntity.CREATOR.createFromParcel(parcel))
                }
                return ConsumptionSummaryEntity(totalAmount, monthlyBudget, usageSummaries)
            }

            override fun newArray(size: Int): Array<ConsumptionSummaryEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
