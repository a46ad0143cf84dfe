/*
 * Saves fares together with their server message and reads them back, converting between the
 * domain FaresWithServerMessage and the database FaresDataObject through FaresTranslator. Reads go
 * through FaresDataReader and writes through FaresDataWriter, so each direction has one accessor
 * and one translator call per item. The constructor also stores watchdog, scheduled watchdog and
 * planned trip accessors, two more translators and a logger for the wider repository contract.
 */
package fr.ixsator.product.data.repository.trip;

import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import java.util.ArrayList;
import java.util.List;

public class UserPlannedTripRepository implements PersistentPlannedTripRepository {
    public final TripResultTranslator tripResultTranslator;
    public final WatchdogTranslator watchdogTranslator;
    public final FaresTranslator faresTranslator;
    public final WatchdogDataReader watchdogDataReader;
    public final WatchdogDataWriter watchdogDataWriter;
    public final ScheduledWatchdogDataReader scheduledWatchdogDataReader;
    public final ScheduledWatchdogDataWriter scheduledWatchdogDataWriter;
    public final PlannedTripDataReader plannedTripDataReader;
    public final PlannedTripDataWriter plannedTripDataWriter;
    public final FaresDataReader faresDataReader;
    public final FaresDataWriter faresDataWriter;
    public final LoggerWrapper logger;

    /**
     * Takes every collaborator as a parameter and keeps each in a final field; none is checked for
     * null, so a missing dependency fails only when a method first reaches it.
     */
    public UserPlannedTripRepository(TripResultTranslator tripResultTranslator, WatchdogTranslator watchdogTranslator, FaresTranslator faresTranslator,
                                     WatchdogDataReader watchdogDataReader, WatchdogDataWriter watchdogDataWriter,
                                     ScheduledWatchdogDataReader scheduledWatchdogDataReader, ScheduledWatchdogDataWriter scheduledWatchdogDataWriter,
                                     PlannedTripDataReader plannedTripDataReader, PlannedTripDataWriter plannedTripDataWriter,
                                     FaresDataReader faresDataReader, FaresDataWriter faresDataWriter,
                                     LoggerWrapper logger) {
        this.tripResultTranslator = tripResultTranslator;
        this.watchdogTranslator = watchdogTranslator;
        this.faresTranslator = faresTranslator;
        this.watchdogDataReader = watchdogDataReader;
        this.watchdogDataWriter = watchdogDataWriter;
        this.scheduledWatchdogDataReader = scheduledWatchdogDataReader;
        this.scheduledWatchdogDataWriter = scheduledWatchdogDataWriter;
        this.plannedTripDataReader = plannedTripDataReader;
        this.plannedTripDataWriter = plannedTripDataWriter;
        this.faresDataReader = faresDataReader;
        this.faresDataWriter = faresDataWriter;
        this.logger = logger;
    }

    @Override
    public final List<FaresWithServerMessage> getPlannedTrips(String arrivalTime) {
        // The arrivalTime key goes straight to the reader, which alone decides which stored
        // records match it.
        List<FaresDataObject> faresDataObjectList = faresDataReader.getFares(arrivalTime);
        // Both a null and an empty result give null rather than an empty list, so callers must
        // null-check the return value.
        if (faresDataObjectList == null || faresDataObjectList.size() == 0) {
            return null;
        }

        // Each stored object becomes one domain object in the reader's order; for example, three
        // rows from the reader yield a list of three FaresWithServerMessage.
        List<FaresWithServerMessage> faresWithServerMessageList = new ArrayList<>();
        for (FaresDataObject faresDataObject : faresDataObjectList) {
            faresWithServerMessageList.add(faresTranslator.toFaresWithServerMessage(faresDataObject));
        }
        // Clearing empties the list the reader handed back, after every element has already been
        // converted into the new list, so the returned result keeps all its entries.
        faresDataObjectList.clear();
        return faresWithServerMessageList;
    }

    @Override
    public void saveFares(FaresWithServerMessage fares) {
        // Saving is the reverse path: translate to the database model first, then hand it to the
        // writer; nothing is returned, so a failure shows only as an exception from one of those
        // calls.
        FaresDataObject faresDataObject = faresTranslator.toFaresDataObject(fares);
        faresDataWriter.storeFares(faresDataObject);
    }
}
