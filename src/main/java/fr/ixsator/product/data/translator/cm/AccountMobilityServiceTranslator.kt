/*
 * Converts mobility services, with their partners and products, between the domain model, database
 * objects and HTTP response objects. Domain-to-database methods fill fresh mutable objects through
 * apply and flatten enums into codes or ids, which the database-to-domain methods turn back into
 * enums. Response-to-domain methods tolerate absent fields by substituting empty strings, zeros,
 * false or empty lists. The service-level converters hand each partner and product to the partner
 * and product converters through function references, so a change to one of those affects every
 * path that uses it.
 */
package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.database.model.AccountMobilityServiceDataBaseObject
import fr.ixsator.product.data.database.model.PartnerSerializableObject
import fr.ixsator.product.data.database.model.UsageProductSerializableObject
import fr.ixsator.product.data.http.response.AccountMobilityCustomDataResponse
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse
import fr.ixsator.product.data.http.response.AccountMobilityProductResponse
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse
import fr.ixsator.product.data.http.response.ServiceUsageResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityCustomData
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.PartnerPaymentType
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

/**
 * The injected DateTimeManager is used only when parsing product validity dates from a response;
 * every other conversion is a plain field copy or an enum lookup.
 */
class AccountMobilityServiceTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager
){

    //region Domain to DataBase
    fun toDataBaseObject(accountMobilityService: AccountMobilityService): AccountMobilityServiceDataBaseObject =
        AccountMobilityServiceDataBaseObject().apply {
            // The domain id must be a UUID string: UUID.fromString throws IllegalArgumentException
            // otherwise, for example on an empty id.
            id = UUID.fromString(accountMobilityService.id)
            // Only the service code is stored; toServiceFromDataBase rebuilds the type from it
            // with fromServiceCode.
            code = accountMobilityService.type.serviceCode
            name = accountMobilityService.name
            description = accountMobilityService.description
            iconUrl = accountMobilityService.iconUrl
            consumptionAmount = accountMobilityService.consumptionAmount
            statusId = accountMobilityService.statusId
            // States are stored as their ids in a new mutable ArrayList, and
            // AccountMobilityMissingInformationState.fromIds turns them back into states on load.
            deActivationStates = accountMobilityService.deActivationState.mapTo(ArrayList()) { it.id }
            // Each partner goes through toPartnerSerializableObject, so its products are converted
            // too and list order is kept.
            partnerSerializableObject = accountMobilityService.partners.mapTo(ArrayList(), ::toPartnerSerializableObject)
        }

    fun toServiceFromDataBase(accountMobilityServiceDataBaseObject: AccountMobilityServiceDataBaseObject): AccountMobilityService {
        return AccountMobilityService(
            id = accountMobilityServiceDataBaseObject.id.toString(),
            type = AccountMobilityServiceType.fromServiceCode(
                accountMobilityServiceDataBaseObject.code
            ),
            name = accountMobilityServiceDataBaseObject.name,
            description = accountMobilityServiceDataBaseObject.description,
            iconUrl = accountMobilityServiceDataBaseObject.iconUrl,
            consumptionAmount = accountMobilityServiceDataBaseObject.consumptionAmount.toDouble(),
            statusId = accountMobilityServiceDataBaseObject.statusId ?: "",
            deActivationState = AccountMobilityMissingInformationState.fromIds(accountMobilityServiceDataBaseObject.deActivationStates),
            partners = accountMobilityServiceDataBaseObject.partnerSerializableObject.map(::toPartnerFromDataBase)
        )
    }

    /**
     * Converts each service in input order; an empty list gives an empty list.
     */
    fun toDataBaseObjects(accountMobilityServices: List<AccountMobilityService>): List<AccountMobilityServiceDataBaseObject> =
        accountMobilityServices.map(::toDataBaseObject)

    /**
     * Copies the partner field by field into a new serializable object, so the domain partner and
     * the stored object share no mutable list.
     */
    fun toPartnerSerializableObject(partner: AccountMobilityPartner): PartnerSerializableObject =
        PartnerSerializableObject().apply {
            id = partner.id
            aboutPartner = partner.aboutPartner
            code = partner.code
            description = partner.description
            iconUrl = partner.iconUrl
            imageUrl = partner.imageUrl
            isActive = partner.isActive
            allowGuestMode = partner.allowGuestMode
            serviceId = partner.serviceId
            statusId = partner.statusId
            termsOfSalesLabel = partner.termsOfSalesLabel
            termsOfSalesText = partner.termsOfSalesText
            termsOfServiceLabel = partner.termsOfServiceLabel
            termsOfServiceText = partner.termsOfServiceText
            variousTermsLabel = partner.variousTermsLabel
            variousTermsText = partner.variousTermsText
            // Products are converted one at a time by toUsageProductSerializableObject; their
            // custom data is not carried over.
            usageProducts = partner.products.mapTo(ArrayList(), ::toUsageProductSerializableObject)
            // The payment type is stored as its server id and turned back into an enum by
            // PartnerPaymentType.fromServer in toPartnerFromDataBase.
            partnerPaymentTypeId = partner.partnerPaymentType.serverId
            useShoppingBasket = partner.useShoppingBasket
            isMainPartner = partner.isMainPartner
        }

    /**
     * The product's customData has no field here, so after a save and reload
     * toGenericProductFromDataBase gives AccountMobilityCustomData.DEFAULT whatever the original
     * value was.
     */
    fun toUsageProductSerializableObject(
        usageProduct: AccountMobilityGenericProduct
    ): UsageProductSerializableObject =
        UsageProductSerializableObject().apply {
            balance = usageProduct.balance
            category = usageProduct.category
            customText = usageProduct.customText
            destination = usageProduct.destination
            label = usageProduct.label
            networkIconUrl = usageProduct.networkIconUrl
            networkName = usageProduct.networkName
            partnerReference = usageProduct.partnerReference
            origin = usageProduct.origin
            passengers = usageProduct.passengers
            validityDuration = usageProduct.validityDuration
            validityStartDate = usageProduct.validityStartDate
            validityEndDate = usageProduct.validityEndDate
            networkCode = usageProduct.networkCode
        }


    //endregion

    //region Response to Domain
    fun toServiceFromResponse(
        accountMobilityServiceResponse: AccountMobilityServiceResponse
    ): AccountMobilityService {
        // Every response field may be absent: missing strings become empty strings, a missing
        // consumptionAmount becomes 0.0, and missing deactivation states or partners become empty
        // lists. The service type is still looked up from the raw code, even when that code is
        // null.
        return AccountMobilityService(
            id = accountMobilityServiceResponse.id.orEmpty(),
            type = AccountMobilityServiceType.fromServiceCode(accountMobilityServiceResponse.code),
            name = accountMobilityServiceResponse.name.orEmpty(),
            description = accountMobilityServiceResponse.description.orEmpty(),
            iconUrl = accountMobilityServiceResponse.iconUrl.orEmpty(),
            consumptionAmount = accountMobilityServiceResponse.consumptionAmount?.toDouble() ?: 0.0,
            statusId = accountMobilityServiceResponse.statusId.orEmpty(),
            deActivationState = AccountMobilityMissingInformationState.fromIds(
                accountMobilityServiceResponse.deactivationStates ?: emptyList()
            ),
            partners = accountMobilityServiceResponse.partners?.map(::toPartnerFromResponse)
                ?: emptyList()
        )
    }

    /**
     * Maps each service in the usage response through toServiceFromResponse, keeping its order.
     */
    fun toServicesFromUsageResponse(
        serviceUsageResponse: ServiceUsageResponse
    ): List<AccountMobilityService> {
        return serviceUsageResponse.services.map { toServiceFromResponse(it)}
    }

    fun toCustomDataFromResponse(
        response: AccountMobilityCustomDataResponse?
    ): AccountMobilityCustomData {
        // A null response gives the shared DEFAULT instance, while a non-null response whose
        // labels are null gives a new object holding two empty strings, which is not DEFAULT.
        return response?.let {
            AccountMobilityCustomData(
                periodMaterializationLabel = it.periodMaterializationLabel.orEmpty(),
                relationMaterializationLabel = it.relationMaterializationLabel.orEmpty()
            )
        } ?: AccountMobilityCustomData.DEFAULT
    }

    /**
     * Builds a domain partner from a response that may lack any field, filling in a default for
     * each missing value.
     */
    fun toPartnerFromResponse(
        accountMobilityPartnerResponse: AccountMobilityPartnerResponse
    ): AccountMobilityPartner {
        // Defaults: statusId becomes 0 and the flags become false, except isMainPartner, which
        // becomes true. A paymentType that is absent gives PartnerPaymentType.UNKNOWN; otherwise
        // it is converted with toInt and passed to fromServer. The response's termsOfSales and
        // termsOfService feed the domain's termsOfSalesText and termsOfServiceText.
        return AccountMobilityPartner(
            id = accountMobilityPartnerResponse.id.orEmpty(),
            code = accountMobilityPartnerResponse.code.orEmpty(),
            description = accountMobilityPartnerResponse.description.orEmpty(),
            iconUrl = accountMobilityPartnerResponse.iconUrl.orEmpty(),
            imageUrl = accountMobilityPartnerResponse.imageUrl.orEmpty(),
            statusId = accountMobilityPartnerResponse.statusId?.toInt() ?: 0,
            isActive = accountMobilityPartnerResponse.isActive ?: false,
            allowGuestMode = accountMobilityPartnerResponse.allowGuestMode ?: false,
            aboutPartner = accountMobilityPartnerResponse.aboutPartner.orEmpty(),
            termsOfSalesLabel = accountMobilityPartnerResponse.termsOfSalesLabel.orEmpty(),
            termsOfSalesText = accountMobilityPartnerResponse.termsOfSales.orEmpty(),
            variousTermsLabel = accountMobilityPartnerResponse.variousTermsLabel.orEmpty(),
            variousTermsText = accountMobilityPartnerResponse.variousTermsText.orEmpty(),
            termsOfServiceLabel = accountMobilityPartnerResponse.termsOfServiceLabel.orEmpty(),
            termsOfServiceText = accountMobilityPartnerResponse.termsOfService.orEmpty(),
            serviceId = accountMobilityPartnerResponse.serviceId.orEmpty(),
            products = accountMobilityPartnerResponse.products?.map(::toGenericProductFromResponse)
                ?: emptyList(),
            partnerPaymentType = accountMobilityPartnerResponse.paymentType?.toInt()
                ?.let { PartnerPaymentType.fromServer(it) } ?: PartnerPaymentType.UNKNOWN,
            useShoppingBasket = accountMobilityPartnerResponse.useShoppingBasket ?: false,
            isMainPartner = accountMobilityPartnerResponse.isMainPartner ?: true
        )
    }

    /**
     * Only this converter uses dateTimeManager. Each validity date is parsed with parseSimpleDate
     * only when present, so an absent date stays null rather than getting a default.
     */
    fun toGenericProductFromResponse(
        response: AccountMobilityProductResponse
    ): AccountMobilityGenericProduct {
        // balance and validityDuration become 0 when absent, while passengers, label and category
        // are passed through unchanged, nulls included. customData goes through
        // toCustomDataFromResponse, so a missing block gives DEFAULT.
        return AccountMobilityGenericProduct(
            networkName = response.networkName.orEmpty(),
            balance = response.balance?.toInt() ?: 0,
            validityStartDate = response.validityStartDate?.let(dateTimeManager::parseSimpleDate),
            validityEndDate = response.validityEndDate?.let(dateTimeManager::parseSimpleDate),
            passengers = response.passengers,
            validityDuration = response.validityDuration?.toInt() ?: 0,
            origin = response.origin.orEmpty(),
            destination = response.destination.orEmpty(),
            customText = response.customText.orEmpty(),
            customData = toCustomDataFromResponse(response.customData),
            networkIconUrl = response.networkIconUrl.orEmpty(),
            partnerReference = response.partnerReference.orEmpty(),
            label = response.label,
            category = response.category,
            networkCode = response.networkCode.orEmpty()
        )
    }
    //endregion

    //region DataBase to Domain
    fun toPartnerFromDataBase(
        dataObject: PartnerSerializableObject
    ): AccountMobilityPartner {
        // Fields are copied as stored with no defaults. The payment type is rebuilt with
        // fromServer from the stored server id, which has no UNKNOWN fallback for a null id as the
        // response path has.
        return AccountMobilityPartner(
            id = dataObject.id,
            code = dataObject.code,
            name = dataObject.name,
            description = dataObject.description,
            iconUrl = dataObject.iconUrl,
            imageUrl = dataObject.imageUrl,
            statusId = dataObject.statusId,
            isActive = dataObject.isActive,
            allowGuestMode = dataObject.allowGuestMode,
            aboutPartner = dataObject.aboutPartner,
            termsOfSalesLabel = dataObject.termsOfSalesLabel,
            termsOfSalesText = dataObject.termsOfSalesText,
            variousTermsLabel = dataObject.variousTermsLabel,
            variousTermsText = dataObject.variousTermsText,
            termsOfServiceLabel = dataObject.termsOfServiceLabel,
            termsOfServiceText = dataObject.termsOfServiceText,
            serviceId = dataObject.serviceId,
            products = dataObject.usageProducts.map(::toGenericProductFromDataBase),
            partnerPaymentType = PartnerPaymentType.fromServer(dataObject.partnerPaymentTypeId),
            useShoppingBasket = dataObject.useShoppingBasket,
            isMainPartner = dataObject.isMainPartner,
            maxBasketItemAccepted = dataObject.maxBasketItemAccepted
        )
    }

    /**
     * Reverses toUsageProductSerializableObject; dates are already stored as values, so no parsing
     * takes place.
     */
    fun toGenericProductFromDataBase(
        dataObject: UsageProductSerializableObject
    ): AccountMobilityGenericProduct {
        // customData is always AccountMobilityCustomData.DEFAULT, because the stored object has no
        // custom data field.
        return AccountMobilityGenericProduct(
            networkName = dataObject.networkName,
            balance = dataObject.balance,
            validityStartDate = dataObject.validityStartDate,
            validityEndDate = dataObject.validityEndDate,
            passengers = dataObject.passengers,
            validityDuration = dataObject.validityDuration,
            origin = dataObject.origin,
            destination = dataObject.destination,
            customText = dataObject.customText,
            customData = AccountMobilityCustomData.DEFAULT,
            networkIconUrl = dataObject.networkIconUrl,
            partnerReference = dataObject.partnerReference,
            label = dataObject.label,
            category = dataObject.category,
            networkCode = dataObject.networkCode
        )
    }
    //endregion
}
