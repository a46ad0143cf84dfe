package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import fr.ixsator.product.presentation.R
import java.util.Currency
import java.util.Locale
import kotlin.math.abs

/**
 * Shows a price as an integer part and a decimal part, followed by the currency symbol: 250
 * hundredths are shown as "2," "50" " €". Callers that fill the parts themselves give the separator
 * with the integer part ("2,"), and some give the symbol with the decimals ("50 €"): the symbol
 * view then stays hidden, so the price shows one symbol.
 */
class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val priceLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.BOTTOM
    }

    /** The integer part, with the decimal separator ("2,"). */
    val priceUnit: TextView = AppCompatTextView(context).apply { id = R.id.priceUnit }

    /** The two decimals ("50"), or the decimals with the symbol ("50 €"). */
    val priceCents: TextView = AppCompatTextView(context).apply { id = R.id.priceCents }

    /** The currency symbol, after a space (" €"). */
    val priceCurrency: TextView = AppCompatTextView(context)

    /** The amount last given to setAmount, in hundredths of the currency. */
    var amount: Int = 0
        private set

    init {
        priceLayout.addView(priceUnit)
        priceLayout.addView(priceCents)
        priceLayout.addView(priceCurrency)
        addView(priceLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        priceCurrency.text = " " + Currency.getInstance(Locale.FRANCE).symbol
        priceCents.doAfterTextChanged { cents ->
            priceCurrency.visibility = if (cents?.endsWith(priceCurrency.text) == true) GONE else VISIBLE
        }
        setPriceTextSize(PriceTextSize.MEDIUM)
    }

    /**
     * Shows an amount given in hundredths: 250 shows "2," "50" "€", -5 shows "-0," "05" "€".
     */
    fun setAmount(amountInCents: Int) {
        amount = amountInCents
        val sign = if (amountInCents < 0) "-" else ""
        val absolute = abs(amountInCents)
        priceUnit.text = "$sign${absolute / 100},"
        priceCents.text = (absolute % 100).toString().padStart(2, '0')
        contentDescription = "$sign${absolute / 100},${priceCents.text}${priceCurrency.text}"
    }

    fun setPriceTextSize(priceTextSize: PriceTextSize) {
        priceUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceTextSize.integerTextSizeSp)
        priceCents.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceTextSize.decimalTextSizeSp)
        priceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceTextSize.decimalTextSizeSp)
    }

    fun setPriceTextColor(@ColorInt color: Int) {
        priceUnit.setTextColor(color)
        priceCents.setTextColor(color)
        priceCurrency.setTextColor(color)
    }
}
