/*
 * The disruption use case is built from kaseFactory rather than factory, fed a 404 with a JSON
 * body, and its failure must keep both the status and the message.
 */
package fr.ixsator.product.domain.usecase.media.disruption;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import okhttp3.mockwebserver.MockResponse;

/** Disruptions through the UseKaseFactory that the activity component builds: the server's refusal reaches the caller. */
public class DisruptionUseKasesTest extends AppUseCases {

    @Test
    public void aRefusedDisruptionListKeepsTheServersStatusAndMessage() throws Exception {
        // The body's errorMsg field is expected back as the error's message.
        server.answerNext("/media/media/api/v1/fr/Disruptions/bygroup",
                new MockResponse().setResponseCode(404).setBody("{\"errorMsg\":\"no disruption feed\"}"));

        GenericErrorAnswer error = failure(run(kaseFactory.createGetAllDisruptionsUseKase()));

        assertEquals(StatusCodeType.NOT_FOUND, error.getStatusCodeType());
        assertEquals("no disruption feed", error.getErrorMsg());
    }
}
