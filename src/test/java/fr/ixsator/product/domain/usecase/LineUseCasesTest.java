/*
 * Each test runs a line use case through the inherited factory and unwraps the result with success
 * or failure, casting it to the answer type expected. LINES is the path whose reply a test
 * overrides to force a 300 or a 404. The history test first fetches real lines through the line
 * helper, so the stored history and favourites hold objects shaped as a search returns them.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.UUID;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesErrorAnswer;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import okhttp3.mockwebserver.MockResponse;

/** Line search: modes sent pipe-separated, the query and request id echoed, the search history by mode, error answers. */
public class LineUseCasesTest extends AppUseCases {

    /**
     * Path of the line search request; answerNext overrides the reply on it for the error cases.
     */
    static final String LINES = "/api/transport/v3/line/GetLines/json";

    @Test
    public void linesOfTheGivenModesAreFoundWithTheQueryAndRequestEchoed() throws Exception {
        // A random id can only match the answer's uuid if the use case passes it through
        // unchanged.
        UUID request = UUID.randomUUID();

        GetLinesAnswer found = (GetLinesAnswer) success(run(factory.searchLines("Port", "2 7", request, "")));

        assertEquals(1, found.getLineList().size());
        assertEquals("T1", ((Line) found.getLineList().get(0)).getLineNumber());
        assertEquals("Port", found.getSearchQuery());
        assertEquals(request, found.getUuid());
    }

    @Test
    public void searchedLinesComeBackByModeBesideTheFavorites() throws Exception {
        Line tram = line("T1");
        Line bus = line("12");
        answer(factory.storeRecentLineSearchToHistory(tram));
        answer(factory.storeRecentLineSearchToHistory(bus));
        answer(factory.addFavorite(bus));

        // Only the tram's mode is asked for. The bus, which is a favourite, must come back in
        // recent favourites and the tram in nearby lines; posted.get(0) is the first answer
        // posted.
        answer(factory.getRecentFavoritesAndNearbyLines(Collections.singletonList(tram.getTransportModeType())));

        GetRecentFavoritesAndNearbyLinesAnswer recent = (GetRecentFavoritesAndNearbyLinesAnswer) posted.get(0);
        assertEquals(Collections.singletonList(bus), recent.getRecentFavorites());
        assertEquals(Collections.singletonList(tram), recent.getNearbyLines());
    }

    /**
     * Searches with no modes and no request id and returns the first line found; both "T1" and
     * "12" must give at least one line, or get(0) throws.
     */
    private Line line(String query) throws Exception {
        return (Line) ((GetLinesAnswer) success(run(factory.searchLines(query, "", null, "")))).getLineList().get(0);
    }

    @Test
    public void noSolutionIsAnEmptyResultNotAFailure() throws Exception {
        // A 300 reply is turned into a success with an empty line list, not a failure.
        server.answerNext(LINES, new MockResponse().setResponseCode(300));

        GetLinesAnswer found = (GetLinesAnswer) success(run(factory.searchLines("Port", "", null, "")));

        assertTrue(found.getLineList().isEmpty());
    }

    @Test
    public void aServerErrorAnswersItsStatus() throws Exception {
        // A 404 reply comes back as a GetLinesErrorAnswer carrying NOT_FOUND.
        server.answerNext(LINES, new MockResponse().setResponseCode(404));

        GetLinesErrorAnswer error = failure(run(factory.searchLines("Port", "", null, "")));

        assertEquals(StatusCodeType.NOT_FOUND, error.getStatusCode());
    }
}
