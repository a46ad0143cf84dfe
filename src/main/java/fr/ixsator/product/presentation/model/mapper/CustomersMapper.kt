/*
 * Converts the mobility account data between domain models and the entities the screens use, one
 * region per subject: services and their products, consumption, invoices and payment receipts, and
 * customer information. Services nest their products, and consumption summaries reuse the service
 * mapping, so a change to toAccountMobilityServiceEntity also changes the summaries. Invoice
 * entities get a download state by checking whether the invoice file exists on disk, which relies
 * on the field-injected stringFormatter. Customer information maps both ways between
 * AccountMobilityInfo and its entity, and on to the CustomerInfo form data.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityCustomData
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.model.DriverLicense
import fr.ixsator.product.domain.model.NetworkWithLogoUrl
import fr.ixsator.product.domain.model.Usage
import fr.ixsator.product.domain.model.payment.AccountMobilityInvoice
import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.account.CustomerStateUi
import fr.ixsator.product.presentation.model.account.UsageType
import fr.ixsator.product.presentation.model.entity.AccountMobilityCustomDataEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.model.entity.ConsumptionDetailsEntity
import fr.ixsator.product.presentation.model.entity.ConsumptionSummaryEntity
import fr.ixsator.product.presentation.model.entity.DriverLicenseEntity
import fr.ixsator.product.presentation.model.entity.InvoicePostPaymentDetailsEntity
import fr.ixsator.product.presentation.model.entity.InvoicePostPaymentPartnerEntity
import fr.ixsator.product.presentation.model.entity.InvoicePrePaymentDetailsEntity
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.entity.UsageEntity
import fr.ixsator.product.presentation.model.entity.ticketing.PaymentReceiptEntity
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceStatusType
import fr.ixsator.product.presentation.model.type.DownloadStateType
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Maps the mobility account's domain models (services, products, consumption, invoices, customer
 * information) to presentation entities and back.
 */
