/*
 * Collects the fare results the hub pushes for one client request reference. It translates each
 * payload and hands the gathered list to a callback once the expected count is reached.
 * setMessageAndNbrFaresWanted sets the reference and target count and resets the counter,
 * clearData empties the gathered list, and invoke runs once per pushed message. The reference in
 * message is used by translation, by the callback and by sendList, so it must be set before
 * messages arrive. cancelCurrent hands over whatever has been gathered so far, and sendList posts
 * a list to the event bus as a fares answer.
 */
package fr.ixsator.product.data.http.signalr;

import com.google.gson.internal.LinkedTreeMap;
import com.microsoft.signalr.Action1;

import fr.ixsator.product.data.http.response.FaresResponse;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.ArrayList;
import java.util.List;

public class FaresHandler implements Action1<LinkedTreeMap> {

    private static final String EMPTY_MESSAGE = "";
    private final EventBus eventBus;
    private final JsonParser jsonParser;
    private final FaresTranslator faresTranslator;
    private final FaresHubController.FaresHubControllerCallback faresCallback;
    private final AnswerFactory answerFactory;
    /**
     * Client request reference for the current batch; it stays empty until
     * setMessageAndNbrFaresWanted runs.
     */
    private String message;
    private int nbrFaresExpected;
    private int nbrFares;
    /**
     * The callback receives this same list object, so clearData also empties the list a callback
     * was given.
     */
    private final List<FaresWithServerMessage> listFaresAnswer;

    public FaresHandler(EventBus eventBus, JsonParser jsonParser, FaresTranslator faresTranslator, AnswerFactory answerFactory, FaresHubController.FaresHubControllerCallback faresCallback) {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.faresTranslator = faresTranslator;
        this.answerFactory = answerFactory;
        this.faresCallback = faresCallback;
        message = EMPTY_MESSAGE;
        nbrFaresExpected = 0;
        nbrFares = 0;
        listFaresAnswer = new ArrayList<>();
    }


    public void cancelCurrent() {
        // Hands over the partial list gathered so far under the current reference, without
        // resetting the counter or the list.
        faresCallback.runCallback(message, listFaresAnswer);
    }

    public void clearData() {
        message = EMPTY_MESSAGE;
        nbrFares = 0;
        nbrFaresExpected = 0;
        listFaresAnswer.clear();
    }

    public void sendList(List<FaresWithServerMessage> list) {
        // A null list is ignored, but an empty list is still posted.
        if (list != null) {
            eventBus.post(answerFactory.createFaresAnswer(message, list));
        }
    }

    public void setMessageAndNbrFaresWanted(String messageIn, int nbrFaresExpected) {
        message = messageIn;
        this.nbrFaresExpected = nbrFaresExpected;
        // Only the counter is reset, not the list, so clearData must run first to drop fares left
        // from an earlier request.
        nbrFares = 0;
    }

    @Override
    public void invoke(LinkedTreeMap linkedTreeMap) {
        // The counter rises before translating, so a payload that translates to null still counts
        // toward the expected total: with 2 expected and the second payload translating to null,
        // the callback fires after the second message with a one-element list.
        if (nbrFares <= nbrFaresExpected) {
            nbrFares++;
            FaresWithServerMessage finished;
            // The map is turned back into text with toString and then parsed again into a
            // FaresResponse.
            FaresResponse faresResponse = jsonParser.fromJson(linkedTreeMap.toString(), FaresResponse.class);
            finished = faresTranslator.translateFares(message, faresResponse);

            if (finished != null) {
                listFaresAnswer.add(finished);
            }

            // All expected fares received: hand them over
            if (nbrFares == nbrFaresExpected) {
                faresCallback.runCallback(message, listFaresAnswer);
            }
        }
    }
}
