package fr.ixsator.product.presentation.view.type

/** Loading state of the traffic event details panel. */
sealed class TrafficEventDetailsState {
    class Loading : TrafficEventDetailsState()
    class NoData : TrafficEventDetailsState()
    class Data : TrafficEventDetailsState()
}
