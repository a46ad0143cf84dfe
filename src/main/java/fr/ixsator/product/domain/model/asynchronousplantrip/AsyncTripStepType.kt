package fr.ixsator.product.domain.model.asynchronousplantrip

/**
 * Convertir les type de Steps quiest récupéré du serveur.
 **/

enum class AsyncTripStepType(val serverValue: String) {
    WALK("Walk"),
    PT("Pt"),
    BIKE("Bike"),
    BIKE_SHARING("BikeSharing"),
    TAKE_BIKE_SHARING("TakeBikeSharing"),
    LEAVE_BIKE_SHARING("LeaveBikeSharing"),
    CAR("Car"),
    PARK_CAR("ParkCar"),
    WAIT("Wait"),
    CARPOOL("CarPool"),
    TOD("Tod");

    companion object {
        // valeur par défaut si rien ne correspond :
        // retourne PT pour que l'app ne plante pas si le serveur envoie un nouveau texte inconnu
        fun fromServer(serverValue: String): AsyncTripStepType {
            // The match is exact and case-sensitive, so "walk" falls back to PT and cannot be told
            // apart from a real PT step.
            return entries.find { it.serverValue == serverValue } ?: PT
        }
    }
}
