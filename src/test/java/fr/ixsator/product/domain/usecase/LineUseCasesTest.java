package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.UUID;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesErrorAnswer;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import okhttp3.mockwebserver.MockResponse;

/** Line search (SearchLinesUseKase): modes sent pipe-separated, the query and request id echoed, error answers. */
public class LineUseCasesTest extends AppUseCases {

    static final String LINES = "/api/transport/v3/line/GetLines/json";

    @Test
    public void linesOfTheGivenModesAreFoundWithTheQueryAndRequestEchoed() throws Exception {
        UUID request = UUID.randomUUID();

        GetLinesAnswer found = (GetLinesAnswer) success(run(factory.searchLines("Port", "2 7", request, "")));

        assertEquals(1, found.getLineList().size());
        assertEquals("T1", ((Line) found.getLineList().get(0)).getLineNumber());
        assertEquals("Port", found.getSearchQuery());
        assertEquals(request, found.getUuid());
    }

    @Test
    public void noSolutionIsAnEmptyResultNotAFailure() throws Exception {
        server.answerNext(LINES, new MockResponse().setResponseCode(300));

        GetLinesAnswer found = (GetLinesAnswer) success(run(factory.searchLines("Port", "", null, "")));

        assertTrue(found.getLineList().isEmpty());
    }

    @Test
    public void aServerErrorAnswersItsStatus() throws Exception {
        server.answerNext(LINES, new MockResponse().setResponseCode(404));

        GetLinesErrorAnswer error = failure(run(factory.searchLines("Port", "", null, "")));

        assertEquals(StatusCodeType.NOT_FOUND, error.getStatusCode());
    }
}
