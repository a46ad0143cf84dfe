/*
 * Callback that receives the disruptions banner's new state.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.DisruptionsBannerState;

public interface DisruptionBannerStateListener {

    void onBannerStateChanged(DisruptionsBannerState bannerState);

}
