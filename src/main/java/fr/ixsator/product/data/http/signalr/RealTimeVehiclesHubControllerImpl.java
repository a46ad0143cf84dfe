/*
 * Follows real-time vehicle positions over a SignalR hub by joining server groups named after a
 * line and direction, or after a journey. Each line or journey asked for is recorded in a tracking
 * set, even while offline, and startHubConnection replays both sets when a connection comes up.
 * The two message handlers are registered once per connection, with handlersOwner recording which
 * connection holds them. The subscribed flag records that a join has succeeded; disconnect clears
 * it along with both sets.
 */
package fr.ixsator.product.data.http.signalr;

import com.microsoft.signalr.Action2;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import java.util.HashSet;
import java.util.Set;

public class RealTimeVehiclesHubControllerImpl extends RealTimeParentControllerImpl implements RealTimeVehiclesHubController {

    private static final String TAG = RealTimeVehiclesHubControllerImpl.class.getSimpleName();

    private static final String JOIN = "Join";
    private static final String LEAVE = "Leave";
    private static final String PREFIX_ARG_JOURNEY = "#vJourneyId:";
    private static final String PREFIX_ARG_LINE = "#lineId:";
    private static final String SEPARATOR = ":";
    private static final String DATA_RECEIVED = "dataReceived";
    private static final String OBSOLETE_RECEIVED = "obsoleteReceived";
    private final Action2<String, String> vehicleHandler;
    private final Action2<String, String> vehicleObsoleteHandler;
    /**
     * Lines to follow, kept while disconnected so the next start can join them again.
     */
    private final Set<RealTimeControllerArgument> trackedArguments;
    private final Set<String> trackedJourneyIds;

    private final LoggerWrapper loggerWrapper;
    private boolean subscribed;
    /**
     * The connection the handlers were last registered on, compared by identity so a rebuilt
     * connection gets them registered again.
     */
    private Object handlersOwner;


    public RealTimeVehiclesHubControllerImpl(String host, LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, UserRequestRefProvider userRequestRefProvider) {
        super(TAG, host, loggerWrapper, userRequestRefProvider);
        this.loggerWrapper = loggerWrapper;
        setSubscribed(false);
        trackedArguments = new HashSet<>();
        trackedJourneyIds = new HashSet<>();
        vehicleHandler = signalRHandlerFactory.createVehicleHandler();
        vehicleObsoleteHandler = signalRHandlerFactory.createVehicleObsoleteHandler();

    }

    private Action2<String, String> onDataReceived() {
        return vehicleHandler;
    }

    private Action2<String, String> onObsoleteReceived() {
        return vehicleObsoleteHandler;
    }

    private void registerHandlers() {
        // A new hubConnection built by the parent's connect differs from handlersOwner, so the
        // handlers are added again; further subscriptions on the same connection skip this step.
        if (handlersOwner != hubConnection) {
            hubConnection.on(DATA_RECEIVED, onDataReceived(), String.class, String.class);
            hubConnection.on(OBSOLETE_RECEIVED, onObsoleteReceived(), String.class, String.class);
            handlersOwner = hubConnection;
        }
    }


