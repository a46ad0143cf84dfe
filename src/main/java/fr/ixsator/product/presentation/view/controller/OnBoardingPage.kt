package fr.ixsator.product.presentation.view.controller

import androidx.annotation.LayoutRes

import fr.ixsator.product.R

/**
 * The onboarding slides, in the order they are shown. Each slide is a layout of its own that holds
 * the close button and the done button; only the last one shows the done button.
 */
enum class OnBoardingPage(@LayoutRes val layoutResId: Int) {
    WELCOME(R.layout.on_boarding_slide_welcome),
    FAVORITES(R.layout.on_boarding_slide_favorites),
    ALERTS(R.layout.on_boarding_slide_alerts)
}
