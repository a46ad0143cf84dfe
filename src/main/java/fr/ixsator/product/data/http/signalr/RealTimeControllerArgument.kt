package fr.ixsator.product.data.http.signalr

/**
 * One tracked real-time subscription: a line, its direction and the stop. Equal arguments stand
 * for the same subscription, so a set holds each once.
 */
data class RealTimeControllerArgument(val lineId: Int, val direction: Int, val stopId: Int)
