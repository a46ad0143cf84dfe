package fr.ixsator.product.domain.model

/**
 * Profil et ses réseaux.
 *
 * @property keyName identifiant du profil.
 * @property networks liste des [Network] disponibles.
 */

data class Profile(
    val keyName: String,
    val networks: List<Network>,
)
