package fr.ixsator.product.domain.infrastructure;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisorImpl;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.http.StandInHttp;
import fr.ixsator.product.data.http.WebGetNetworksProvider;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.data.ormlite.OrmLiteDaoFactory;
import fr.ixsator.product.data.ormlite.OrmLiteTransactionManagerAdapter;
import fr.ixsator.product.data.ormlite.OrmliteTableOperation;
import fr.ixsator.product.data.ormlite.TransactionManagerFork;
import fr.ixsator.product.data.parser.JTSWKTParser;
import fr.ixsator.product.data.repository.LineSearchHistoryRepository;
import fr.ixsator.product.data.repository.NetworksDataRepository;
import fr.ixsator.product.data.translator.AccessibilityTranslator;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.answer.GenericAnswer;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.WebPartnerNetwork;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.Either;
import fr.ixsator.product.host.server.StandInServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.mockwebserver.MockResponse;

/**
 * Use cases as UseCaseFactory builds them, over the real providers and repositories: the app's HTTP layer against
 * the stand-in backend and the app's database, wired as ApplicationModule wires them. The factory's other
 * collaborators are never reached by these use cases; they are stand-ins that fail the test when called.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseFactoryTest {

    /**
     * This is the path whose next answer a test replaces through answerNext.
     */
    private static final String PARTNERS = "/tsi/api/partner/GetAll";
    private static StandInServer server;

    private final List<WebPartnerNetwork> partners = Arrays.asList(
            new WebPartnerNetwork(1, Collections.singletonList(1), "Local transport network"),
            new WebPartnerNetwork(2, Collections.<Integer>emptyList(), "Bike sharing"));

    private DatabaseHelper databaseHelper;
    private NetworksRepository networksRepository;
    private UseCaseFactory factory;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The database and the factory are rebuilt per test, and the database helper is closed in
        // tearDown.
        Application application = RuntimeEnvironment.getApplication();
        // ApplicationModule: provideDatabaseHelper, provideTransactionManagerAdapter, provideDaoFactory
        databaseHelper = new DatabaseHelper(application, "rla_product",
                application.getResources().getInteger(R.integer.database_version), new OrmliteTableOperation(),
                "digest-key", new UpgradeDatabaseSupervisorImpl(new UpgradeProcessFactory()));
        // The networks repository and the line history share this one DAO factory.
        DaoFactory daoFactory = new OrmLiteDaoFactory(databaseHelper,
                new OrmLiteTransactionManagerAdapter(new TransactionManagerFork(databaseHelper.getConnectionSource())));
        // provideNetworksRepository; provideNetworksProvider, whose provider sends the account id as the language
        networksRepository = new NetworksDataRepository(new DataAccessor(daoFactory), new NetworkTranslator(), daoFactory);
        // Only getAccountId is answered. Any other call fails the test.
        UserPreferences userPreferences = (UserPreferences) Proxy.newProxyInstance(
                UserPreferences.class.getClassLoader(), new Class<?>[]{UserPreferences.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAccountId")) {
                        return "en";
                    }
                    throw new AssertionError("UserPreferences." + method.getName() + " is not expected here");
                });
        WebGetNetworksProvider networksProvider = new WebGetNetworksProvider(StandInHttp.requestMaker(application),
                new NetworkTranslator(), userPreferences);
        // provideLineSearchHistoryRepository
        LineDataWriter lineDataWriter = new LineDataWriter(daoFactory);
        LineSearchHistoryRepository lineHistory = new LineSearchHistoryRepository(lineDataWriter,
                new LineDataReader(daoFactory),
                new LineTranslator(lineDataWriter, new AccessibilityTranslator(), new JTSWKTParser(),
                        new DistanceCalculatorImpl(), new ColorTranslator(application)),
                application.getResources().getInteger(R.integer.max_results_in_line_search_history),
                application.getResources().getInteger(R.integer.max_elements_in_db_line_search_history));
        // The argument order does not matter, because useCaseFactory matches each object to a
        // parameter by type.
        factory = useCaseFactory(new AnswerFactory(), new DomainObjectFactory(), networksProvider, networksRepository,
                lineHistory);
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    /** UseCaseFactory's constructor, each parameter taken from the given objects by its type, else a stand-in. */
    private static UseCaseFactory useCaseFactory(Object... real) throws Exception {
        // The public non-synthetic constructor with the most parameters is chosen. On a tie, the
        // strict comparison keeps the first one found.
        Constructor<?> constructor = null;
        for (Constructor<?> candidate : UseCaseFactory.class.getConstructors()) {
            if (!candidate.isSynthetic() && (constructor == null || candidate.getParameterCount() > constructor.getParameterCount())) {
                constructor = candidate;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = null;
            // A String, boolean or int parameter gets "", false or 0, so it never falls through to
            // a proxy, which would need an interface.
            if (type == String.class) {
                arg = "";
            } else if (type == boolean.class) {
                arg = false;
            } else if (type == int.class) {
                arg = 0;
            } else if (type == SearchHistoryRepository.class) {
                // One search history per kind: only the line history is real.
                if (constructor.getGenericParameterTypes()[i].getTypeName().endsWith("model.Line>")) {
                    arg = Arrays.stream(real).filter(o -> o instanceof LineSearchHistoryRepository).findFirst().get();
                }
            } else {
                // The first passed object that is an instance of the type is used, so when two
                // could match, the one earlier in the array wins.
                arg = Arrays.stream(real).filter(type::isInstance).findFirst().orElse(null);
            }
            // Any parameter still unfilled gets a proxy that fails the test if the use case calls
            // it.
            args.add(arg != null ? arg : StandInHttp.unused(type));
        }
        // An exception thrown by the constructor arrives wrapped in InvocationTargetException.
        return (UseCaseFactory) constructor.newInstance(args.toArray());
    }

    private Either<?, ?> getWebPartnerNetworks() throws InterruptedException {
        // The Unconfined dispatcher starts the use case on the test thread, and runBlocking waits
        // for it to finish.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> factory.getWebPartnerNetworks().invoke(Dispatchers.getUnconfined(), continuation));
    }

    private static StatusCodeType failureStatus(Either<?, ?> result) {
        // This assumes a Failure that carries a GenericErrorAnswer. Any other result throws
        // ClassCastException.
        return ((GenericErrorAnswer) ((Either.Failure<?>) result).getFail()).getStatusCodeType();
    }

    @Test
    public void webPartnersAreFetchedAndStored() throws InterruptedException {
        Either<?, ?> result = getWebPartnerNetworks();

        // Success carries only a GenericAnswer with status 200, not the list; the list is checked
        // through the repository.
        assertEquals(new Either.Successful<>(new GenericAnswer(StatusCodeType.fromCode(200))), result);
        assertEquals(partners, networksRepository.getAllWebPartners());
    }

    @Test
    public void aFailedFetchAnswersItsStatusAndKeepsTheStoredPartners() throws InterruptedException {
        // The first fetch stores the partners, so the failing fetch after it has data it could
        // overwrite.
        getWebPartnerNetworks();
        server.answerNext(PARTNERS, new MockResponse().setResponseCode(503));

        Either<?, ?> result = getWebPartnerNetworks();

        // The failure reports UNKNOWN_ERROR, and the partners stored by the earlier fetch are left
        // as they were.
        assertEquals(StatusCodeType.UNKNOWN_ERROR, failureStatus(result));
        assertEquals(partners, networksRepository.getAllWebPartners());
    }

    @Test
    public void anAnswerThatIsNotJsonGivesAnUnknownError() throws InterruptedException {
        // An HTML body cannot be read as JSON. Here it gives UNKNOWN_ERROR, and nothing is stored.
        server.answerNext(PARTNERS, new MockResponse().setBody("<html>maintenance</html>"));

        Either<?, ?> result = getWebPartnerNetworks();

        assertEquals(StatusCodeType.UNKNOWN_ERROR, failureStatus(result));
        assertEquals(Collections.emptyList(), networksRepository.getAllWebPartners());
    }
}
