/*
 * Names the two download kinds by integer id; fromId maps any unknown id to PLAN.
 */
package fr.ixsator.product.presentation.model.type

enum class DownloadType(val id: Int) {
    PLAN(0),
    INVOICE(1);

    companion object {

        fun fromId(id: Int): DownloadType {
            return DownloadType.values().find { it.id == id } ?: PLAN
        }
    }
}
