/*
 * Stores and reads ticketing networks, offers, purchases and validations through DataAccessor, and
 * uses TicketingTranslator to convert rows to and from domain models. Lookups scan all rows of a
 * table and return the model's DEFAULT when nothing matches. Purchases are narrowed to unit offers
 * of a network, counted, and drawn down after a validation. checkTag builds a new validation
 * starting at the current time, while validateTag builds an interchange on the network's current
 * validation; neither stores the result. findValidation, updateValidation and deleteOffer use one
 * shared rule for which stored validation is current.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.TicketOfferDataBaseObject
import fr.ixsator.product.data.database.model.ValidationDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.PurChaseDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.TicketNetworkDataBaseObject
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController
import fr.ixsator.product.data.translator.cm.TicketingTranslator
import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ticketing.CategorySaleType
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.TicketNetwork
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.model.ticketing.TicketValidationStatusType
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType

/**
 * defaultMaxDuration replaces offer.maxDuration in checkTag and validateTag whenever the offer
 * passed in equals TicketOffer.DEFAULT.
 */
class TicketingDataRepository(
    private val dataAccessor: DataAccessor,
    private val ticketingTranslator: TicketingTranslator,
    private val daoFactory: DaoFactory,
    private val qrCodeDataController: QrCodeDataController,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val dateTimeManager: DateTimeManager,
    private val defaultMaxDuration: Int
) : TicketingRepository {

    /**
     * Sums purchaseBoughtTicketAvailable over all purchases and compares the total with nb. For
     * example, purchases holding 2 and 3 tickets give 5, which covers nb 4. A null list counts as
     * 0, so it passes only when nb is 0 or less.
     */
    private fun hasEnoughTickets(nb : Int, purchases : List<PurChaseDataBaseObject>?) : Boolean{
        var count = 0
        purchases?.forEach {
            count += it.purchaseBoughtTicketAvailable
        }

        return count >= nb
    }

    /**
     * Each clear runs in its own transaction, so a failure in one table leaves the tables cleared
     * before it empty.
     */
    private fun clearPurchases() {
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(PurChaseDataBaseObject::class.java)
            }
        }
    }

    private fun clearOffers() {
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(TicketOfferDataBaseObject::class.java)
            }
        }
    }

    private fun clearValidations() {
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(ValidationDataBaseObject::class.java)
            }
        }
    }


    /**
     * Keeps only purchases whose offerId belongs to an offer that is UNIT in both sale category
     * and offer type and that lists a network whose networkCode equals networkId. Offers must be
     * translated first, because the filter reads domain fields.
     */
    private fun getPurchasesForNetwork(networkId : String) : List<PurChaseDataBaseObject>{
        val purchases = dataAccessor.getAllData<PurChaseDataBaseObject>()
        val offers = dataAccessor.getAllData<TicketOfferDataBaseObject>()
            .map { ticketingTranslator.fromOfferDataBaseObject(it) }
            .filter { it.categorySaleType == CategorySaleType.UNIT
                    && it.offerType == OfferType.UNIT
                    && it.offerNetworks.any { n ->  n.networkCode == networkId }
            }
        return purchases.filter {
            offers.map { it1-> it1.id }.contains(it.offerId)
        }
    }

    /**
     * Empties purchases, then offers, then validations, and calls refresh last.
     */
    override fun clear() {
        clearPurchases()
        clearOffers()
        clearValidations()
        refresh()
    }

    /**
     * Matches on networkCode, not on a row id, and takes the first match when codes repeat.
     */
    override fun getNetwork(networkCode: String): TicketNetwork {
        val networks = dataAccessor.getAllData<TicketNetworkDataBaseObject>()
        val network = networks.firstOrNull { it.networkCode == networkCode }
        // Callers must compare the result with TicketNetwork.DEFAULT to detect a miss; no
        // exception or null is returned.
        return network?.let { ticketingTranslator.fromNetworkDataBaseObject(it) } ?: TicketNetwork.DEFAULT
    }

    override fun savePurchase(ticketPurchase: TicketPurchase) {
        val databaseEntry = ticketingTranslator.toPurchaseDataBaseObject(ticketPurchase)
        dataAccessor.storeOrUpdateData(databaseEntry)
    }

    override fun getValidation(validationId: Int): TicketValidation {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        val validation = validations.firstOrNull { it.validationId == validationId }
        return validation?.let { ticketingTranslator.fromValidationDataBaseObject(it) } ?: TicketValidation.DEFAULT
    }

    override fun storeAllPurchases(ticketPurchases: List<TicketPurchase>) {
        val databaseEntry = ticketPurchases.map { ticketingTranslator.toPurchaseDataBaseObject(it) }
        dataAccessor.storeAllData(databaseEntry)
    }

    /**
     * Deletes only the first validation whose status type is offline. Any further offline rows
     * stay until later calls.
     */
    override fun refresh() {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        val validation = validations.firstOrNull { TicketValidationStatusType.fromId(it.validationStatusTypeId).isOffline }
        if (validation != null) {
            dataAccessor.delete(validation)
        }
    }

    override fun getOffer(offerId: Int): TicketOffer {
        val offers = dataAccessor.getAllData<TicketOfferDataBaseObject>()
        val offer = offers.firstOrNull { it.offerId == offerId }
        return offer?.let { ticketingTranslator.fromOfferDataBaseObject(it) } ?: TicketOffer.DEFAULT
    }

    override fun getCurrentOffer(): TicketOffer {
        // getData yields a single offer row or null, and only that row is translated.
        val offer = dataAccessor.getData<TicketOfferDataBaseObject>()
        return offer?.let { ticketingTranslator.fromOfferDataBaseObject(it) } ?: TicketOffer.DEFAULT
    }

    override fun findValidation(networkId: Int): TicketValidation {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        val validation = validations.firstOrNull {
            // A stored validation counts as current for a network only when getDaysBetween now and its
            // end date is positive. updateValidation and deleteOffer select with the same
            // condition, so all three act on the same row.
            dateTimeManager.getDaysBetween(dateTimeManager.currentTime, it.validationEndDate).toInt() > 0
                    && it.networkId == networkId
        }
        return validation?.let { ticketingTranslator.fromValidationDataBaseObject(it) } ?: TicketValidation.DEFAULT
    }

    override fun storeAllValidations(ticketValidations: List<TicketValidation>) {
        val databaseEntry = ticketValidations.map { ticketingTranslator.toValidationDataBaseObject(it) }
        dataAccessor.storeAllData(databaseEntry)
    }

    /**
     * Returns DEFAULT when the network's unit purchases hold fewer than ticketCount tickets in
     * total. Otherwise it picks the purchase with the most tickets left; because the list is first
     * sorted newest first, ties go to the most recent purchase.
     */
    override fun getRelevantPurchaseForUnitOfferType(ticketCount : Int, networkId: String): TicketPurchase {
        val purchases = getPurchasesForNetwork(networkId)
        if(!hasEnoughTickets(ticketCount, purchases)){
            return TicketPurchase.DEFAULT
        }

        val purchase = purchases
            .filter{ it.purchaseBoughtTicketAvailable > 0  }
            .sortedByDescending { it.purchaseDateTime.time }
            .maxByOrNull { it -> it.purchaseBoughtTicketAvailable }

        return ticketingTranslator.fromPurchaseDataBaseObject(purchase!!)
    }

    /**
     * Optionally drops validations that have already ended, then picks the one with the latest end
     * date. A minimal value of now minus end is a maximal end; for example, ends 10 and 60 minutes
     * ahead give -600000 and -3600000 ms, so the 60-minute one wins. The result is true only when
     * that validation has the given id.
     */
    override fun hasOffer(validationId: Int, onlyWithValidationsInFuture: Boolean): Boolean {
        var validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        if(onlyWithValidationsInFuture){
            validations = validations.filter { dateTimeManager.isInFuture(it.validationEndDate)}
        }
        // With an empty list minByOrNull yields null, and the method then returns false.
        val maxTime = validations.minByOrNull { dateTimeManager.currentTime.time - it.validationEndDate.time }

        return !(maxTime == null || maxTime.validationId != validationId)
    }

    /**
     * Uses the same selection as refresh. The when returns the translated model only if its status
     * type is offline; in every other case it returns DEFAULT.
     */
    override fun getLastValidation(): TicketValidation {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        val validation = validations.firstOrNull { TicketValidationStatusType.fromId(it.validationStatusTypeId).isOffline }
        val model = validation?.let { ticketingTranslator.fromValidationDataBaseObject(it) } ?: TicketValidation.DEFAULT
        return when {
            model.ticketValidationStatusType.isOffline -> model
            else -> TicketValidation.DEFAULT
        }
    }

    override fun updateValidation(
        validation: TicketValidation,
        networkId: Int
    ): TicketValidation {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        // Same current-validation condition as findValidation, so this updates the row that
        // findValidation would return for this network.
        val storedValidation = validations.firstOrNull { dateTimeManager.getDaysBetween(dateTimeManager.currentTime, it.validationEndDate).toInt() > 0 && it.networkId == networkId }
        if (storedValidation != null) {
            storedValidation.offlineKeyVersion = validation.offlineKeyVersion
            storedValidation.signature = validation.signature
            storedValidation.interChangeCount = validation.interChangeCount
            // When the incoming validation has no interchange start, the current time is recorded
            // as the interchange date.
            storedValidation.validationInterChangeDate = validation.validityInterChangeStart ?: dateTimeManager.currentTime
            storedValidation.validationStatusTypeId = validation.ticketValidationStatusType.id
            dataAccessor.storeOrUpdateData(storedValidation)
            return ticketingTranslator.fromValidationDataBaseObject(storedValidation)
        }
        // When the network has no current validation, nothing is stored and the incoming values
        // are discarded.
        return TicketValidation.DEFAULT
    }

    override fun validateTag(
        tag: Tag,
        necessaryTicketCount: Int,
        tagReaderType: TagReaderType,
        productReferenceId: Int,
        offer: TicketOffer,
        networkId: Int
    ): TicketValidationReply {
        // Only a non-DEFAULT offer supplies its own maxDuration.
        val maxDuration = if (offer != TicketOffer.DEFAULT) offer.maxDuration else defaultMaxDuration
        // An interchange is built only on top of a validation that findValidation considers
        // current for this network; in every other case the reply is DENIED_TECHNICAL_ERROR.
        val lastValidation = findValidation(networkId)

        if (lastValidation != TicketValidation.DEFAULT) {
            // The QR data reuses the earlier validation's validityStart, so the interchange keeps
            // the original start time instead of starting at now.
            val qrCodeData = qrCodeDataController.createQrCodeData(
                tag,
                productReferenceId,
                accountMobilityInfoRepository.accountMobilityInfo,
                lastValidation.validityStart,
                maxDuration,
                1,
                true,
                "    ",
                necessaryTicketCount
            )

            // Each interchange adds one to the stored count; for example, 2 becomes 3. The count
            // is placed only in the new validation, and the stored row changes only if a caller
            // later saves it.
            val interchangeCount = lastValidation.interChangeCount + 1
            val totalSeconds = lastValidation.totalSeconds
            val validityStart = lastValidation.validityStart
            val validityEnd = lastValidation.validityEnd
            val validationInterchangeDate = dateTimeManager.currentTime

            // A missing QR code or missing validity bounds on the stored validation all yield the
            // same technical-error reply.
            return if (qrCodeData == null || validityStart == null || validityEnd == null) {
                TicketValidationReply(
                    validationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR
                )
            } else {
                // tagCode must be non-null at this point, or the !! throws.
                val tagValue = tag.tagCode!!
                val validation = ticketingTranslator.createValidation(qrCodeData, necessaryTicketCount, validityStart, validityEnd, totalSeconds, interchangeCount, validationInterchangeDate, tagValue, tagReaderType, offer.offerType, offer.id, productReferenceId, networkId)
                TicketValidationReply(
                    validation,
                    StatusCodeType.SUCCESS,
                    ValidationStatusType.OK_INTERCHANGE
                )
            }
        }

        return TicketValidationReply(
            validationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR
        )
    }

    override fun storeAllNetworks(ticketNetwork: List<TicketNetwork>) {
        val databaseEntry = ticketNetwork.map { ticketingTranslator.toNetworkDataBaseObject(it) }
        dataAccessor.storeAllData(databaseEntry)
    }

    override fun getPurchase(purchaseId: Int): TicketPurchase {
        // Despite the variable name, this list holds purchase rows, which are matched by
        // purchaseId.
        val validations = dataAccessor.getAllData<PurChaseDataBaseObject>()
        val purchase = validations.firstOrNull { it.purchaseId == purchaseId }
        if (purchase != null) {
            return ticketingTranslator.fromPurchaseDataBaseObject(purchase)
        }
        return TicketPurchase.DEFAULT
    }

    override fun subtractPurchaseAvailableTicket(ticketPurchase: Int,
                                                 necessaryTicketCount:Int,
                                                 hasMobilityPass : Boolean,
                                                 networkId : String) {
        // With a mobility pass, only the network's unit-offer purchases can be drawn from;
        // otherwise any stored purchase can.
        val allPurchases = if(hasMobilityPass)
            getPurchasesForNetwork(networkId)
        else{
            val validations = dataAccessor.getAllData<PurChaseDataBaseObject>()
            validations
        }
        val purchases = allPurchases.toMutableList()
        // If the given purchase id is not in that set, nothing is subtracted.
        var purchase = purchases.firstOrNull { it.purchaseId == ticketPurchase } ?: return

        var remainingTickets = necessaryTicketCount

        // Consume tickets from the chosen purchase, then from the remaining purchases with the most tickets left
        while(remainingTickets > 0){
            // Worked example: 3 tickets are needed and the chosen purchase has 1. Remaining
            // becomes 2, so that purchase is set to 0 and saved. The next purchase has 5,
            // remaining becomes -3, and its available count is set to 3.
            remainingTickets -= purchase.purchaseBoughtTicketAvailable
            purchase.purchaseBoughtTicketAvailable = when {
                remainingTickets > 0 -> 0
                else -> -remainingTickets
            }
            dataAccessor.storeOrUpdateData(purchase)
            purchases.remove(purchase)
            // The next purchase is picked the same way as in getRelevantPurchaseForUnitOfferType.
            // When none has tickets left, the method returns, and any tickets still needed are not
            // consumed.
            purchase = purchases
                .filter{ it.purchaseBoughtTicketAvailable > 0  }
                .sortedByDescending { it.purchaseDateTime.time }
                .maxByOrNull { it -> it.purchaseBoughtTicketAvailable } ?: return
        }
    }

    override fun storeAllOffer(ticketOffers: List<TicketOffer>) {
        val databaseEntry = ticketOffers.map { ticketingTranslator.toOfferDataBaseObject(it) }
        dataAccessor.storeAllData(databaseEntry)
    }

    override fun checkTag(tag: Tag, necessaryTicketCount: Int,tagReaderType: TagReaderType, productReferenceId: Int, offer: TicketOffer, networkId: Int): TicketValidationReply {
        // Unlike validateTag, this needs no stored validation; the new validity window starts at
        // the current time.
        val maxDuration = if (offer != TicketOffer.DEFAULT) offer.maxDuration else defaultMaxDuration

        val qrCodeData = qrCodeDataController.createQrCodeData(
            tag,
            productReferenceId,
            accountMobilityInfoRepository.accountMobilityInfo,
            dateTimeManager.currentTime,
            maxDuration,
            1,
            false,
            "    ",
            necessaryTicketCount
        )

        // The duration is multiplied by 60 and then added to now through addUnits; for example, 90
        // gives 5400 units.
        val totalSeconds = maxDuration * 60

        val validationInterchangeDate = dateTimeManager.currentTime
        val validityEndDate = dateTimeManager.addUnits(validationInterchangeDate, totalSeconds)
        // QR data is the only input whose absence produces a denial here.
        if (qrCodeData == null) {
            return TicketValidationReply(
                validationStatusType = ValidationStatusType.DENIED_TECHNICAL_ERROR
            )
        }
        val tagValue = tag.tagCode!!
        // Interchange count and interchange date are not passed, so the translator's defaults for
        // those parameters apply.
        val validation = ticketingTranslator.createValidation(
            qrCodeData,
            necessaryTicketCount,
            validationInterchangeDate!!,
            validityEndDate!!,
            totalSeconds,
            tagCode = tagValue,
            tagReaderType = tagReaderType,
            offerType = offer.offerType,
            offerId = offer.id,
            productReferenceId = productReferenceId,
            networkId = networkId
        )

        return TicketValidationReply(
            validation,
            StatusCodeType.SUCCESS,
            ValidationStatusType.SUCCESS_OFFLINE_VALIDATION
        )
    }

    /**
     * Only validations whose start date falls today are returned, whatever their status or
     * network.
     */
    override fun getAllValidations(): List<TicketValidation> {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        return validations
            .filter { dateTimeManager.isToday(it.validationStartDate) }
            .map { ticketingTranslator.fromValidationDataBaseObject(it) }
    }

    /**
     * Leaves the offer rows as they are. It ends the network's current validation, picked by the
     * same rule as findValidation, by moving its end date to the current time and saving it.
     */
    override fun deleteOffer(offerToInvolvedInNetworkId : Int) {
        val validations = dataAccessor.getAllData<ValidationDataBaseObject>()
        val validation = validations.firstOrNull { dateTimeManager.getDaysBetween(dateTimeManager.currentTime, it.validationEndDate).toInt() > 0 && it.networkId == offerToInvolvedInNetworkId }
        validation?.validationEndDate = dateTimeManager.currentTime
        if (validation != null) {
            dataAccessor.storeOrUpdateData(validation)
        }
    }

    override fun getLastPurchase(): TicketPurchase {
        val purchases = dataAccessor.getAllData<PurChaseDataBaseObject>()
        // The latest purchase time wins, and on equal times (a purchase's date holds only its day) the last stored one.
        val purchase = purchases.sortedBy { it.purchaseDateTime.time }.lastOrNull()
        return purchase?.let { ticketingTranslator.fromPurchaseDataBaseObject(it) } ?: TicketPurchase.DEFAULT
    }

    override fun saveValidation(ticketValidation: TicketValidation) {
        // The translator output is a new row object, so without the id copy below the save could
        // add a second row for the same validation.
        val databaseEntry = ticketingTranslator.toValidationDataBaseObject(ticketValidation)
        // a validation stored already (an interchange of it) is updated in its row
        dataAccessor.getAllData<ValidationDataBaseObject>().firstOrNull { it.validationId == ticketValidation.id }?.let { databaseEntry.id = it.id }
        dataAccessor.storeOrUpdateData(databaseEntry)
    }
}
