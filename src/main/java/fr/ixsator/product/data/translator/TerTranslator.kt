/*
 * Converts TER server responses into domain models, and moves a materialized ticket between its
 * domain form and its database object in both directions. Most methods are stateless
 * field-by-field mappings, and the injected DateTimeManager does all date parsing. Conversions
 * build on each other: product sets and quotes go through toProduct, departure and arrival sets
 * through toLocation, and offers through toQuote and toTripSegment. A TerMaterializationSet is
 * built either from the server by toMaterializationSet or from storage by
 * toAnyToTerMaterializationSet, and toAnyToDbData writes it back. Most constructors here take
 * positional arguments, so each mapping depends on its argument order matching the constructor's
 * parameters.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.SegmentToMaterializeSerializableObject
import fr.ixsator.product.data.database.model.TrainTicketDataBaseObject
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse
import fr.ixsator.product.data.http.response.ter.GetCardResponse
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse
import fr.ixsator.product.data.http.response.ter.GetProductsResponse
import fr.ixsator.product.data.http.response.ter.LabelsToMaterializeResponse
import fr.ixsator.product.data.http.response.ter.LocationResponse
import fr.ixsator.product.data.http.response.ter.PeriodResponse
import fr.ixsator.product.data.http.response.ter.ProductResponse
import fr.ixsator.product.data.http.response.ter.SegmentToMaterializeResponse
import fr.ixsator.product.data.http.response.ter.TerOfferResponse
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse
import fr.ixsator.product.data.http.response.ter.TerOrderResponse
import fr.ixsator.product.data.http.response.ter.TerQuoteResponse
import fr.ixsator.product.data.http.response.ter.TerServicesResponse
import fr.ixsator.product.data.http.response.ter.TerTripSegmentResponse
import fr.ixsator.product.data.http.response.ter.TermsOfSaleToMaterializeResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ter.TerArrivalSet
import fr.ixsator.product.domain.model.ter.TerCard
import fr.ixsator.product.domain.model.ter.TerCardOffer
import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.model.ter.TerLabelsToMaterialize
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerOfferResult
import fr.ixsator.product.domain.model.ter.TerOrder
import fr.ixsator.product.domain.model.ter.TerPassenger
import fr.ixsator.product.domain.model.ter.TerPeriod
import fr.ixsator.product.domain.model.ter.TerProduct
import fr.ixsator.product.domain.model.ter.TerProductSet
import fr.ixsator.product.domain.model.ter.TerQuote
import fr.ixsator.product.domain.model.ter.TerSegmentsToMaterialize
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.domain.model.ter.TerTermsOfSaleToMaterialize
import fr.ixsator.product.domain.model.ter.TerTripSegment
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerLocationType
import fr.ixsator.product.domain.type.TerProductFamilyType

import java.util.Date
import java.util.UUID

import javax.inject.Inject

/**
 * Holds no mutable state, so one instance can serve any number of conversions; dateTimeManager is
 * its only collaborator and is supplied by injection.
 */
class TerTranslator @Inject constructor(private val dateTimeManager: DateTimeManager) {

    fun toArrivalSet(serverModel: GetProductArrivalsResponse): TerArrivalSet {
        // Each arrival becomes a TerLocation through toLocation, and list order is kept; the
        // correlation id is copied unchanged.
        return TerArrivalSet(serverModel.arrivals.map(::toLocation), serverModel.correlationId)
    }

    fun toCard(serverModel: GetCardResponse) = TerCard(serverModel.label)

    /**
     * Departures, dates and periods are mapped independently, so their list sizes need not match;
     * dates are parsed with the same DateTimeManager call that toDate makes, and periods go
     * through toPeriod.
     */
    fun toDepartureSet(serverModel: GetProductDeparturesResponse): TerDepartureSet {
        return TerDepartureSet(
            serverModel.departures.map(::toLocation),
            serverModel.dates.map { dateTimeManager.getDateAsUtcWithZSymbol(it) },
            serverModel.periods.map(::toPeriod),
            serverModel.correlationId
        )
    }

    /**
     * The type may be null here, and what null maps to is decided by TerGeographyType.fromValue.
     */
    fun toGeographyType(type: String?) = TerGeographyType.fromValue(type)

