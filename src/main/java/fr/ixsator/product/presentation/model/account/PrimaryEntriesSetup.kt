package fr.ixsator.product.presentation.model.account

/**
 * Agrégation des informations nécessaires au paramétrage des entrées principales.
 */
data class PrimaryEntriesSetup(
    val accountInfoEntries: List<AccountPrimaryEntryType>,
    val paymentInfoEntries: List<AccountPrimaryEntryType>
)
