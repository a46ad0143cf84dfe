/*
 * Favourites are added and deleted while signed out, and the checks cover both the posted answer
 * kinds and the local repository. The line helper fetches real lines by search, so favourites hold
 * objects as the app receives them. The last test takes FavoriteVisualController from the
 * component and idles the main looper so its updates run before each assertion.
 */
package fr.ixsator.product.domain.usecase.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.util.Collections;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;

/** Favourites of a person not logged in: kept on the device, read back, deleted. */
public class FavoriteUseCasesTest extends AppUseCases {

    /**
     * Returns the first line a mode-less search finds for the query; get(0) throws if none is
     * found.
     */
    private Line line(String query) throws Exception {
        return (Line) ((GetLinesAnswer) success(run(factory.searchLines(query, "", null, "")))).getLineList().get(0);
    }

    @Test
    public void aLineAddedWithoutAccountIsKeptOnTheDeviceAndReadBack() throws Exception {
        Line tram = line("T1");

        answer(factory.addFavorite(tram));

        // Adding posts exactly two answers, in this order.
        assertEquals("AddFavoriteAnswer,FavoriteUpdateAnswer", postedKinds());
        assertEquals(Collections.singletonList(tram), factory.getFavoritesLocalRepository().getFavorites().getLines());
        GetFavoriteAnswer read = answer(factory.getUserFavorite(true, false, false, null, null));
        assertEquals(Collections.singletonList(tram), read.getFavorites().getLines());
    }

    @Test
    public void aDeletedLineLeavesTheDevicesFavorites() throws Exception {
        Line tram = line("T1");
        // "12" is added before the tram, so after the tram is deleted the list must hold exactly
        // one line, "12", at index 0.
        answer(factory.addFavorite(line("12")));
        answer(factory.addFavorite(tram));

        answer(factory.deleteFavorite(tram));

        assertEquals("DeleteFavoriteAnswer,FavoriteUpdateAnswer", postedKinds());
        assertEquals("12", factory.getFavoritesLocalRepository().getFavorites().getLines().get(0).getLineNumber());
        assertEquals(1, factory.getFavoritesLocalRepository().getFavorites().getLines().size());
    }

    @Test
    public void aStopKeptOnTheDeviceLosesItsHeartWhenTheFavouritesAreClearedAsALogoutDoes() throws Exception {
        FavoriteVisualController hearts = (FavoriteVisualController) provided(component, "favoriteVisualControllerProvider");
        // Real times around one point, limited to physical stops; the first result is added as a
        // TripPoint favourite.
        GetTripPointRealTimeAnswer around = answer(factory.getTripPointRealTime(43.699, 7.268, 1, Collections.emptyList(),
                Collections.singletonList(TripPointType.PHYSICAL_STOP), Collections.emptyList(), false));
        answer(factory.addFavorite((TripPoint) around.getRealTimes().get(0)));
        // Idling the main looper lets the controller's update run; without it, favoriteKeys could
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hearts.favoriteKeys.size());

        // LogoutControllerImpl clears the account's favourites, then the device's.
        factory.getFavoritesServerRepository().clear();
        factory.getFavoritesLocalRepository().clear();
        // Idling again lets both clears reach the controller before the hearts are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(hearts.favoriteKeys.isEmpty());
    }
}
