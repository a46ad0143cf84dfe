package fr.ixsator.product.presentation.view.custom.extension

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import fr.ixsator.product.presentation.controller.creditCard.CreditCardType
import fr.ixsator.product.presentation.view.adapter.CreditCardIconAdapter

/**
 * Lays the accepted card networks out as chips that flow onto as many lines as they need.
 */
fun RecyclerView.setupFlowableOfCardFormats(
    availableCardFormats: List<CreditCardType>,
    creditCardAdapterFactory: () -> CreditCardIconAdapter
) {
    layoutManager = FlexboxLayoutManager(context)
    adapter = creditCardAdapterFactory().apply { cardTypes = availableCardFormats }
}
