package fr.ixsator.product.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.WebPartnerNetwork;
import fr.ixsator.product.domain.repository.response.WebPartnerNetworkReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.host.server.StandInServer;
import okhttp3.mockwebserver.MockResponse;

/**
 * The partner networks fetched through the app's own HTTP layer (RetrofitHttpRequestMaker and its Retrofit APIs) from
 * the stand-in backend, and translated into the domain's WebPartnerNetwork.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebGetNetworksProviderTest {

    private static final String PARTNERS = "/tsi/api/partner/GetAll";

    private static StandInServer server;
    private WebGetNetworksProvider provider;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        // A new provider is built per test, so no reply state carries over between tests.
        Application application = RuntimeEnvironment.getApplication();
        // The provider reads only the account id, which it sends as the request's language.
        UserPreferences userPreferences = (UserPreferences) java.lang.reflect.Proxy.newProxyInstance(
                UserPreferences.class.getClassLoader(), new Class<?>[]{UserPreferences.class},
                (proxy, method, args) -> {
                    // Any other UserPreferences call fails the test, which shows that the provider
                    // reads only this value.
                    if (method.getName().equals("getAccountId")) {
                        return "en";
                    }
                    throw new AssertionError("UserPreferences." + method.getName() + " is not expected here");
                });
        // ApplicationModule.provideNetworksProvider
        provider = new WebGetNetworksProvider(StandInHttp.requestMaker(application), new NetworkTranslator(),
                userPreferences);
    }

    @Test
    public void partnersOfTheBackendComeBackAsDomainNetworks() {
        WebPartnerNetworkReply reply = provider.getAllWebPartners();

        assertTrue(reply.getStatusCode().isSuccess());
        assertEquals(Arrays.asList(
                        new WebPartnerNetwork(1, Collections.singletonList(1), "Local transport network"),
                        new WebPartnerNetwork(2, Collections.<Integer>emptyList(), "Bike sharing")),
                reply.getWebPartnerNetworkList());
    }

    @Test
    public void anHttpErrorOrAnEmptyListGivesAFailureWithoutPartners() {
        // The 500 status alone must make the reply a failure, whatever the JSON body says.
        server.answerNext(PARTNERS, new MockResponse().setResponseCode(500).setBody("{\"Message\":\"down\"}"));
        WebPartnerNetworkReply error = provider.getAllWebPartners();
        assertFalse(error.getStatusCode().isSuccess());
        assertTrue(error.getWebPartnerNetworkList().isEmpty());

        // A 200 answer with an empty Data list is still not a success. It maps to UNKNOWN_ERROR
        // rather than to an empty success.
        server.answerNext(PARTNERS, new MockResponse().setBody("{\"Data\":[],\"StatusCode\":200,\"Message\":\"\"}"));
        WebPartnerNetworkReply empty = provider.getAllWebPartners();
        assertEquals(StatusCodeType.UNKNOWN_ERROR, empty.getStatusCode());
    }

    @Test
    public void anUnreadableAnswerOrNoBackendIsANetworkIssue() {
        // The body stops in the middle of a string, so even lenient Gson cannot read it. The
        // assertions expect a NETWORK_ISSUE for that, not an HTTP error.
        server.answerNext(PARTNERS, new MockResponse().setBody("{\"Data\":[{\"Id\":1,\"FullName\":\"Local"));
        WebPartnerNetworkReply cut = provider.getAllWebPartners();
        assertEquals(StatusCodeType.NETWORK_ISSUE, cut.getStatusCode());
        assertTrue(cut.getWebPartnerNetworkList().isEmpty());

        // With the server stopped the connection is refused, which gives the same NETWORK_ISSUE
        // status as the unreadable body.
        StandInServer.stop();
        try {
            assertEquals(StatusCodeType.NETWORK_ISSUE, provider.getAllWebPartners().getStatusCode());
        } finally {
            // The restart sits in finally so that the static server is up again for the remaining
            // tests and for the @AfterClass stop, even when the assertion fails.
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
