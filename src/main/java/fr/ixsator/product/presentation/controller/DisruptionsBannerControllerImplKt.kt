/*
 * Adds read-only boolean shortcuts on any DisruptionsBannerController that compare its current
 * banner state with DISPLAYED or HIDDEN, so a CLOSED banner reads false for both.
 */
@file:JvmName("DisruptionsBannerControllerImplKt")

package fr.ixsator.product.presentation.controller

import fr.ixsator.product.domain.model.DisruptionsBannerState

val DisruptionsBannerController.isDisplayed: Boolean
    get() {
        return getBannerState() == DisruptionsBannerState.DISPLAYED
    }

val DisruptionsBannerController.isHidden: Boolean
    get() {
        return getBannerState() == DisruptionsBannerState.HIDDEN
    }