class CustomersMapper @Inject constructor(
    private val context: Context,
    private val dateTimeManager: DateTimeManager,
    private val unitProvider: UnitProvider
) {

    /**
     * Field-injected. It must be set before invoices are mapped, or reading the lateinit field
     * throws.
     */
    @Inject
    lateinit var stringFormatter: StringFormatter

    // region SERVICES //
    /**
     * The partner texts come from the service's main partner, or its first partner when none is
     * marked main. Every product of every partner becomes a usage entity.
     */
    fun toAccountMobilityServiceEntity(service: AccountMobilityService): AccountMobilityServiceEntity {
        // The first partner with isMainPartner comes first, then the first partner in list order,
        // then AccountMobilityPartner.DEFAULT for a service with no partners. The partner texts
        // below are therefore never read from a missing partner.
        val partner = service.partners.firstOrNull { it.isMainPartner }
            ?: service.partners.firstOrNull()
            ?: AccountMobilityPartner.DEFAULT
        // A null status id is passed to fromId as an empty string. Deactivation states with no
        // matching UI value are dropped rather than mapped to a default. The usage products come
        // from all partners, not only the one chosen above, in partner order and then product
        // order.
        return AccountMobilityServiceEntity(
            id = service.id,
            code = service.type.serviceCode,
            description = service.description,
            iconUrl = service.iconUrl,
            consumptionAmount = service.consumptionAmount,
            status = AccountMobilityServiceStatusType.fromId(service.statusId.orEmpty()),
            deActivationStatesUi = service.deActivationState.mapNotNull { state ->
                AccountMobilityMissingInformationStateUi.values().firstOrNull { it.serverState == state }
            },
            partnerDescription = partner.aboutPartner,
            partnerIcon = partner.iconUrl,
            termsOfSalesLabel = partner.termsOfSalesLabel,
            termsOfSalesText = partner.termsOfSalesText,
            termsOfServicesLabel = partner.termsOfServiceLabel,
            termsOfServicesText = partner.termsOfServiceText,
            variousTermsLabel = partner.variousTermsLabel,
            variousTermsText = partner.variousTermsText,
            usageProductEntities = service.partners.flatMap { it.products }
                .map { AccountMobilityUsageEntity(toAccountMobilityProductEntity(it)) },
            useShoppingBasket = partner.useShoppingBasket
        )
    }

    /**
     * The materialization set of the TER tickets is not held by the service entities; the services
     * are mapped one by one in their order.
     */
    fun toAccountMobilityServiceEntity(
        accessibilityServices: List<AccountMobilityService>,
        materializationSet: List<TerMaterializationSet>? = null
    ): List<AccountMobilityServiceEntity> =
        accessibilityServices.map { toAccountMobilityServiceEntity(it) }

    /**
     * Product fields are copied as they are. The three network fields are grouped into one
     * NetworkEntity that has no network id, and the category is wrapped in its own entity.
     */
    fun toAccountMobilityProductEntity(product: AccountMobilityGenericProduct) =
        AccountMobilityGenericProductEntity(
            balance = product.balance,
            validityStartDate = product.validityStartDate,
            validityEndDate = product.validityEndDate,
            passengers = product.passengers,
            validityDuration = product.validityDuration,
            origin = product.origin,
            destination = product.destination,
            customText = product.customText,
            customData = toCustomDataEntity(product.customData),
            network = NetworkEntity(
                networkName = product.networkName,
                networkIcon = product.networkIconUrl,
                networkCode = product.networkCode
            ),
            partnerReference = product.partnerReference,
            label = product.label,
            category = AccountMobilityProductCategoryEntity(product.category)
        )

    /**
     * Only the two materialization labels are kept from the custom data.
     */
    private fun toCustomDataEntity(customData: AccountMobilityCustomData) = AccountMobilityCustomDataEntity(
        periodMaterializationLabel = customData.periodMaterializationLabel,
        relationMaterializationLabel = customData.relationMaterializationLabel
    )
    // endregion //

    // region CONSUMPTION //
    fun toConsumptionSummaryEntity(consumptionSummary: ConsumptionSummary) = ConsumptionSummaryEntity(
        totalAmount = consumptionSummary.totalAmount,
        monthlyBudget = consumptionSummary.monthlyBudget,
        usageSummaries = consumptionSummary.usageSummaries.map { toAccountMobilityServiceEntity(it) }
    )

    /**
     * Each usage goes through toUsageEntity, so the usages keep the order of the details.
     */
    fun toConsumptionDetailsEntity(consumptionDetails: ConsumptionDetails) = ConsumptionDetailsEntity(
        description = consumptionDetails.description,
        iconUrl = consumptionDetails.iconUrl,
        amount = consumptionDetails.amount,
        totalAmount = consumptionDetails.totalAmount,
        usages = consumptionDetails.usages.map { toUsageEntity(it) }
    )

    /**
     * Dates become display labels; a missing date gives an empty label. The duration comes in
     * seconds.
     */
    private fun toUsageEntity(usage: Usage) = UsageEntity(
        type = UsageType.fromServer(usage.type),
        unit = usage.unit,
        quantity = usage.quantity,
        sourceTime = usage.sourceTime,
        usageDateTimeLabel = usage.usageDateTime?.let { dateTimeManager.formatDisplay(it) }.orEmpty(),
        subject = usage.subject,
        amount = usage.amount,
        durationAsString = usage.durationAsSeconds?.let { dateTimeManager.formatDuration((it * 1000).toLong()) },
        startDateTime = usage.startDateTime?.let { dateTimeManager.formatDateTime(it) },
        endDateTime = usage.endDateTime?.let { dateTimeManager.formatDateTime(it) },
        isUsageValidated = usage.isUsageValidated,
        networks = usage.networks?.map { toNetworkEntity(it) }
    )

    /**
     * The id, name and code come from the nested network, and the icon comes from the logo URL
     * sent beside it.
     */
    private fun toNetworkEntity(network: NetworkWithLogoUrl) = NetworkEntity(
        networkId = network.network.networkId,
        networkName = network.network.networkName,
        networkIcon = network.logoUrl,
        networkCode = network.network.networkCode
    )
    // endregion //

    // region INVOICES //
    fun toInvoiceEntities(invoices: List<AccountMobilityInvoice>): List<AccountMobilityInvoiceEntity> =
        invoices.map { invoice ->
            AccountMobilityInvoiceEntity(
                id = invoice.id,
                reference = invoice.reference,
                totalAmount = invoice.totalAmount,
                dateCreation = invoice.dateCreation,
                labelDateCreation = dateTimeManager.formatShortDate(invoice.dateCreation),
                invoiceUrl = invoice.invoiceUrl,
                invoicePrePaymentDetailsEntityList = invoice.prePaymentEntries.map {
                    // One entry is built for each pre-payment line of the invoice; an invoice
                    // without them gets an empty list.
                    InvoicePrePaymentDetailsEntity(
                        partnerName = it.partnerName,
                        reference = it.reference,
                        productName = it.productName,
                        serviceName = it.serviceName
                    )
                },
                invoicePostPaymentDetailEntity = invoice.postPaymentEntry?.let { postPayment ->
                    InvoicePostPaymentDetailsEntity(
                        dateTimeManager.formatShortDate(postPayment.date),
                        postPayment.amountList.map {
                            // A null postPaymentEntry leaves the post-payment details null.
                            // Otherwise the post-payment date is shortened, and each amount
                            // becomes a partner entity built by position: partner name, amount,
                            // then service description. The argument order must therefore match
                            // the entity's constructor.
                            InvoicePostPaymentPartnerEntity(it.partnerName, it.amount, it.serviceDescription)
                        }
                    )
                },
                downloadStateType = invoiceFileState(invoice.id, invoice.reference)
            )
        }

    /**
     * Reads again on disk whether each invoice has been downloaded.
     */
    fun updateDownloadStateType(invoiceEntities: List<AccountMobilityInvoiceEntity>): List<AccountMobilityInvoiceEntity> =
        invoiceEntities.map { it.copy(downloadStateType = invoiceFileState(it.id, it.reference)) }

    /**
     * An invoice is saved as a PDF named from its id and its reference.
     */
    private fun invoiceFileState(id: String, reference: String): Int =
        if (stringFormatter.createDownloadFile(id, reference, INVOICE_EXTENSION).exists()) {
            // exists() touches the file system once per invoice, each time toInvoiceEntities or
            // updateDownloadStateType runs. The entity keeps the Int id of the enum value, not the
            // enum itself.
            DownloadStateType.DOWNLOADED.id
        } else {
            DownloadStateType.NOT_DOWNLOADED.id
        }

    /**
     * The raw date is kept beside its label; a null transaction date gives an empty label and a
     * null date.
     */
    fun toPaymentReceiptEntity(paymentReceipt: PaymentReceipt) = PaymentReceiptEntity(
        merchant = paymentReceipt.merchant,
        merchantId = paymentReceipt.merchantId,
        transactionDateLabel = paymentReceipt.transactionDate?.let { dateTimeManager.formatDateTime(it) }.orEmpty(),
        transactionDate = paymentReceipt.transactionDate,
        orderNumber = paymentReceipt.orderNumber,
        price = paymentReceipt.price,
        paymentMethod = paymentReceipt.paymentMethod,
        cardNumber = paymentReceipt.cardNumber,
        transactionState = paymentReceipt.transactionState
    )
    // endregion //

    // region CUSTOMER //
    fun toAccountMobilityInfoEntity(accountMobilityInfo: AccountMobilityInfo) = AccountMobilityInfoEntity(
        id = accountMobilityInfo.id,
        titleId = accountMobilityInfo.titleId,
        firstName = accountMobilityInfo.firstName,
        lastName = accountMobilityInfo.lastName,
        birthDate = accountMobilityInfo.birthDate,
        postalAddress = accountMobilityInfo.postalAddress,
        postalCode = accountMobilityInfo.postalCode,
        city = accountMobilityInfo.city,
        phoneNumber = accountMobilityInfo.phoneNumber,
        isPartnersNewsletterSubscribed = accountMobilityInfo.isPartnersNewsletterSubscribed,
        customerStateUi = CustomerStateUi.values().firstOrNull { it.customerState == accountMobilityInfo.customerState }
            ?: CustomerStateUi.UNKNOWN,
        isGuestMode = accountMobilityInfo.accountType == AccountMobilityInfo.AccountType.GUEST,
        isCguAccepted = accountMobilityInfo.isCguAccepted,
        isGrpdAccepted = accountMobilityInfo.isGrpdAccepted
    )

    /**
     * This reverses toAccountMobilityInfoEntity: the UI customer state gives back its server
     * state, and isGuestMode picks GUEST or CONNECTED. An entity made from an unmatched server
     * state carries UNKNOWN and comes back with UNKNOWN's customerState, not the first value. Any
     * non-guest account type comes back as CONNECTED.
     */
    fun toAccountMobilityInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) = AccountMobilityInfo(
        id = accountMobilityInfoEntity.id,
        titleId = accountMobilityInfoEntity.titleId,
        firstName = accountMobilityInfoEntity.firstName,
        lastName = accountMobilityInfoEntity.lastName,
        birthDate = accountMobilityInfoEntity.birthDate,
        postalAddress = accountMobilityInfoEntity.postalAddress,
        postalCode = accountMobilityInfoEntity.postalCode,
        city = accountMobilityInfoEntity.city,
        phoneNumber = accountMobilityInfoEntity.phoneNumber,
        isPartnersNewsletterSubscribed = accountMobilityInfoEntity.isPartnersNewsletterSubscribed,
        customerState = accountMobilityInfoEntity.customerStateUi.customerState,
        accountType = if (accountMobilityInfoEntity.isGuestMode) {
            AccountMobilityInfo.AccountType.GUEST
        } else {
            AccountMobilityInfo.AccountType.CONNECTED
        },
        isCguAccepted = accountMobilityInfoEntity.isCguAccepted,
        isGrpdAccepted = accountMobilityInfoEntity.isGrpdAccepted
    )

    /**
     * The birth date is split into day, month (1 to 12) and year; without a birth date they stay
     * null. The e-mail is left empty, which is valid.
     */
    fun toCustomerInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity): CustomerInfo {
        // The Calendar comes from dateTimeManager and gets its time set to the birth date; a null
        // birth date gives a null Calendar, and the three date parts stay null.
        val birthDate: Calendar? = accountMobilityInfoEntity.birthDate?.let { date: Date ->
            dateTimeManager.calendar.apply { time = date }
        }
        // Calendar.MONTH counts from 0, hence the plus(1): a birth date in March reads 2 and is
        // sent as 3. Day and year are read as they are.
        return CustomerInfo(
            firstname = accountMobilityInfoEntity.firstName,
            lastname = accountMobilityInfoEntity.lastName,
            streetAddress = accountMobilityInfoEntity.postalAddress,
            city = accountMobilityInfoEntity.city,
            zipCode = accountMobilityInfoEntity.postalCode,
            // The form asks no country: the payment's default one
            country = "fr",
            phone = accountMobilityInfoEntity.phoneNumber,
            birthDateDay = birthDate?.get(Calendar.DAY_OF_MONTH),
            birthDateMonth = birthDate?.get(Calendar.MONTH)?.plus(1),
            birthDateYear = birthDate?.get(Calendar.YEAR)
        )
    }

    /**
     * Number, emission date, both image paths and the PIN are copied unchanged; nothing is
     * formatted here.
     */
    fun toDriverLicenseEntity(driverLicense: DriverLicense) = DriverLicenseEntity(
        licenseNumber = driverLicense.licenseNumber,
        emissionDate = driverLicense.emissionDate,
        frontImagePath = driverLicense.frontImagePath,
        backImagePath = driverLicense.backImagePath,
        pinCode = driverLicense.pinCode
    )
    // endregion //

    companion object {
        // Extension given to createDownloadFile when invoiceFileState looks for an invoice on
        // disk.
        private const val INVOICE_EXTENSION = "pdf"
    }
}