    /**
     * Arguments are positional, so their order must stay aligned with the TerLabelsToMaterialize
     * constructor. Only fifteen values are passed, while anyToTeLabelsToMaterialize also supplies
     * the product and category labels, so those two take the constructor defaults on this path.
     */
    fun toLabelsToMaterialize(response: LabelsToMaterializeResponse): TerLabelsToMaterialize =
        TerLabelsToMaterialize(
            response.calendarToMaterialize,
            response.classToMaterialize,
            response.ctcrToMaterialize,
            response.purchaseDateToMaterialize,
            response.birthdateToMaterialize,
            response.distanceToMaterialize,
            response.commRelationLabelToMaterialize,
            response.viasLabelToMaterialize,
            response.aTypePassengerNumber,
            response.bTypePassengerNumber,
            response.usagePeriodToMaterialize,
            response.priceToMaterialize,
            response.directionToMaterialize,
            response.terminalAndCNAMToMaterialize,
            response.holderToMaterialize
        )

    /**
     * The raw type string is resolved through toLocationType; code and label are copied as
     * received.
     */
    fun toLocation(response: LocationResponse) =
        TerLocation(response.code, response.label, toLocationType(response.type))

    /**
     * Unlike toGeographyType, this takes a non-null string.
     */
    fun toLocationType(type: String) = TerLocationType.fromValue(type)

    /**
     * partnerReference is not part of the response, so the caller must supply it; it becomes the
     * first field of the set and is later persisted by toAnyToDbData.
     */
    fun toMaterializationSet(
        partnerReference: String,
        serverModel: List<GetMaterializationResponse>
    ): TerMaterializationSet {
        // Only the first response is read and any later ones are ignored; an empty list makes
        // first() throw NoSuchElementException.
        val response = serverModel.first()

        // The nested parts are built by toTermsOfSaleToMaterialize, toLabelsToMaterialize and
        // toSegments, which gives the same shape that toAnyToTerMaterializationSet rebuilds from
        // the database.
        return TerMaterializationSet(
            partnerReference,
            response.tiketId,
            response.printedTicketUrl,
            response.qrCodeImageUrl,
            response.qrCode,
            toTermsOfSaleToMaterialize(response.termsOfSaleToMaterialize),
            toLabelsToMaterialize(response.labelsToMaterializeResponse),
            toSegments(response.segmentsToMaterialize)
        )
    }

    /**
     * The constructor order is end date, start date, arrival, equipment label, train number,
     * departure; anyToTerSegments uses the same order, so the two must change together.
     */
    private fun toSegments(serverModel: List<SegmentToMaterializeResponse>): List<TerSegmentsToMaterialize> {
        return serverModel.map {
            TerSegmentsToMaterialize(
                it.endDateToMaterialize,
                it.startDateToMaterialize,
                it.arrivalToMaterialize,
                it.labelEquipmentTrain,
                it.trainNumber,
                it.departureToMaterialize
            )
        }
    }

    /**
     * Produces one TerCardOffer per response in the same order; an empty list gives an empty list.
     */
    fun toCardOffers(serverModel: List<GetCardOfferResponse>) =
        serverModel.map { TerCardOffer(it.label, it.isNationalScope) }

    /**
     * Both bounds are parsed through toDate, so a period yields two Date values parsed the same
     * way as departure dates.
     */
    fun toPeriod(response: PeriodResponse) = TerPeriod(toDate(response.from), toDate(response.to))

    /**
     * Used by toPeriod; parsing, and any failure on malformed input, is left to DateTimeManager.
     */
    fun toDate(date:String): Date {
       return dateTimeManager.getDateAsUtcWithZSymbol(date)
    }

    /**
     * Optional list fields become empty lists and a missing duration text becomes an empty string,
     * so TerProduct never receives null for these. Family and geography are resolved to enums
     * through toProductFamilyType and toGeographyType. toQuote also calls this for the product
     * inside each quote.
     */
    fun toProduct(response: ProductResponse) = TerProduct(
        response.reference,
        toProductFamilyType(response.family),
        response.label,
        response.termsOfSale,
        response.classes ?: listOf(),
        response.commercialCards ?: listOf(),
        response.forwardCalendars ?: listOf(),
        response.backwardCalendars ?: listOf(),
        response.durationText ?: "",
        response.isRefundable,
        response.isServicesMandatory,
        response.maxNumberOfServices,
        toGeographyType(response.geographyType)
    )

