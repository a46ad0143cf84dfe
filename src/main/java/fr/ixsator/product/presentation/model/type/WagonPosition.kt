/*
 * Pairs each domain WagonPositionType with the string resource used to label it, and looks an
 * entry up from its domain type.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.R
import fr.ixsator.product.domain.type.WagonPositionType

enum class WagonPosition(val wagonPositionType : WagonPositionType, val stringRes : Int) {
        FRONT(WagonPositionType.FRONT, R.string.wagonposition_front),
        MIDDLE(WagonPositionType.MIDDLE, R.string.wagonposition_middle),
        BACK(WagonPositionType.BACK, R.string.wagonposition_back),
        FRONT_OR_MIDDLE(WagonPositionType.FRONT_OR_MIDDLE, R.string.wagonposition_front_or_middle),
        BACK_OR_MIDDLE(WagonPositionType.BACK_OR_MIDDLE, R.string.wagonposition_back_or_middle),
        FRONT_OR_BACK(WagonPositionType.FRONT_OR_BACK, R.string.wagonposition_front_or_back),
        ANYWHERE(WagonPositionType.ANYWHERE, R.string.wagonposition_anywhere);

        companion object {
                fun fromWagonPositionType(wagonPositionType : WagonPositionType): WagonPosition {
                        // first throws NoSuchElementException when no entry holds the given type;
                        // unlike TitleType, it does not fall back to a default.
                        return WagonPosition.values().first() { wagonPosition -> wagonPosition.wagonPositionType == wagonPositionType }
                }
        }

    }
