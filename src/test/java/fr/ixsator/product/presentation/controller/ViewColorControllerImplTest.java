/*
 * Checks that a ViewColorControllerImpl built on Robolectric's plain Application, not the app's
 * own, holds as its defaultDimension the pixel size of 8 dp on the test display.
 */
package fr.ixsator.product.presentation.controller;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewColorControllerImplTest {

    @Test
    public void readsItsDefaultDimensionByTheNumericIdThatTheCodeHolds() {
        Context context = RuntimeEnvironment.getApplication();

        ViewColorControllerImpl controller = new ViewColorControllerImpl(context);

        // The expected value comes from the same display metrics, so it is 8 dp at whatever
        // density the run uses, compared within 0.001.
        float eightDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        assertEquals(eightDp, controller.defaultDimension, 0.001f);
    }
}
