/*
 * Shared stateless singleton whose invoke has an empty body, fitting any () -> Unit slot.
 */
package fr.ixsator.product.presentation.view.adapter

internal object TripletViewHolderBindNoOp : () -> Unit {
    // Does nothing.
    override fun invoke() {}
}
