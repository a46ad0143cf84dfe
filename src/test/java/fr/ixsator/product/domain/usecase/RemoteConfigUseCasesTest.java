/*
 * The configs tests run GetRemoteConfigs through the factory and inspect the two repositories it
 * fills. CONFIGS and POI are the two paths whose replies are overridden so that one half of the
 * fetch fails while the other succeeds. The splash test takes the presenter from the component,
 * gives it a recording view, and calls its callbacks by hand in a set order to see when it routes.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswer;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.view.SplashScreenView;
import okhttp3.mockwebserver.MockResponse;

/**
 * GetRemoteConfigsUseKase: remote configs stored; POI categories from the server, else from the app's resources. The
 * splash screen waits for them, the local user and the favourites before it leaves.
 */
public class RemoteConfigUseCasesTest extends AppUseCases {

    private static final String CONFIGS = "/media/media/api/v1/fr/Config/android-configs";
    private static final String POI = "/media/media/api/v1/fr/Poi/Categories";

    @Test
    public void remoteConfigsAndServerCategoriesAreStored() throws Exception {
        success(run(factory.getRemoteConfigs()));

        // Overrides keep the server's category order: the second one must be PARKING.
        RemoteConfigsRepository stored = factory.getRemoteConfigsRepository();
        assertEquals("http://127.0.0.1:8089/eshop/", stored.getConfigs().getEShopUrl());
        assertEquals("PARKING", stored.getOverrides().get(1).getCode());
    }

    @Test
    public void configsRefusedAnswerAFailureButStillStoreTheCategories() throws Exception {
        server.answerNext(CONFIGS, new MockResponse().setResponseCode(500));

        // Refused configs give a failure with UNKNOWN_ERROR, yet the six categories from the
        // server's default reply are still stored.
        assertEquals(StatusCodeType.UNKNOWN_ERROR, ((GenericErrorAnswer) failure(run(factory.getRemoteConfigs()))).getStatusCodeType());
        assertEquals(6, factory.getRemoteConfigsRepository().getOverrides().size());
    }

    @Test
    public void unreadableCategoriesAreReplacedByTheAppsOwn() throws Exception {
        // The first run fills the repository with server categories, so the second run has to
        // replace them rather than fill an empty store.
        run(factory.getRemoteConfigs());
        // A body of "<html>" cannot be read as category data.
        server.answerNext(POI, new MockResponse().setBody("<html>"));

        success(run(factory.getRemoteConfigs()));

        // Only the sizes are compared: the stored count must equal the count of categories in the
        // app's resources.
        assertEquals(factory.getResourceConfigsRepository().getPoiCategories().size(),
                factory.getRemoteConfigsRepository().getOverrides().size());
    }

    @Test
    public void aSplashScreenShownAgainLeavesOnlyOnceItsOwnStepsHaveAnswered() throws Exception {
        List<String> routes = new ArrayList<>();
        // A new presenter is built on each pass, while routes keeps growing across both passes, so
        // the expected sizes are offset by shown. A second presenter must not route early because
        // of the first one's answers.
        for (int shown = 0; shown < 2; shown++) {
            SplashScreenActivityPresenter presenter =
                    (SplashScreenActivityPresenter) provided(component, "provideSplashScreenActivityPresenterProvider");
            presenter.setView(new SplashScreenView() {
                public void showUpdateRequired() {
                }

                public void showOnboarding() {
                    routes.add("signed in");
                }

                public void navigateToNextScreen() {
                    routes.add("signed out");
                }

                public void updateModel(Bindable model) {
                }
            });
            // The configs and a not-found local user alone add no route; the favourites answer
            // must then add exactly one.
            presenter.onRemoteConfigReady();
            presenter.onLocalUserAnswer(new LocalUserAnswer(false, new UserReply(StatusCodeType.NOT_FOUND)));
            assertEquals(shown, routes.size());
            presenter.onGetFavoriteAnswer(new GetFavoriteAnswer(new Favorites()));
            assertEquals(shown + 1, routes.size());
        }
    }
}