    fun toProductFamilyType(family: String) = TerProductFamilyType.fromValue(family)

    /**
     * The three groups are mapped separately through toProduct, so a product that appears in two
     * groups becomes two distinct TerProduct objects.
     */
    fun toProductSet(serverModel: GetProductsResponse) = TerProductSet(
        serverModel.selectedOnCommercialCards.map(::toProduct),
        serverModel.selectedOnAgeCards.map(::toProduct),
        serverModel.commonCards.map(::toProduct),
        serverModel.correlationId
    )

    fun familyTypeName(domainModel: TerProductFamilyType) =
        domainModel.value

    /**
     * Takes twelve positional values. toAnyToDbData stores each one under a termsOfSales field,
     * and anyToTerTermsOfSaleToMaterialize reads them back in this same order, so adding a term
     * means updating all three places.
     */
    fun toTermsOfSaleToMaterialize(
        response: TermsOfSaleToMaterializeResponse
    ): TerTermsOfSaleToMaterialize =
        TerTermsOfSaleToMaterialize(
            response.smartphoneTicketTermsOfSale1Sp,
            response.smartphoneTicketTermsOfSale1Ss,
            response.smartphoneTicketTermsOfSale1Ss1,
            response.smartphoneTicketTermsOfSale2Sp,
            response.smartphoneTicketTermsOfSale2Ss,
            response.smartphoneTicketTermsOfSale2Ss1,
            response.smartphoneTicketTermsOfSale3Sp,
            response.smartphoneTicketTermsOfSale4Sp,
            response.smartphoneTicketTermsOfSale,
            response.service1Label,
            response.service2Label,
            response.smartphoneTicketAdditionalMention,
        )

    /**
     * Rebuilds a ticket from storage in the same shape that toMaterializationSet builds from the
     * server; no partner reference argument is needed because toAnyToDbData stored it with the
     * ticket.
     */
    fun toAnyToTerMaterializationSet(dbObject: TrainTicketDataBaseObject): TerMaterializationSet =
        TerMaterializationSet(
            dbObject.partnerReference,
            dbObject.ticketId,
            dbObject.ticketUrl,
            dbObject.qrUrl,
            dbObject.qrCode,
            anyToTerTermsOfSaleToMaterialize(dbObject),
            anyToTeLabelsToMaterialize(dbObject),
            anyToTerSegments(dbObject)
        )

    /**
     * Mirrors the assignments in toAnyToDbData; for example, termsOfSalesService1 was filled from
     * service1Label and returns to that same position here.
     */
    private fun anyToTerTermsOfSaleToMaterialize(dbResponse: TrainTicketDataBaseObject) =
        TerTermsOfSaleToMaterialize(
            dbResponse.termsOfSales1Sp,
            dbResponse.termsOfSales1Ss,
            dbResponse.termsOfSales1Ss1,
            dbResponse.termsOfSales2Sp,
            dbResponse.termsOfSales2Ss,
            dbResponse.termsOfSales2Ss1,
            dbResponse.termsOfSales3Sp,
            dbResponse.termsOfSales4Sp,
            dbResponse.termsOfSales,
            dbResponse.termsOfSalesService1,
            dbResponse.termsOfSalesService2,
            dbResponse.termsOfSalesAdditional
        )

    /**
     * Reads back two more fields than the HTTP mapping supplies, labelsProduct and labelsCategory,
     * which toAnyToDbData stored from productToMaterialize and categoryToMaterialize.
     * labelsRealisation returns to the position of commRelationLabelToMaterialize.
     */
    private fun anyToTeLabelsToMaterialize(dbResponse: TrainTicketDataBaseObject): TerLabelsToMaterialize =
        TerLabelsToMaterialize(
            dbResponse.labelsCalendar,
            dbResponse.labelsClass,
            dbResponse.labelsCTCR,
            dbResponse.labelsPurchaseDate,
            dbResponse.labelsBirthDate,
            dbResponse.labelsDistance,
            dbResponse.labelsRealisation,
            dbResponse.labelsVia,
            dbResponse.labelsPassengerANumber,
            dbResponse.labelsPassengerBNumber,
            dbResponse.labelsUsagePeriod,
            dbResponse.labelsPrice,
            dbResponse.labelsDirections,
            dbResponse.labelsTerminal,
            dbResponse.labelsHolder,
            dbResponse.labelsProduct,
            dbResponse.labelsCategory
        )

