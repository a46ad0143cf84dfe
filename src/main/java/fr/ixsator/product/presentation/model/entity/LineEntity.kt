/*
 * A Parcelable data class holding a transit line's display data, with a default for every field so
 * that a no-argument instance acts as a placeholder which isDefault recognises. The helpers derive
 * a label, a default direction and a two-direction check from the stored fields. equals and
 * hashCode cover the same twelve fields, so entities that are equal always hash the same.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcelable
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineEntity(
    val lineId: String = "-1",
    val lineNumber: String = "",
    val lineColor: String = DEFAULT_COLOR_STRING,
    val operatorEntity: OperatorEntity = OperatorEntity(),
    val transportModeType: TransportModeType = TransportModeType.UNKNOWN,
    val lineDirectionList: List<LineDirectionEntity> = arrayListOf(),
    val name: String = "",
    val lineName: String = "",
    val favorizableEntity: FavorizableEntity = FavorizableEntity(),
    val isBikeFriendly: Boolean = false,
    val isDisabledFriendly: Boolean = false,
    val networkName: String = "",
    val codeActivity: String = "",
    var isDisruptedLine: Boolean = false
) : Parcelable, AdapterItem {

    /**
     * True for the "-1" default id and also for a blank id such as "" or "  ".
     */
    fun isDefault() = lineId.isBlank() || lineId == "-1"

    fun getCodeActivityOrLineNumber(): String {
        return when {
            // A non-empty codeActivity wins: codeActivity "T1" with lineNumber "1" gives "T1". An
            // empty codeActivity falls back to lineNumber, which may itself be empty.
            codeActivity.isNotEmpty() -> codeActivity
            else -> lineNumber
        }
    }

    /**
     * Takes the direction type of the first list entry. An empty list yields FIRST_DIRECTION.
     */
    fun getDefaultDirectionType() =
        lineDirectionList.firstOrNull()?.lineDirectionType ?: LineDirectionType.FIRST_DIRECTION

    fun hasBothDirection(): Boolean {
        // Only the entry count is checked, not whether the two direction types differ.
        return this.lineDirectionList.size == 2
    }

    // name and isDisruptedLine are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class. A null other gives a null javaClass and so returns
        // false.
        if (this::class.java != other?.javaClass) return false

        other as LineEntity

        // Fields are compared one by one, and the first mismatch returns false.
        if (lineId != other.lineId) return false
        if (lineNumber != other.lineNumber) return false
        if (lineColor != other.lineColor) return false
        if (operatorEntity != other.operatorEntity) return false
        if (transportModeType != other.transportModeType) return false
        if (lineDirectionList != other.lineDirectionList) return false
        if (lineName != other.lineName) return false
        if (favorizableEntity != other.favorizableEntity) return false
        if (isBikeFriendly != other.isBikeFriendly) return false
        if (isDisabledFriendly != other.isDisabledFriendly) return false
        if (networkName != other.networkName) return false
        if (codeActivity != other.codeActivity) return false

        return true
    }

    override fun hashCode(): Int {
        // Because isDisruptedLine is excluded here, changing that var does not move an entity
        // already stored in a hash-based set or map.
        var result = lineId.hashCode()
        result = 31 * result + lineNumber.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + operatorEntity.hashCode()
        result = 31 * result + transportModeType.hashCode()
        result = 31 * result + lineDirectionList.hashCode()
        result = 31 * result + lineName.hashCode()
        result = 31 * result + favorizableEntity.hashCode()
        result = 31 * result + isBikeFriendly.hashCode()
        result = 31 * result + isDisabledFriendly.hashCode()
        result = 31 * result + networkName.hashCode()
        result = 31 * result + codeActivity.hashCode()
        return result
    }

    companion object {

        /**
         * Black is used whenever no colour is passed in.
         */
        private const val DEFAULT_COLOR_STRING = "#000000"
    }
}
