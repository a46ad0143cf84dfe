/*
 * Keeps one SignalR hub connection for three server feeds (quotes, booking status and taxi
 * tracking), using the connection, `hubConnection`, `signalRFuture` and connected state held by
 * the parent class. Each subscribe method first stores its ids and options. If connected, it binds
 * a handler to a server message with `on` and invokes the matching hub method. If not, it sets a
 * pending flag and calls `connect`, and the start callback replays every pending subscription from
 * the stored fields. Unsubscribe methods clear the pending flag, tell the server, unbind the
 * handler and call `disconnect`, which in turn unsubscribes whatever is still active and clears
 * the ids.
 */
package fr.ixsator.product.data.http.signalr

import fr.ixsator.product.domain.infrastructure.LoggerWrapper

import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class TaxiSignalRControllerImpl(
        url: String,
        private val loggerWrapper: LoggerWrapper,
        signalRHandlerFactory: SignalRHandlerFactory
) : RealTimeParentControllerImpl(TAG, url, loggerWrapper), TaxiSignalRController {

    companion object {
        // Tag is taken from the constructor reference's class, not from this class
        private val TAG = TaxiSignalRControllerImpl::class.java.simpleName

        /**
         * Names of server-to-client messages, bound to handlers with `on` and unbound with
         * `remove`.
         */
        private const val QUOTES_RECEIVED: String = "OnQuotesUpdated"
        private const val POSITION_TAXI_RECEIVED: String = "OnBookingTracking"
        private const val BOOKING_STATUS_CHANGED: String = "OnBookingStatusChanged"

        /**
         * Names of hub methods invoked on the server, each with one id as argument.
         */
        private const val SUBSCRIBE_QUOTES: String = "SubscribeQuotes"
        private const val UNSUBSCRIBE_QUOTES: String = "UnsubscribeQuotes"
        private const val SUBSCRIBE_BOOKINGS_STATUS: String = "SubscribeUpdateBooking"
        private const val UNSUBSCRIBE_BOOKINGS_STATUS: String = "UnsubscribeUpdateBooking"
        private const val TRACK_BOOKING: String = "TrackBooking"
        private const val UNTRACK_BOOKING: String = "UntrackBooking"
    }

    /**
     * Set to true only after the handler was bound and the hub method invoked on a live
     * connection; read and written through the synchronized accessors below.
     */
    private var isQuotesSubscribed: Boolean = false
    private var isTaxiTracked: Boolean = false
    private var isBookingStatusSubscribed: Boolean = false

    /**
     * Pending flags, set when a subscription was asked for while disconnected and read by the
     * start callback to replay it; only the matching unsubscribe clears them.
     */
    private var tryConnectStatusBooking: Boolean = false
    private var tryConnectTracking: Boolean = false
    private var tryConnectQuotes: Boolean = false

    /**
     * Shared by tracking and booking status, so the last call to either sets the id both use; both
     * ids are nulled by `disconnect`.
     */
    private var bookingId: String? = null
    private var quotesId: String? = null

    /**
     * Quote options kept so a replay after connecting sends the same values; defaults are one
     * passenger and no luggage.
     */
    private var nbPassengers: Int = 1
    private var nbLuggages: Int = 0
    private var pickupTime: String? = null

    /**
     * Handlers are created once and reused for every re-subscription.
     */
    private val taxiQuotesHandler = signalRHandlerFactory.createTaxiQuotesHandler()
    private val taxiBookingTrackingHandler = signalRHandlerFactory.createTaxiBookingHandler()
    private val taxiBookingStatusHandler = signalRHandlerFactory.createTaxiBookingStatusHandler()

    private fun connectBookingStatus() {
        // The flag is set before `connect` so the start callback already sees it when it
        // completes.
        tryConnectStatusBooking = true

        connect()
    }

    @Synchronized
    private fun isBookingStatusSubscribed(): Boolean {
        return isBookingStatusSubscribed
    }

    @Synchronized
    private fun setBookingStatusSubscribed(isSubscribed: Boolean) {
        isBookingStatusSubscribed = isSubscribed
    }

    private fun connectQuotes() {
        tryConnectQuotes = true

        connect()
    }

    private fun connectTracking() {
        tryConnectTracking = true

        connect()
    }

    @Synchronized
    private fun isQuotesSubscribed(): Boolean {
        return isQuotesSubscribed
    }

    @Synchronized
    private fun setQuotesSubscribed(isSubscribed: Boolean) {
        isQuotesSubscribed = isSubscribed
    }

    @Synchronized
    private fun isTaxiTracked(): Boolean {
        return isTaxiTracked
    }

    @Synchronized
    private fun setTaxiTracked(isTaxiTracked: Boolean) {
        this.isTaxiTracked = isTaxiTracked
    }

    /**
     * Starts the hub connection and, once connected, replays the pending subscriptions.
     */
    private fun startHubConnection(): Completable {
        // Subscribing to the start result is what reports the outcome through `setConnected`; the
        // returned Completable is not used by `connect`.
        signalRFuture = hubConnection!!.start()
        signalRFuture!!.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                setConnected(true)
                // Replay example: `subscribeQuotes("q1", 2, 1, null)` while disconnected stores
                // those values, and once start completes the same call runs again, now taking the
                // connected branch.
                if (tryConnectQuotes && quotesId != null) {
                    subscribeQuotes(quotesId!!, nbPassengers, nbLuggages, pickupTime)
                }
                if (tryConnectTracking && bookingId != null) {
                    trackTaxi(bookingId!!)
                }
                // Booking status also checks that it is not already subscribed, because
                // `subscribeStatusBooking` has no such guard of its own.
                if (tryConnectStatusBooking && !isBookingStatusSubscribed() && bookingId != null) {
                    subscribeStatusBooking(bookingId!!)
                }
            }

            override fun onError(e: Throwable) {
                // Pending flags stay set on failure, so a later successful start still replays
                // them.
                setConnected(false)
            }

        })


        return signalRFuture!!
    }

    override fun connect(): Boolean? {
        // A non-null result from the parent is returned as is and no start is attempted; only null
        // leads to starting the hub, and `true` means start was requested, not finished.
        val connectionResult = super.connect()
        if (connectionResult != null) {
            return connectionResult
        }

        startHubConnection()
        return true
    }

    override fun disconnect(): Boolean {
        // The parent's result is captured first and returned only after the active subscriptions
        // are torn down.
        val isHubDisconnected = super.disconnect()

        if (isQuotesSubscribed()) {
            unSubscribeQuotes()
        }
        if (isTaxiTracked()) {
            unTrackTaxi()
        }
        if (isBookingStatusSubscribed()) {
            unSubscribeStatusBooking()
        }
        // Ids are cleared last so the unsubscribe calls above still send the current ids.
        quotesId = null
        bookingId = null

        return isHubDisconnected
    }

    /**
     * Register to receive quote updates, connecting first if needed.
     */
    override fun subscribeQuotes(quotesId: String, nbPassengers: Int, nbLuggages: Int, pickupTime: String?) {
        // The old id is kept so the server can be told to drop it before switching to the new one.
        val previousQuotesId = this.quotesId
        this.quotesId = quotesId
        this.nbPassengers = nbPassengers
        this.nbLuggages = nbLuggages
        this.pickupTime = pickupTime
        try {
            if (isConnected()) {
                // Same id while subscribed sends nothing; a different id first unsubscribes the
                // old one and unbinds the handler so the block below subscribes again.
                if (isQuotesSubscribed() && previousQuotesId != quotesId) {
                    hubConnection!!.invoke(UNSUBSCRIBE_QUOTES, previousQuotesId)
                    hubConnection!!.remove(QUOTES_RECEIVED)
                    setQuotesSubscribed(false)
                }
                if (!isQuotesSubscribed()) {
                    loggerWrapper.debug(TAG, "request parameters => quotesId : $quotesId pickupTime : $pickupTime")
                    // Options go to the handler before it is bound, so the first update received
                    // already uses them.
                    taxiQuotesHandler.setTaxiOptionsParameters(nbPassengers, nbLuggages, pickupTime)
                    hubConnection!!.on(QUOTES_RECEIVED, taxiQuotesHandler, String::class.java)
                    hubConnection!!.invoke(SUBSCRIBE_QUOTES, quotesId)
                    setQuotesSubscribed(true)
                }
            } else {
                // The parameters were stored above, so the replay after connecting uses them.
                connectQuotes()
            }
        } catch (ex: Exception) {
            // On any hub failure the subscribed flag is left as it was and the connection is
            // marked down.
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }

    }

    /**
     * Register to receive status changes of the booking, connecting first if needed.
     */
    override fun subscribeStatusBooking(bookingId: String) {
        this.bookingId = bookingId
        try {
            if (isConnected()) {
                taxiBookingStatusHandler.setBookingId(bookingId)
                // Removing before `on` leaves a single bound handler, since the subscription is
                // sent again on every call even when already subscribed.
                hubConnection!!.remove(BOOKING_STATUS_CHANGED)
                hubConnection!!.on(BOOKING_STATUS_CHANGED, taxiBookingStatusHandler, String::class.java)
                hubConnection!!.invoke(SUBSCRIBE_BOOKINGS_STATUS, bookingId)
                setBookingStatusSubscribed(true)
            } else {
                connectBookingStatus()
            }

        } catch (ex: Exception) {
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }

    }

    /**
     * Register to receive tracking updates of the booked taxi, connecting first if needed.
     */
    override fun trackTaxi(bookingId: String) {
        this.bookingId = bookingId
        try {
            if (isConnected()) {
                // When already tracking, no new request is sent and the new booking id is only
                // stored.
                if (!isTaxiTracked()) {
                    hubConnection!!.on(POSITION_TAXI_RECEIVED, taxiBookingTrackingHandler, String::class.java)
                    hubConnection!!.invoke(TRACK_BOOKING, bookingId)
                    setTaxiTracked(true)
                }
            } else {
                connectTracking()
            }
        } catch (ex: Exception) {
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }

    }

    /**
     * Unregister from quote updates.
     */
    override fun unSubscribeQuotes() {
        // Cleared first so a later reconnect does not replay this subscription.
        tryConnectQuotes = false
        try {
            if (isConnected() && isQuotesSubscribed()) {
                hubConnection!!.invoke(UNSUBSCRIBE_QUOTES, quotesId)
                hubConnection!!.remove(QUOTES_RECEIVED)
                taxiQuotesHandler.clear()
                // `disconnect` acts on the whole hub connection, not only on this feed.
                disconnect()
            }
            // The flag is cleared even when nothing was sent because the connection was down.
            setQuotesSubscribed(false)
        } catch (ex: Exception) {
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }

    }

    /**
     * Unregister from message received all modifications from booking status.
     */
    override fun unSubscribeStatusBooking() {
        tryConnectStatusBooking = false
        try {
            if (isConnected() && isBookingStatusSubscribed()) {
                // Uses the stored booking id, the last one passed to either tracking or status.
                hubConnection!!.invoke(UNSUBSCRIBE_BOOKINGS_STATUS, bookingId)
                hubConnection!!.remove(BOOKING_STATUS_CHANGED)
                disconnect()
            }
            setBookingStatusSubscribed(false)
        } catch (ex: Exception) {
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }

    }

    /**
     * Unregister from message received all modifications from tracked taxi.
     */
    override fun unTrackTaxi() {
        tryConnectTracking = false
        try {
            if (isConnected() && isTaxiTracked()) {
                // Uses the stored booking id, the last one passed to either tracking or status.
                hubConnection!!.invoke(UNTRACK_BOOKING, bookingId)
                hubConnection!!.remove(POSITION_TAXI_RECEIVED)
                disconnect()
            }
            setTaxiTracked(false)
        } catch (ex: Exception) {
            loggerWrapper.error(TAG, "Error while subscribing and not connected: $ex", ex)
            setConnected(false)
        }
    }
}
