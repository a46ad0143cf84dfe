/*
 * Ticketing tag whose fields all default to empty strings.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

data class Tag(
    val service: String = "",
    val tagType: String = "",
    val networkCode: String = "",
    val tagCode: String? = ""
){
    companion object{
        /**
         * Shared all-default instance.
         */
        val empty = Tag()
    }
}
