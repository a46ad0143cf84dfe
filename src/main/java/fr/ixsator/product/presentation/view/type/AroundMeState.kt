package fr.ixsator.product.presentation.view.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

/**
 * Represents the different displaying state of the around me screen.
 */
sealed class AroundMeState(
    private val loadingVisibility: Int,
    private val mapVisibility: Int,
    private val messageVisibility: Int,
    private val listVisibility: Int
) {

    val mapState
        get() = mapVisibility

    val listState
        get() = listVisibility


    val loadingState
        get() = loadingVisibility

    val messageState
        get() = messageVisibility

    class Loading : AroundMeState(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE)

    /**
     * Only the first visibility differs from Loading, so Data and Loading differ only in the value
     * exposed by loadingState.
     */
    class Data : AroundMeState(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE)

    data class TooZoomedOut(val errorElement: GenericErrorElement) :
        AroundMeState(View.GONE, View.GONE, View.VISIBLE, View.GONE)

    data class NoData(val errorElement: GenericErrorElement) :
        AroundMeState(View.GONE, View.GONE, View.VISIBLE, View.GONE)

    /**
     * TooZoomedOut, NoData and Error share the same visibilities and differ only by type and the
     * error element they carry.
     */
    data class Error(val errorElement: GenericErrorElement) :
        AroundMeState(View.GONE, View.GONE, View.VISIBLE, View.GONE)
}
