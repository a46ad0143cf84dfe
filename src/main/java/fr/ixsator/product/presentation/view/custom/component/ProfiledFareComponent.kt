/*
 * Shows one profiled fare from an inflated layout. updateFare writes the optional label, splits a
 * nullable price into whole and cents texts on a PriceView, picks one status string from the price
 * and the two zero flags, and hides the price view unless the price is positive and
 * subscriptionZero is false.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.PriceView
import fr.ixsator.product.presentation.view.custom.extension.padToTwoDecimals
import fr.ixsator.product.presentation.view.custom.extension.setPriceText
import fr.ixsator.product.presentation.view.custom.extension.setStatusText

class ProfiledFareComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val rootView = View.inflate(context, R.layout.view_component_profiled_fare, this)
    private val labelProfil: TextView by lazy { rootView.findViewById(R.id.price_profil_label) }
    private val priceStatus: TextView by lazy { rootView.findViewById(R.id.price_status) }
    private val price: PriceView by lazy { rootView.findViewById(R.id.price) }

    fun updateFare(price: Float?, labelProfil: String?, isContractZero: Boolean, subscriptionZero: Boolean) {
        // A price is shown only when it is non-null, above zero and subscriptionZero is false, so
        // null, 0f, or any price with subscriptionZero true all give false.
        val isPriceVisible = (price != null && price > 0f) && !subscriptionZero
        // A null label leaves the previous text in place.
        labelProfil?.let { this.labelProfil.text = it }
        price?.let{
            // Splits the Float's string form on the dot, so 12.5f gives "12" and "5": the unit
            // text becomes "12," and "5" goes through padToTwoDecimals into the cents text.
            val values = it.toString().split(".")
            this.price.priceUnit.text = "${values[0]},"
            this.price.priceCents.setPriceText(values[1].padToTwoDecimals(), true)
        } ?: run {
            // Only the cents text is replaced, and the unit text keeps its earlier value.
            this.price.priceCents.text = resources.getString(R.string.product_summary_view_result_empty)
        }
        // Branches are tested in order, so subscriptionZero wins over the contract flag, and the
        // last branch is reached only when the price is visible.
        val statusStringRes = if (subscriptionZero) {
            R.string.product_summary_view_result_empty
        } else if (!isPriceVisible && isContractZero) {
            R.string.product_summary_view_result_contract_complete
        } else if (!isPriceVisible && !isContractZero) {
            R.string.product_summary_view_result_price_complete
        } else {
            R.string.product_result_view_outdated
        }
        priceStatus.setStatusText(context.getString(statusStringRes))

        this.price.visibility = if(isPriceVisible) VISIBLE else GONE
    }
}