    /**
     * Reads the list written by toSerializableSegments and maps its prefixed fields back into the
     * constructor order that toSegments uses.
     */
    private fun anyToTerSegments(dbResponse: TrainTicketDataBaseObject): List<TerSegmentsToMaterialize> =
        dbResponse.segmentsToMaterialize.map {
            TerSegmentsToMaterialize(
                it.segmentsEndDateToMaterialize,
                it.segmentsStartDateToMaterialize,
                it.segmentsArrivalToMaterialize,
                it.segmentsLabelEquipmentTrain,
                it.segmentsTrainNumber,
                it.segmentsDepartureToMaterialize
            )
        }

    /**
     * Builds a new database object on every call. The set is flattened into fields: terms of sale
     * first, then labels, then segments.
     */
    fun toAnyToDbData(
        terMaterializationSet: TerMaterializationSet,
        oldIdentifier:UUID?
    ):TrainTicketDataBaseObject = TrainTicketDataBaseObject().apply {
        // When an old identifier is given, the new object carries that id; when it is null, the id
        // stays whatever the no-argument constructor set.
        if(oldIdentifier != null) {
            this.id = oldIdentifier
        }
        // Stored so that toAnyToTerMaterializationSet can restore it without the caller passing it
        // again.
        this.partnerReference = terMaterializationSet.partnerReference

        this.ticketId = terMaterializationSet.ticketId
        // Names differ between the layers: printedTicketUrl is stored as ticketUrl, and
        // qrCodeImageUrl as qrUrl.
        this.ticketUrl = terMaterializationSet.printedTicketUrl
        this.qrUrl = terMaterializationSet.qrCodeImageUrl
        this.qrCode = terMaterializationSet.qrCode

        this.termsOfSales1Sp =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale1Sp
        this.termsOfSales1Ss =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale1Ss
        this.termsOfSales1Ss1 =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale1Ss1
        this.termsOfSales2Sp =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale2Sp
        this.termsOfSales2Ss =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale2Ss
        this.termsOfSales2Ss1 =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale2Ss1
        this.termsOfSales3Sp =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale3Sp
        this.termsOfSales4Sp =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale4Sp
        this.termsOfSales =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketTermsOfSale
        this.termsOfSalesService1 =
            terMaterializationSet.termsOfSaleToMaterialize.service1Label
        this.termsOfSalesService2 =
            terMaterializationSet.termsOfSaleToMaterialize.service2Label
        this.termsOfSalesAdditional =
            terMaterializationSet.termsOfSaleToMaterialize.smartphoneTicketAdditionalMention

        this.labelsCalendar = terMaterializationSet.labelsToMaterialize.calendarToMaterialize
        this.labelsClass = terMaterializationSet.labelsToMaterialize.classToMaterialize
        this.labelsCTCR = terMaterializationSet.labelsToMaterialize.ctcrToMaterialize
        this.labelsPurchaseDate = terMaterializationSet.labelsToMaterialize.purchaseDateToMaterialize
        this.labelsBirthDate = terMaterializationSet.labelsToMaterialize.birthDateToMaterialize
        this.labelsDistance = terMaterializationSet.labelsToMaterialize.distanceToMaterialize
        // commRelationLabelToMaterialize is stored under labelsRealisation, and
        // anyToTeLabelsToMaterialize reads it back into the same constructor position.
        this.labelsRealisation = terMaterializationSet.labelsToMaterialize.commRelationLabelToMaterialize
        this.labelsVia = terMaterializationSet.labelsToMaterialize.viasLabelToMaterialize
        this.labelsPassengerANumber = terMaterializationSet.labelsToMaterialize.aTypePassengerNumber
        this.labelsPassengerBNumber = terMaterializationSet.labelsToMaterialize.bTypePassengerNumber
        this.labelsUsagePeriod = terMaterializationSet.labelsToMaterialize.usagePeriodToMaterialize
        this.labelsPrice = terMaterializationSet.labelsToMaterialize.priceToMaterialize
        this.labelsDirections = terMaterializationSet.labelsToMaterialize.directionToMaterialize
        this.labelsTerminal = terMaterializationSet.labelsToMaterialize.terminalAndCNAMToMaterialize
        this.labelsHolder = terMaterializationSet.labelsToMaterialize.holderToMaterialize
        // Product and category labels are persisted here even though toLabelsToMaterialize does
        // not fill them from the server response, so for server-built sets they hold the
        // constructor defaults.
        this.labelsProduct = terMaterializationSet.labelsToMaterialize.productToMaterialize
        this.labelsCategory = terMaterializationSet.labelsToMaterialize.categoryToMaterialize

        // Segments go through toSerializableSegments, which turns a null collection into an empty
        // list.
        this.segmentsToMaterialize =
            toSerializableSegments(terMaterializationSet.segmentsToMaterialize)
    }

