/*
 * Controls the disruptions banner: display, closing, position, count, state and state listeners.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.DisruptionsBannerState;

public interface DisruptionsBannerController {

    void show();

    int getCount();

    void addStateListener(DisruptionBannerStateListener listener);

    void close();

    void setPosition(int position);

    DisruptionsBannerState getBannerState();

    void refresh();
}
