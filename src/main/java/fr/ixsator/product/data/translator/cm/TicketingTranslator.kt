/*
 * Converts ticketing data between three layers: response objects from the ticketing server, the
 * app's domain models, and database objects for local storage. Server data enters through
 * toTicketOffer, toTicketNetwork, toQrCode, the two purchase mappers and toTicketValidation. These
 * replace missing fields with defaults and parse date strings through the injected
 * DateTimeManager. Domain objects go to storage through the to...DataBaseObject methods and come
 * back through the matching from... methods, with enums stored by id or by server string. Not
 * every field survives these round trips, so an object read back from storage can differ from the
 * one first built from a response.
 */
package fr.ixsator.product.data.translator.cm

import android.content.Context
import fr.ixsator.product.data.database.model.TicketOfferDataBaseObject
import fr.ixsator.product.data.database.model.ValidationDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.PurChaseDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.TicketNetworkDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.TicketNetworkSerializableObject
import fr.ixsator.product.data.http.response.ticketing.QrCodeDataResponse
import fr.ixsator.product.data.http.response.ticketing.SelectOfferResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingNetworkDataResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingOfferDataResponse
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseResponse
import fr.ixsator.product.data.http.response.ticketing.ValidationDataResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.ticketing.CategorySaleType
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.ticketing.PurchaseStatus
import fr.ixsator.product.domain.model.ticketing.QrCode
import fr.ixsator.product.domain.model.ticketing.StartValidityConcept
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.TicketNetwork
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.model.ticketing.TicketValidationStatusType
import fr.ixsator.product.domain.model.ticketing.ValidityDurationUnit
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Each method builds a fresh object from its argument and the
 * DateTimeManager, so the methods need no particular call order.
 */
class TicketingTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val context: Context
) {

    /**
     * Builds the domain offer from one server offer. The product's validityDuration is converted
     * to seconds through ValidityDurationUnit.toValidityDurationUnit(unit, value).resultInSecond.
     * The offer's own validityDuration and validityDurationUnit keep the raw server number and
     * unit string, with 0 and an empty string when absent. Acceptation dates are parsed only when
     * present and stay null otherwise.
     */
    fun toTicketOffer(result: TicketingOfferDataResponse): TicketOffer {

        // Only the first network feeds the product's networkName and networkIconUrl; any further networks appear
        // only in offerNetworks.
        val ticketingNetworkDataResponse = result.networks.firstOrNull()

        // Resolved once here so both branches below pass the same offer type.
        val offerType = OfferType.fromServer(result.offerType)

        // A missing sale category falls back to UNIT. The category's name, which the offer list
        // shows, becomes the product category (UNIT's serverValue without a sale category).
        val categorySaleType =
            result.saleCategory?.let { CategorySaleType.fromServer(it.code) }
                ?: CategorySaleType.UNIT

        // Both branches must keep the same field defaults. They differ only in the product's networkName
        // and networkIconUrl, which come from the first network, and in offerNetworks, which is filled only
        // when at least one network exists. Otherwise offerNetworks is left to the TicketOffer
        // default.
        return if (ticketingNetworkDataResponse != null) {
            // Absent fields get these defaults: empty strings for text, 0 for priority,
            // maxDuration and validityDuration, 0.0 for both prices, and 99 for maxInterChanges.
            // The else branch repeats these values by hand.
            TicketOffer(
                id = result.id,
                product = AccountMobilityGenericProduct(
                    networkName = ticketingNetworkDataResponse.name ?: "",
                    networkIconUrl = ticketingNetworkDataResponse.logo ?: "",
                    label = result.name ?: "",
                    validityDuration = ValidityDurationUnit.toValidityDurationUnit(
                        result.validityDurationUnit,
                        result.validityDuration
                    ).resultInSecond,
                    category = result.saleCategory?.name ?: categorySaleType.serverValue,
                    customText = result.offerDescription ?: "",
                ),
                offerName = result.name ?: "",
                offerPriority = result.offerPriority ?: 0,
                offerStartAcceptationDate = result.offerStartAcceptationDate?.let {
                    // The let only runs for a non-null string, so a missing start date reaches
                    // TicketOffer as null instead of being handed to the parser.
                    dateTimeManager.parseSimpleDate(
                        it
                    )
                },
                offerEndAcceptationDate = result.offerEndAcceptationDate?.let {
                    dateTimeManager.parseSimpleDate(
                        it
                    )
                },
                priceTaxIncluded = result.priceTaxIncluded ?: 0.0,
                priceTaxeFree = result.priceTaxeFree ?: 0.0,
                maxDuration = result.maxDuration ?: 0,
                maxInterChanges = result.maxInterchanges ?: 99,
                offerNetworks = result.networks.map { toTicketNetwork(it) },
                validityDuration = result.validityDuration ?: 0,
                validityDurationUnit = result.validityDurationUnit ?: "",
                offerType = offerType,
                categorySaleType = categorySaleType,
                startValidityConcept = result.startValidityConcept?.let {
                    // A missing start validity concept becomes UNSET without calling fromServer;
                    // only a present value is looked up.
                    StartValidityConcept.fromServer(
                        it
                    )
                } ?: StartValidityConcept.UNSET,
                description = result.offerDescription ?: ""
            )
        } else {
            // The product here gets no networkName or networkIconUrl arguments, so it keeps
            // AccountMobilityGenericProduct's own values for them.
            TicketOffer(
                id = result.id,
                product = AccountMobilityGenericProduct(
                    label = result.name ?: "",
                    category = result.saleCategory?.name ?: categorySaleType.serverValue,
                    validityDuration = ValidityDurationUnit.toValidityDurationUnit(
                        result.validityDurationUnit,
                        result.validityDuration
                    ).resultInSecond,
                    customText = result.offerDescription ?: "",
                ),
                offerName = result.name ?: "",
                priceTaxIncluded = result.priceTaxIncluded ?: 0.0,
                priceTaxeFree = result.priceTaxeFree ?: 0.0,
                offerPriority = result.offerPriority ?: 0,
                offerStartAcceptationDate = result.offerStartAcceptationDate?.let {
                    dateTimeManager.parseSimpleDate(
                        it
                    )
                },
                offerEndAcceptationDate = result.offerEndAcceptationDate?.let {
                    dateTimeManager.parseSimpleDate(
                        it
                    )
                },
                maxDuration = result.maxDuration ?: 0,
                maxInterChanges = result.maxInterchanges ?: 99,
                validityDuration = result.validityDuration ?: 0,
                validityDurationUnit = result.validityDurationUnit ?: "",
                offerType = offerType,
                categorySaleType = categorySaleType,
                startValidityConcept = result.startValidityConcept?.let {
                    StartValidityConcept.fromServer(
                        it
                    )
                } ?: StartValidityConcept.UNSET,
                description = result.offerDescription ?: ""
            )
        }
    }

    /**
     * Flattens a TicketOffer into a storable object. Enums are stored by their id, and networks
     * are copied into serializable objects. nameOffer comes from the product's label, not from
     * offerName. Of the product's fields, only the label is written here. Product validity dates
     * are not written, so fromOfferDataBaseObject fills them from the acceptation dates instead.
     */
    fun toOfferDataBaseObject(ticketOffer: TicketOffer): TicketOfferDataBaseObject {
        val ticketOfferDataBaseObject = TicketOfferDataBaseObject()
        ticketOfferDataBaseObject.apply {
            offerId = ticketOffer.id
            nameOffer = ticketOffer.product.label
            priceTaxIncluded = ticketOffer.priceTaxIncluded
            priceTaxeFree = ticketOffer.priceTaxeFree
            offerPriority = ticketOffer.offerPriority
            offerStartAcceptationDate = ticketOffer.offerStartAcceptationDate
            offerEndAcceptationDate = ticketOffer.offerEndAcceptationDate
            offerTypeId = ticketOffer.offerType.id
            categorySaleTypeId = ticketOffer.categorySaleType.id
            maxDuration = ticketOffer.maxDuration
            maxInterChanges = ticketOffer.maxInterChanges
            validityDuration = ticketOffer.validityDuration
            validityDurationUnit = ticketOffer.validityDurationUnit
            // Each network becomes a new serializable object, built positionally as id, code, name
            // and logo. This relies on TicketNetworkSerializableObject's constructor taking them
            // in that order. The copy is wrapped in an ArrayList to match the stored field's list
            // type.
            networks = ArrayList(ticketOffer.offerNetworks.map {
                TicketNetworkSerializableObject(
                    it.networkId,
                    it.networkCode,
                    it.networkName,
                    it.networkLogo
                )
            })
            // Stored ids are turned back into enums by fromId in fromOfferDataBaseObject. Changing
            // an enum's id would make rows that are already stored resolve to a different value.
            startValidityConceptId = ticketOffer.startValidityConcept.id
            description = ticketOffer.description
        }
        return ticketOfferDataBaseObject
    }

    fun fromOfferDataBaseObject(
        ticketOfferDataBaseObject: TicketOfferDataBaseObject
    ): TicketOffer {
        // The stored offer restores only label, duration and validity window on the product.
        // networkName, networkIconUrl, category and customText are not rebuilt, unlike an offer fresh from
        // toTicketOffer. For example, a stored maxDuration of 90 gives a validityDuration of
        // 5400 seconds.
        return TicketOffer(
            id = ticketOfferDataBaseObject.offerId,
            product = AccountMobilityGenericProduct(
                label = ticketOfferDataBaseObject.nameOffer,
                // Stored max duration is in minutes
                validityDuration = TimeUnit.MINUTES.toSeconds(ticketOfferDataBaseObject.maxDuration.toLong())
                    .toInt(),
                validityStartDate = ticketOfferDataBaseObject.offerStartAcceptationDate,
                validityEndDate = ticketOfferDataBaseObject.offerEndAcceptationDate
            ),
            offerName = ticketOfferDataBaseObject.nameOffer,
            priceTaxIncluded = ticketOfferDataBaseObject.priceTaxIncluded,
            priceTaxeFree = ticketOfferDataBaseObject.priceTaxeFree,
            offerPriority = ticketOfferDataBaseObject.offerPriority,
            offerType = OfferType.fromId(ticketOfferDataBaseObject.offerTypeId),
            categorySaleType = CategorySaleType.fromId(ticketOfferDataBaseObject.categorySaleTypeId),
            offerStartAcceptationDate = ticketOfferDataBaseObject.offerStartAcceptationDate,
            offerEndAcceptationDate = ticketOfferDataBaseObject.offerEndAcceptationDate,
            maxDuration = ticketOfferDataBaseObject.maxDuration,
            maxInterChanges = ticketOfferDataBaseObject.maxInterChanges,
            validityDuration = ticketOfferDataBaseObject.validityDuration,
            validityDurationUnit = ticketOfferDataBaseObject.validityDurationUnit,
            offerNetworks = ticketOfferDataBaseObject.networks.map {
                // Positional arguments again, in the same id, code, name, logo order written by
                // toOfferDataBaseObject. Swapping two String fields in TicketNetwork's constructor
                // would silently mix up code, name and logo.
                TicketNetwork(
                    it.networkId,
                    it.networkCode,
                    it.networkName,
                    it.networkLogo
                )
            },
            startValidityConcept = StartValidityConcept.fromId(ticketOfferDataBaseObject.startValidityConceptId),
            description = ticketOfferDataBaseObject.description
        )
    }

    /**
     * Copies the id and signature as they are, with no defaults and no parsing.
     */
    fun toQrCode(qrCodeDataResponse: QrCodeDataResponse): QrCode {
        return QrCode(
            qrCodeId = qrCodeDataResponse.id,
            signature = qrCodeDataResponse.signature
        )
    }

    /**
     * A missing name, code or logo becomes an empty string, and the id is copied as it is.
     * toTicketOffer uses this for every entry of offerNetworks.
     */
    fun toTicketNetwork(networkDataResponse: TicketingNetworkDataResponse): TicketNetwork {
        return TicketNetwork(
            networkId = networkDataResponse.id,
            networkName = networkDataResponse.name ?: "",
            networkCode = networkDataResponse.code ?: "",
            networkLogo = networkDataResponse.logo ?: ""
        )
    }

    /**
     * Field names differ between the layers: networkName is stored as networkname, and networkLogo
     * as networkIcon. fromNetworkDataBaseObject reads the same columns back, so a rename must be
     * made in both methods.
     */
    fun toNetworkDataBaseObject(ticketNetwork: TicketNetwork): TicketNetworkDataBaseObject {
        val ticketNetworkDataBaseObject = TicketNetworkDataBaseObject()
        ticketNetworkDataBaseObject.apply {
            networkId = ticketNetwork.networkId
            networkname = ticketNetwork.networkName
            networkIcon = ticketNetwork.networkLogo
            networkCode = ticketNetwork.networkCode
        }
        return ticketNetworkDataBaseObject
    }

    /**
     * Reads back the four columns written by toNetworkDataBaseObject and maps networkname and
     * networkIcon onto networkName and networkLogo.
     */
    fun fromNetworkDataBaseObject(ticketNetworkDataBaseObject: TicketNetworkDataBaseObject): TicketNetwork {
        return TicketNetwork(
            networkId = ticketNetworkDataBaseObject.networkId,
            networkCode = ticketNetworkDataBaseObject.networkCode,
            networkName = ticketNetworkDataBaseObject.networkname,
            networkLogo = ticketNetworkDataBaseObject.networkIcon
        )
    }

    /**
     * Most purchase fields come from the nested purchase object, which may be absent. In that case
     * the ids and counts become 0, the price 0.0, the date null, and the status
     * ISSUE_PURCHASE_DURING_PAYMENT. ledgerRef is read from the top level of the response, so it
     * is kept even when purchase is null.
     */
    fun toTicketPurchase(selectOfferResponse: SelectOfferResponse): TicketPurchase {
        return TicketPurchase(
            purchaseId = selectOfferResponse.purchase?.purchaseId ?: 0,
            offerId = selectOfferResponse.purchase?.offerId ?: 0,
            ledgerRef = selectOfferResponse.ledgerRef ?: "",
            purchasePriceTaxInclude = selectOfferResponse.purchase?.purchasePriceTaxInclude ?: 0.0,
            purchaseBoughtTicketCount = selectOfferResponse.purchase?.purchaseBoughtTicketCount
                ?: 0,
            purchaseBoughtTicketAvailable = selectOfferResponse.purchase?.purchaseAvailableTicket
                ?: 0,
            purchaseDateTime = selectOfferResponse.purchase?.purchaseDateTime?.let {
                dateTimeManager.parseSimpleDate(
                    it
                )
            },
            purchaseStatus = selectOfferResponse.purchase?.purchaseStatus?.let {
                // A null status, whether from a missing purchase or a missing field, falls back to
                // ISSUE_PURCHASE_DURING_PAYMENT. Only a present string is passed to fromServer.
                PurchaseStatus.fromServer(
                    it
                )
            } ?: PurchaseStatus.ISSUE_PURCHASE_DURING_PAYMENT,
        )
    }

    /**
     * Uses the same defaults as toTicketPurchase but reads from a flat purchase response.
     * purchaseId is copied without a fallback. ledgerRef is not passed, so the result keeps
     * TicketPurchase's default for it.
     */
    fun toPurchaseFromResponse(ticketingPurchaseResponse: TicketingPurchaseResponse): TicketPurchase {
        return TicketPurchase(
            purchaseId = ticketingPurchaseResponse.purchaseId,
            offerId = ticketingPurchaseResponse.offerId ?: 0,
            purchasePriceTaxInclude = ticketingPurchaseResponse.purchasePriceTaxInclude ?: 0.0,
            purchaseBoughtTicketCount = ticketingPurchaseResponse.purchaseBoughtTicketCount ?: 0,
            purchaseBoughtTicketAvailable = ticketingPurchaseResponse.purchaseAvailableTicket ?: 0,
            purchaseDateTime = ticketingPurchaseResponse.purchaseDateTime?.let {
                dateTimeManager.parseSimpleDate(
                    it
                )
            },
            purchaseStatus = ticketingPurchaseResponse.purchaseStatus?.let {
                PurchaseStatus.fromServer(
                    it
                )
            } ?: PurchaseStatus.ISSUE_PURCHASE_DURING_PAYMENT
        )
    }

    /**
     * Status is stored as its serverValue string and read back through PurchaseStatus.fromServer
     * in fromPurchaseDataBaseObject. Keeping serverValue and fromServer in step keeps the stored
     * status stable.
     */
    fun toPurchaseDataBaseObject(ticketPurchase: TicketPurchase): PurChaseDataBaseObject {
        val purchaseDataBaseObject = PurChaseDataBaseObject()
        purchaseDataBaseObject.apply {
            purchaseId = ticketPurchase.purchaseId
            offerId = ticketPurchase.offerId
            purchaseBoughtTicketCount = ticketPurchase.purchaseBoughtTicketCount
            purchaseBoughtTicketAvailable = ticketPurchase.purchaseBoughtTicketAvailable
            ledgerRef = ticketPurchase.ledgerRef
            purchaseStatus = ticketPurchase.purchaseStatus.serverValue
            purchasePriceTaxInclude = ticketPurchase.purchasePriceTaxInclude
            // A purchase with no date is stamped with the current time at the moment it is stored.
            // A purchase read back later therefore carries that storage time instead of null.
            purchaseDateTime = ticketPurchase.purchaseDateTime ?: dateTimeManager.getCurrentTime()
        }
        return purchaseDataBaseObject
    }

    /**
     * Reverses toPurchaseDataBaseObject field by field. The stored status string goes through
     * fromServer, the same lookup used for server responses.
     */
    fun fromPurchaseDataBaseObject(
        purChaseDataBaseObject: PurChaseDataBaseObject
    ): TicketPurchase {
        return TicketPurchase(
            purchaseId = purChaseDataBaseObject.purchaseId,
            offerId = purChaseDataBaseObject.offerId,
            ledgerRef = purChaseDataBaseObject.ledgerRef,
            purchasePriceTaxInclude = purChaseDataBaseObject.purchasePriceTaxInclude,
            purchaseBoughtTicketCount = purChaseDataBaseObject.purchaseBoughtTicketCount,
            purchaseBoughtTicketAvailable = purChaseDataBaseObject.purchaseBoughtTicketAvailable,
            purchaseDateTime = purChaseDataBaseObject.purchaseDateTime,
            purchaseStatus = PurchaseStatus.fromServer(purChaseDataBaseObject.purchaseStatus)
        )
    }

    /**
     * Start and interchange dates are parsed from the server strings. The end date is derived from
     * the start date when totalSeconds is present, and the result is assembled from these parsed
     * dates. A missing offerId becomes -1, while a missing purchaseId becomes 0.
     */
    fun toTicketValidation(validationDataResponse: ValidationDataResponse): TicketValidation {
        val validationStart = dateTimeManager.parseSimpleDate(validationDataResponse.validityStart)
        // End is derived from the start and total seconds when available, else taken from the server
        val validationEnd = validationDataResponse.totalSeconds?.toInt()?.let {
            // If addUnits returns null, the end date also falls back to the server's validityEnd.
            // That gives two routes to the same fallback: no totalSeconds, or addUnits failing.
            dateTimeManager.addUnits(
                validationStart, it
            ) ?: dateTimeManager.parseSimpleDate(validationDataResponse.validityEnd)
        } ?: dateTimeManager.parseSimpleDate(validationDataResponse.validityEnd)
        val validationInterChange =
            dateTimeManager.parseSimpleDate(validationDataResponse.interchangeDate)
        return TicketValidation(
            id = validationDataResponse.id,
            validityStart = validationStart,
            validityEnd = validationEnd,
            validityInterChangeStart = validationInterChange,
            remainingSeconds = validationDataResponse.remainingSeconds
                ?: dateTimeManager.toEpochSeconds(validationEnd).toInt(),
            totalSeconds = validationDataResponse.totalSeconds
                ?: dateTimeManager.getDaysBetween(validationEnd, validationStart).toInt(),
            ticketCount = validationDataResponse.ticketCount,
            interChangeCount = validationDataResponse.interchangeCounter,
            signature = validationDataResponse.signature,
            tagReaderType = TagReaderType.fromName(validationDataResponse.validationType),
            tagCode = validationDataResponse.tagCode,
            offerType = OfferType.fromServer(validationDataResponse.offerType),
            offerId = validationDataResponse.offerId ?: -1,
            networkId = validationDataResponse.networkId,
            purchaseId = validationDataResponse.purchaseId ?: 0
        )
    }

    /**
     * Builds an offline validation; it is marked as an interchange when an interchange date is given.
     */
    fun createValidation(
        signature: String,
        ticketType: Int,
        validityStartDate: Date,
        validityEndDate: Date,
        totalSeconds: Int,
        interChangeCount: Int = 0,
        interchangeEndDate: Date? = null,
        tagCode: String,
        tagReaderType: TagReaderType,
        offerType: OfferType,
        offerId: Int,
        productReferenceId: Int,
        networkId: Int
    ): TicketValidation {
        // ticketType fills ticketCount and productReferenceId fills purchaseId. offlineKeyVersion
        // is fixed at 1. No id is passed, so TicketValidation's default id applies until storage
        // assigns one. For example, with no interchangeEndDate, validityInterChangeStart equals
        // validityStartDate.
        return TicketValidation(
            validityStart = validityStartDate,
            validityEnd = validityEndDate,
            validityInterChangeStart = interchangeEndDate ?: validityStartDate,
            remainingSeconds = dateTimeManager.toEpochSeconds(validityEndDate).toInt(),
            totalSeconds = totalSeconds,
            ticketCount = ticketType,
            interChangeCount = interChangeCount,
            signature = signature,
            offlineKeyVersion = 1,
            ticketValidationStatusType = if (interchangeEndDate == null) TicketValidationStatusType.OFFLINE else TicketValidationStatusType.OFFLINE_INTERCHANGE,
            tagReaderType = tagReaderType,
            tagCode = tagCode,
            offerType = offerType,
            offerId = offerId,
            networkId = networkId,
            purchaseId = productReferenceId
        )
    }

    /**
     * Writes a validation for storage, with enums stored by id. remainingSeconds is not stored,
     * because fromValidationDataBaseObject recomputes it on every read. offlineKeyVersion and
     * purchaseId are not set here, so the stored object keeps its own values for them.
     */
    fun toValidationDataBaseObject(ticketValidation: TicketValidation): ValidationDataBaseObject {
        val validationDataBaseObject = ValidationDataBaseObject()
        validationDataBaseObject.apply {
            validationId = ticketValidation.id
            // The !! on the three dates throws NullPointerException if any of them is null.
            // createValidation always sets all three, because it falls back to the start date for
            // the interchange date.
            validationStartDate = ticketValidation.validityStart!!
            validationEndDate = ticketValidation.validityEnd!!
            validationInterChangeDate = ticketValidation.validityInterChangeStart!!
            interChangeCount = ticketValidation.interChangeCount
            totalSeconds = ticketValidation.totalSeconds
            ticketCount = ticketValidation.ticketCount
            signature = ticketValidation.signature
            validationStatusTypeId = ticketValidation.ticketValidationStatusType.id
            readerTypeId = ticketValidation.tagReaderType.id
            tagCode = ticketValidation.tagCode
            offerId = ticketValidation.offerId
            offerTypeId = ticketValidation.offerType.id
            networkId = ticketValidation.networkId
        }
        return validationDataBaseObject
    }

    /**
     * Enum fields come back through fromId. remainingSeconds is not read from storage but
     * recomputed from the stored end date through toEpochSeconds each time this runs.
     */
    fun fromValidationDataBaseObject(
        validationDataBaseObject: ValidationDataBaseObject
    ): TicketValidation {
        return TicketValidation(
            id = validationDataBaseObject.validationId,
            validityStart = validationDataBaseObject.validationStartDate,
            validityEnd = validationDataBaseObject.validationEndDate,
            validityInterChangeStart = validationDataBaseObject.validationInterChangeDate,
            remainingSeconds = dateTimeManager.toEpochSeconds(validationDataBaseObject.validationEndDate)
                .toInt(),
            totalSeconds = validationDataBaseObject.totalSeconds,
            ticketCount = validationDataBaseObject.ticketCount,
            interChangeCount = validationDataBaseObject.interChangeCount,
            offlineKeyVersion = validationDataBaseObject.offlineKeyVersion,
            signature = validationDataBaseObject.signature,
            ticketValidationStatusType = TicketValidationStatusType.fromId(validationDataBaseObject.validationStatusTypeId),
            tagReaderType = TagReaderType.fromId(validationDataBaseObject.readerTypeId),
            tagCode = validationDataBaseObject.tagCode,
            offerId = validationDataBaseObject.offerId,
            offerType = OfferType.fromId(validationDataBaseObject.offerTypeId),
            networkId = validationDataBaseObject.networkId,
            purchaseId = validationDataBaseObject.purchaseId
        )
    }
}
