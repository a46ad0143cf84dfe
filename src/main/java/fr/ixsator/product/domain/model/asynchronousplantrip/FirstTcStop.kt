/*
 * Names a trip's first stop; its hour may be null.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class FirstTcStop(
    val name: String,
    val hour: AsynchronousHour?
)