    /**
     * A null collection gives an empty ArrayList rather than null. Otherwise each segment becomes
     * one serializable object in iteration order; two segments, for example, give an ArrayList of
     * size two. Either way the result is a mutable ArrayList.
     */
    fun toSerializableSegments(segmentSets: Collection<TerSegmentsToMaterialize>?) =
        segmentSets?.let { segments ->
            segments.mapTo(ArrayList()) { segment ->
                SegmentToMaterializeSerializableObject().apply {
                    // These are named property assignments, so their order does not matter here,
                    // unlike the positional constructors elsewhere in this class.
                    this.segmentsArrivalToMaterialize = segment.arrivalToMaterialize
                    this.segmentsEndDateToMaterialize = segment.endDateToMaterialize
                    this.segmentsStartDateToMaterialize = segment.startDateToMaterialize
                    this.segmentsLabelEquipmentTrain = segment.labelEquipmentTrain
                    this.segmentsTrainNumber = segment.trainNumber
                    this.segmentsDepartureToMaterialize = segment.departureToMaterialize
                }
            }
        } ?: ArrayList()

    // Offers
    fun toOfferResult(response: TerOfferResultResponse) =
        TerOfferResult(
            dateTimeManager.parseShortDate(response.maxValidityDate)!!,
            response.offers.map { toOffer(it) },
            response.correlationId
        )

    /**
     * toOfferResult calls this for each offer. Missing start or end dates stay null, while a
     * missing duration, directness flag, quote list or trip segment list becomes an empty string,
     * false or an empty list.
     */
    fun toOffer(response: TerOfferResponse) =
        TerOffer(
            response.proposalId,
            response.price,
            response.startDate?.let { dateTimeManager.getDateAsUtcWithZSymbol(it) },
            response.endDate?.let { dateTimeManager.getDateAsUtcWithZSymbol(it) },
            response.duration ?: "",
            response.isDirect ?: false,
            response.quotes?.map { toQuote(it) } ?: listOf(),
            response.tripSegments?.map { toTripSegment(it) } ?: listOf(),
        )

    /**
     * The seventh constructor argument is always the default passenger here. Missing text fields become empty
     * strings, and a missing hourly restriction becomes false.
     */
    fun toQuote(response: TerQuoteResponse) =
        TerQuote(
            response.quoteId,
            toProduct(response.product),
            response.terClass,
            dateTimeManager.getDateAsUtcWithZSymbol(response.forwardDate),
            response.duration ?: "",
            response.backwardAllowed,
            TerPassenger.DEFAULT,
            response.restriction ?: "",
            response.isHourlyRestricted ?: false,
            response.viaCommercialRelation,
            response.distance ?: "",
            response.carbonEmission ?: "",
            response.networkName ?: ""
        )

    /**
     * Both dates go through parseShortDate, which is a different parser from the one used for
     * offer and quote dates.
     */
    private fun toTripSegment(response: TerTripSegmentResponse) =
        TerTripSegment(
            response.departureLabel,
            response.arrivalLabel,
            dateTimeManager.parseShortDate(response.departureDate),
            dateTimeManager.parseShortDate(response.arrivalDate)
        )

    /**
     * Each service keeps only its code and label, in the order of the response.
     */
    fun toServices(response: TerServicesResponse): List<TerService> =
        response.services.map { TerService(it.code, it.label) }

    /**
     * Only the order reference and the correlation id are kept from the response.
     */
    fun toOrder(response: TerOrderResponse) =
        TerOrder(
            response.orderReference,
            response.correlationId
        )
}