    private synchronized void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }


    private void startHubConnection() {
        signalRFuture = hubConnection.start();
        // When the start completes, the tracked lines and journeys are joined again, unless a
        // subscription is already flagged.
        signalRFuture.subscribe(() -> {
            setConnected(true);
            if (!isSubscribed()) {
                for (RealTimeControllerArgument rtca : trackedArguments) {
                    subscribe(rtca.getLineId(), rtca.getDirection(), rtca.getStopId());
                }
                for (String journeyId : trackedJourneyIds) {
                    subscribe(journeyId);
                }
            }
        }, x -> setConnected(false))
                .dispose();
    }

    @Override
    public Boolean connect() {
        // Null from the parent means it just built and started a connection, so the replay start
        // runs; true or false are returned unchanged.
        Boolean b = super.connect();
        if (b != null) {
            return b;
        }
        startHubConnection();
        return true;
    }

    @Override
    public boolean disconnect() {
        boolean b = super.disconnect();
        // Unlike unsubscribe, both tracking sets are dropped here, so a later connect replays
        // nothing until new subscriptions arrive.
        trackedArguments.clear();
        trackedJourneyIds.clear();
        setSubscribed(false);
        return b;
    }

    @Override
    public synchronized boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public void subscribe(int lineId, int direction, int destId) {
        RealTimeControllerArgument realTimeControllerArgument = new RealTimeControllerArgument(lineId, direction, destId);
        // Recorded before the connection check, so a line asked for while offline is joined on the
        // next start.
        trackedArguments.add(realTimeControllerArgument);
        try {
            if (isConnected()) {
                registerHandlers();
                // The join name carries only line and direction, so destId is stored in the
                // tracked argument and not sent.
                hubConnection.invoke(JOIN, PREFIX_ARG_LINE + lineId + SEPARATOR + direction);
                setSubscribed(true);
            }
        } catch (Exception e) {
            this.loggerWrapper.error(TAG, "Error while subscribing and not connected: " + e.toString(), e);
            // A failed join or registration clears the connected flag, so later calls skip the hub
            // until a new connect.
            setConnected(false);
        }
    }

    @Override
    public void unsubscribe(int lineId, int direction, int destId) {
        RealTimeControllerArgument realTimeControllerArgument = new RealTimeControllerArgument(lineId, direction, destId);
        try {
            // While offline or not flagged as subscribed, nothing is removed, so the line is still
            // replayed on the next start.
            if (isConnected() && subscribed) {
                hubConnection.invoke(LEAVE, PREFIX_ARG_LINE + lineId + SEPARATOR + direction + SEPARATOR + destId);
                // The handlers are shared, so they are removed only once no line or journey is
                // tracked any more.
                trackedArguments.remove(realTimeControllerArgument);
                // Both tracked lines and tracked journeys keep the flag set.
                if (trackedArguments.isEmpty() && trackedJourneyIds.isEmpty()) {
                    hubConnection.remove(DATA_RECEIVED);
                    hubConnection.remove(OBSOLETE_RECEIVED);
                    handlersOwner = null;
                    setSubscribed(false);
                }
            }
        } catch (Exception e) {
            loggerWrapper.error(TAG, "Error while unsubscribing and not connected: " + e.toString(), e);
            setConnected(false);

        }
    }

    @Override
    public void subscribe(String journeyId) {
        // Recorded before the connection check so a journey asked for while offline is replayed;
        // here the join is sent before the handlers are registered.
        trackedJourneyIds.add(journeyId);
        try {
            if (isConnected()) {
                hubConnection.invoke(JOIN, PREFIX_ARG_JOURNEY + journeyId);
                registerHandlers();
                setSubscribed(true);
            }
        } catch (Exception e) {
            this.loggerWrapper.error(TAG, "Error while subscribing and not connected: " + e.toString(), e);
            setConnected(false);
        }
    }

    @Override
    public void unsubscribe(String journeyId) {
        try {
            // As with lines, a journey left while offline stays tracked and is joined again on the
            // next start.
            if (isConnected() && subscribed) {
                hubConnection.invoke(LEAVE, PREFIX_ARG_JOURNEY + journeyId);
                trackedJourneyIds.remove(journeyId);
                if (trackedJourneyIds.isEmpty() && trackedArguments.isEmpty()) {
                    hubConnection.remove(DATA_RECEIVED);
                    hubConnection.remove(OBSOLETE_RECEIVED);
                    handlersOwner = null;
                    setSubscribed(false);
                }
            }
        } catch (Exception e) {
            loggerWrapper.error(TAG, "Error while unsubscribing and not connected: " + e.toString(), e);
            setConnected(false);
        }
    }

}
