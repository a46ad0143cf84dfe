package fr.ixsator.product.domain.model

/**
 * Compteurs liés à l'achat.
 *
 * @param count quantité.
 * @param cardStored24h nombre de cartes enregistrées sur 24 h.
 * @param paymentAttempts24h nombre de tentatives de paiement sur 24 h.
 * @param paymentAttemptsOneYear nombre de tentatives de paiement sur un an.
 */
class PurchaseDetails (

    var count: Int? = 0,
    var cardStored24h : Int? = 0,
    var paymentAttempts24h: Int? = 0,
    var paymentAttemptsOneYear: Int? = 0,

    )
