/*
 * Adapts a TripletViewHolder to a () -> Unit by calling its onStopScheduleClicked on each
 * invocation.
 */
package fr.ixsator.product.presentation.view.adapter

internal class TripletViewHolderBindStopScheduleAction(private val holder: FavoriteListAdapter.TripletViewHolder) : () -> Unit {
    private fun invokeStopScheduleClicked() = holder.onStopScheduleClicked()

    override fun invoke() = invokeStopScheduleClicked()
}
