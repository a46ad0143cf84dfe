/*
 * Holds the service base addresses as mutable strings, all starting at the same initial value. Any
 * property that is never reassigned keeps pointing at that shared address.
 */
package fr.ixsator.product.domain.config

/**
 * Assignments are not checked, so a new value does not have to keep the trailing slash that every
 * initial value has.
 */
class RemoteConfigs {
    var loginUrl = "http://fakeUrl/"
    var apiBaseUrl = "http://fakeUrl/"
    var eShopUrl = "http://fakeUrl/"
    var cardUrl = "http://fakeUrl/"
    var offerUrl = "http://fakeUrl/"
    var orderUrl = "http://fakeUrl/"
    var basketUrl = "http://fakeUrl/"
    var paymentUrl = "http://fakeUrl/"
    var ticketUrl = "http://fakeUrl/"
    var profileUrl = "http://fakeUrl/"
    var mediaUrl = "http://fakeUrl/"
    var cebUrl = "http://fakeUrl/"
    var invoiceUrl = "http://fakeUrl/"
    var historyUrl = "http://fakeUrl/"
    var mapUrl = "http://fakeUrl/"
    var tokenUrl = "http://fakeUrl/"
    var contactUrl = "http://fakeUrl/"
    var notificationUrl = "http://fakeUrl/"
    var supportUrl = "http://fakeUrl/"
    var newsUrl = "http://fakeUrl/"
    var helpUrl = "http://fakeUrl/"
    var configUrl = "http://fakeUrl/"
}
