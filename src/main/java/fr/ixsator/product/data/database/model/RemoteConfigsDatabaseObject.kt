/*
 * Keeps the remote configuration as a single ORMLite row of base URLs and API endpoint strings,
 * each defaulting to empty, keyed by a generated UUID that getDatabaseId exposes as the row
 * identity. clone copies every column one by one, id included. Any column added here must also be
 * added to clone, or copies will hold the empty default instead of the stored value.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import java.util.UUID

class RemoteConfigsDatabaseObject : DatabaseObject {

    /**
     * Gets a random UUID at construction; clone overwrites the copy's own fresh UUID with this
     * one.
     */
    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var rootURL = ""

    @DatabaseField
    var publicRootWebURL = ""
    @DatabaseField
    var privateRootWebURL = ""
    @DatabaseField
    var plansURL = ""
    @DatabaseField
    var oldGeoServerURL = ""
    @DatabaseField
    var newGeoServerURL = ""

    @DatabaseField
    var trafficURL = ""

    @DatabaseField
    var eshopURL = ""

    @DatabaseField
    var disruptionsURL = ""

    @DatabaseField
    var webDisruptionsURL = ""

    @DatabaseField
    var crowdsourcingURL = ""

    @DatabaseField
    var ssoURL = ""

    @DatabaseField
    var signalRTaxi: String = ""

    @DatabaseField
    var signalRJourneyPlanner: String = ""

    @DatabaseField
    var signalRVqb: String = ""

    @DatabaseField
    var cmApi: String = ""

    @DatabaseField
    var mediaApi: String = ""

    @DatabaseField
    var disruptionMediaApi: String = ""

    @DatabaseField
    var todURL: String = ""

    @DatabaseField
    var contactMenuURL: String = ""

    @DatabaseField
    var rgpdMenuURL: String = ""

    @DatabaseField
    var legalNoticeAndCGUMenuURL: String = ""

    /**
     * Builds a new object and copies all twenty-three columns into it. The copy is independent
     * because every field is an immutable String or UUID.
     */
    override fun clone(): DatabaseObject {
        val clone = RemoteConfigsDatabaseObject()
        clone.id = id
        clone.rootURL = rootURL
        clone.publicRootWebURL = publicRootWebURL
        clone.privateRootWebURL = privateRootWebURL
        clone.plansURL = plansURL
        clone.oldGeoServerURL = oldGeoServerURL
        clone.newGeoServerURL = newGeoServerURL
        clone.trafficURL = trafficURL
        clone.eshopURL = eshopURL
        clone.disruptionsURL = disruptionsURL
        clone.webDisruptionsURL = webDisruptionsURL
        clone.crowdsourcingURL = crowdsourcingURL
        clone.ssoURL = ssoURL
        clone.signalRTaxi = signalRTaxi
        clone.signalRJourneyPlanner = signalRJourneyPlanner
        clone.signalRVqb = signalRVqb
        clone.cmApi = cmApi
        clone.mediaApi = mediaApi
        clone.disruptionMediaApi = disruptionMediaApi
        clone.todURL = todURL
        clone.contactMenuURL = contactMenuURL
        clone.rgpdMenuURL = rgpdMenuURL
        clone.legalNoticeAndCGUMenuURL = legalNoticeAndCGUMenuURL

        return clone
    }

    /**
     * Returns the generated UUID key, not any of the stored URLs.
     */
    override fun getDatabaseId() = id
}
