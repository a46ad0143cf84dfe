/*
 * Maps fares between three shapes: the HTTP FaresResponse, the domain FaresWithServerMessage
 * wrapping a Fares model, and the database FaresDataObject. translateFares builds the domain model
 * from a response and keeps only sections that carry a vehicle journey id. toFaresDataObject and
 * toFaresWithServerMessage move the server message and fares between the domain and database forms
 * without rebuilding the fares themselves.
 */
package fr.ixsator.product.data.translator;

import android.util.Log;

import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.http.response.FaresResponse;
import fr.ixsator.product.data.http.response.FaresSections;
import fr.ixsator.product.domain.model.Fares;
import fr.ixsator.product.domain.model.FaresDetails;
import fr.ixsator.product.domain.model.FaresWithServerMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaresTranslator {

    public final String tag = FaresTranslator.class.getSimpleName();

    @Inject
    public FaresTranslator() {
    }

    public FaresWithServerMessage translateFares(String serverMessage, FaresResponse faresResponse) {
        // A null response, or one without an id, is logged and yields null, so callers must handle
        // a null result.
        if (faresResponse != null && faresResponse.id != null) {
            Fares faresModel;
            List<FaresDetails> faresDetailsListModel = new ArrayList<>();
            // A null sections list still produces a Fares, with an empty details list rather than
            // null.
            if (faresResponse.sections != null) {
                for (FaresSections faresSections : faresResponse.sections) {
                    // Sections lacking a vehicle journey id are dropped; for example, three
                    // sections with one null id give two details, in the original order.
                    if (faresSections.vehicleJourneyId != null) {
                        FaresDetails faresDetailsModel = new FaresDetails(
                                faresSections.vehicleJourneyId,
                                faresSections.price,
                                faresSections.isPresto,
                                faresSections.onTapOffDisclaimer,
                                faresSections.farePolicyMayVaryDisclaimer,
                                faresSections.isDiscounted,
                                faresSections.prestoFareUnavailableDisclaimer,
                                faresSections.isIncluded,
                                faresSections.transfertCredit);
                        faresDetailsListModel.add(faresDetailsModel);
                    }
                }
            }
            faresModel = new Fares(faresResponse.id, faresResponse.price, faresResponse.isPresto, faresDetailsListModel);
            return new FaresWithServerMessage(serverMessage, faresModel);
        }

        Log.e(tag, "Error translation Fares: id is null");
        return null;
    }

    /**
     * A null argument throws NullPointerException on the first getter call.
     */
    public FaresDataObject toFaresDataObject(FaresWithServerMessage faresWithServerMessage) {
        FaresDataObject faresDataObject = new FaresDataObject();
        faresDataObject.serverMessage = faresWithServerMessage.getServerMessage();
        faresDataObject.fares = faresWithServerMessage.getFares();
        return faresDataObject;
    }

    public FaresWithServerMessage toFaresWithServerMessage(FaresDataObject faresDataObject) {
        return new FaresWithServerMessage(faresDataObject.serverMessage,
                faresDataObject.fares);
    }
}
