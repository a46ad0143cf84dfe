package fr.ixsator.product.presentation.controller.traffic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.presentation.view.type.SliderType;

/** The map's traffic and parking side panels, as the app's component builds them over the user's preferences. */
public class TrafficSideBarControllerTest extends AppUseCases {

    @Test
    public void theTrafficAndParkingSlidersEachKeepTheirOwnValue() throws Exception {
        TrafficSideBarController sliders = (TrafficSideBarController) provided(component, "trafficSideBarControllerProvider");

        sliders.saveSliderValue(SliderType.TRAFFIC, 3);
        sliders.saveSliderValue(SliderType.PARKING, 5);

        assertEquals(3, sliders.getSliderValue(SliderType.TRAFFIC));
        assertEquals(5, sliders.getSliderValue(SliderType.PARKING));
    }
}
