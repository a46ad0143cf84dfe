package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import okhttp3.mockwebserver.MockResponse;

/** GetRemoteConfigsUseKase: remote configs stored; POI categories from the server, else from the app's resources. */
public class RemoteConfigUseCasesTest extends AppUseCases {

    private static final String CONFIGS = "/media/media/api/v1/fr/Config/android-configs";
    private static final String POI = "/media/media/api/v1/fr/Poi/Categories";

    @Test
    public void remoteConfigsAndServerCategoriesAreStored() throws Exception {
        success(run(factory.getRemoteConfigs()));

        RemoteConfigsRepository stored = factory.getRemoteConfigsRepository();
        assertEquals("http://127.0.0.1:8089/eshop/", stored.getConfigs().getEShopUrl());
        assertEquals("PARKING", stored.getOverrides().get(1).getCode());
    }

    @Test
    public void configsRefusedAnswerAFailureButStillStoreTheCategories() throws Exception {
        server.answerNext(CONFIGS, new MockResponse().setResponseCode(500));

        assertEquals(StatusCodeType.UNKNOWN_ERROR, ((GenericErrorAnswer) failure(run(factory.getRemoteConfigs()))).getStatusCodeType());
        assertEquals(6, factory.getRemoteConfigsRepository().getOverrides().size());
    }

    @Test
    public void unreadableCategoriesAreReplacedByTheAppsOwn() throws Exception {
        run(factory.getRemoteConfigs());
        server.answerNext(POI, new MockResponse().setBody("<html>"));

        success(run(factory.getRemoteConfigs()));

        assertEquals(factory.getResourceConfigsRepository().getPoiCategories().size(),
                factory.getRemoteConfigsRepository().getOverrides().size());
    }
}
