/*
 * Identifies tag reader kinds by id or constant name, with a different fallback for each lookup.
 */
package fr.ixsator.product.domain.model.ticketing

enum class TagReaderType(val id: Int, val readerName: String) {
    UNDEFINED(-1, ""),
    QR_CODE(0, "QRC"),
    NFC(1, "NFC"),
    BEACON(2, "Beacon");

    companion object {
        /**
         * Unknown ids, e.g. 7, give UNDEFINED.
         */
        fun fromId(id: Int): TagReaderType =
            entries.firstOrNull { it.id == id } ?: UNDEFINED

        /**
         * Compares against the constant name such as "QR_CODE", not readerName, so "QRC" falls
         * back to QR_CODE.
         */
        fun fromName(name: String): TagReaderType =
            entries.firstOrNull { it.name == name } ?: QR_CODE
    }
}
