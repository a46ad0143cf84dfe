/*
 * Checks LineSearchHistoryRepository over a real ORMLite database built as the app builds it.
 * setUp opens DatabaseHelper, builds a DAO factory and LineTranslator on it, and creates a
 * repository. Tests that need other limits replace the repository through repository(), and that
 * replacement shares the same DAO factory and therefore the same tables. Saves go through save and
 * reads through getSearchHistory. The tests cover round-tripping of fields, ordering by save time,
 * size eviction, de-duplication, mode filtering before the result cap, and SQL failures turned
 * into UnrecoverableDbException. tearDown closes the helper after each test.
 */
package fr.ixsator.product.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.data.R;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.model.LineDataBaseObject;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisorImpl;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.data.ormlite.OrmLiteDaoFactory;
import fr.ixsator.product.data.ormlite.OrmLiteTransactionManagerAdapter;
import fr.ixsator.product.data.ormlite.OrmliteTableOperation;
import fr.ixsator.product.data.ormlite.TransactionManagerFork;
import fr.ixsator.product.data.parser.JTSWKTParser;
import fr.ixsator.product.data.translator.AccessibilityTranslator;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.AccessibilityType;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.type.TransportModeType;

/**
 * The line search history over the app's own database: DatabaseHelper, the ORMLite DAO factory and transaction
 * manager, LineDataWriter/LineDataReader and LineTranslator, wired as ApplicationModule wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineSearchHistoryRepositoryTest {

    /**
     * The helper is kept so that tearDown can close it and a test can reach its connection source
     * to drop a table.
     */
    private DatabaseHelper databaseHelper;
    private DaoFactory daoFactory;
    private LineTranslator lineTranslator;
    private SearchHistoryRepository<Line> repository;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // ApplicationModule.provideDatabaseHelper, provideTableOperations, provideUpgradeDatabaseSupervisor
        databaseHelper = new DatabaseHelper(application, "rla_product",
                application.getResources().getInteger(R.integer.database_version), new OrmliteTableOperation(),
                "digest-key", new UpgradeDatabaseSupervisorImpl(new UpgradeProcessFactory()));
        // ApplicationModule.provideTransactionManagerAdapter, provideDaoFactory
        daoFactory = new OrmLiteDaoFactory(databaseHelper,
                new OrmLiteTransactionManagerAdapter(new TransactionManagerFork(databaseHelper.getConnectionSource())));
        // The translator writes through its own LineDataWriter on the same DAO factory, and every
        // repository built by repository() shares this one translator.
        lineTranslator = new LineTranslator(new LineDataWriter(daoFactory), new AccessibilityTranslator(),
                new JTSWKTParser(), new DistanceCalculatorImpl(), new ColorTranslator(application));
        // ApplicationModule.provideLineSearchHistoryRepository, with the limits its resources give
        repository = repository(application.getResources().getInteger(R.integer.max_results_in_line_search_history),
                application.getResources().getInteger(R.integer.max_elements_in_db_line_search_history));
    }

    // The limits are set here so that the rules on them show whatever the resources hold.
    private SearchHistoryRepository<Line> repository(int maxHistorySize, int maxResults) {
        // A new writer and reader are built per repository, but they sit on the shared DAO
        // factory. Rows saved before a test swaps its repository therefore stay visible to the new
        // one.
        return new LineSearchHistoryRepository(new LineDataWriter(daoFactory), new LineDataReader(daoFactory),
                lineTranslator, maxHistorySize, maxResults);
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    /**
     * Every field except the id, its derived number and name, the mode and the directions is
     * fixed, so the assertions can check each stored value. The directions are copied into a
     * mutable list.
     */
    private static Line line(int id, TransportModeType mode, LineDirection... directions) {
        return new Line.LineBuilder(id, "L" + id, "Line " + id, "#12ab34", 7, "Operator", "OP", "Network", mode, false)
                .withLineAccessibility(new AccessibilityType(true, false, false, true))
                .withLineDirection(new ArrayList<>(Arrays.asList(directions)))
                .create();
    }

    /**
     * Empty filter lists return lines of every transport mode, as the mixed METRO and BUS results
     * in the tests show.
     */
    private List<Line> history() {
        return repository.getSearchHistory(Collections.<TransportModeType>emptyList(), Collections.emptyList());
    }

    private static List<Integer> ids(List<Line> lines) {
        List<Integer> ids = new ArrayList<>();
        for (Line line : lines) {
            ids.add(line.getLineId());
        }
        return ids;
    }

    // The rows are ordered on the moment they were stored, to the millisecond.
    private void saveInTurn(Line line) throws InterruptedException {
        repository.save(line);
        Thread.sleep(5);
    }

    @Test
    public void aSavedLineIsReadBackWithItsDirections() {
        // Direction 2 is stored as disrupted and direction 1 is not, so the read-back can tell the
        // two apart.
        repository.save(line(42, TransportModeType.TRAM,
                new LineDirection(1, "Gare", false), new LineDirection(2, "Centre", true)));

        List<Line> history = history();

        assertEquals(1, history.size());
        Line read = history.get(0);
        assertEquals(42, read.getLineId());
        assertEquals("L42", read.getLineNumber());
        assertEquals("Line 42", read.getLineName());
        assertEquals("#12ab34", read.getLineColor());
        assertEquals(7, read.getOperatorId());
        assertEquals("Operator", read.getOperatorName());
        assertEquals("OP", read.getOperatorCode());
        assertEquals("Network", read.getNetworkName());
        assertEquals(TransportModeType.TRAM, read.getTransportModeType());
        assertEquals(new AccessibilityType(true, false, false, true), read.getLineAccessibility());
        assertEquals(2, read.getLineDirection().size());
        // The order of the read-back directions is not relied on, so direction 2 is picked from
        // whichever position it holds.
        LineDirection centre = read.getLineDirection().get(0).getDirection() == 2
                ? read.getLineDirection().get(0) : read.getLineDirection().get(1);
        assertEquals(2, centre.getDirection());
        assertEquals("Centre", centre.getLineDirectionName());
        assertTrue(centre.isDisruptedDirection());
    }

    @Test
    public void historyComesNewestFirstAndASaveBeyondItsSizeDropsTheOldestLine() throws InterruptedException {
        repository = repository(2, 10);
        saveInTurn(line(1, TransportModeType.METRO));
        saveInTurn(line(2, TransportModeType.BUS));
        saveInTurn(line(3, TransportModeType.BUS));

        assertEquals(Arrays.asList(3, 2), ids(history()));
    }

    @Test
    public void savingALineAgainMovesItToTheTopWithoutASecondEntry() throws InterruptedException {
        repository = repository(10, 10);
        saveInTurn(line(1, TransportModeType.BUS, new LineDirection(1, "Gare", false)));
        saveInTurn(line(2, TransportModeType.BUS));
        saveInTurn(line(1, TransportModeType.BUS, new LineDirection(1, "Gare", false)));

        List<Line> history = history();
        assertEquals(Arrays.asList(1, 2), ids(history));
        assertEquals(1, history.get(0).getLineDirection().size());
    }

    @Test
    public void transportModesFilterTheHistoryBeforeItIsCutToTheMaximumOfResults() throws InterruptedException {
        repository = repository(10, 1);
        assertTrue(history().isEmpty());
        saveInTurn(line(1, TransportModeType.METRO));
        saveInTurn(line(2, TransportModeType.BUS));
        saveInTurn(line(3, TransportModeType.BUS));

        assertEquals(Collections.singletonList(3), ids(history()));
        List<Line> metro = repository.getSearchHistory(Collections.singletonList(TransportModeType.METRO),
                Collections.emptyList());
        assertEquals(Collections.singletonList(1), ids(metro));
    }

    @Test
    public void aDatabaseFailureIsReportedAsUnrecoverable() throws SQLException {
        repository.save(line(1, TransportModeType.BUS));
        // The line table is dropped behind the repository, so the next read hits a real SQL error.
        new OrmliteTableOperation().dropTable(databaseHelper.getConnectionSource(), LineDataBaseObject.class);

        // The SQLException is kept as the cause rather than replaced.
        UnrecoverableDbException failure = assertThrows(UnrecoverableDbException.class, this::history);
        assertTrue(failure.getCause() instanceof SQLException);
    }
}
