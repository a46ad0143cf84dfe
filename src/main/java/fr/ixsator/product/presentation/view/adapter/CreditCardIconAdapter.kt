/*
 * Shows the accepted card networks as chips built in code, with no layout file. Assigning
 * cardTypes replaces the list and refreshes every row. Each holder binds a network's label with a
 * leading card drawable, using a single text view as the whole item.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.creditCard.CreditCardType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider

/**
 * The accepted card networks, one chip each (card icon and network name).
 */
class CreditCardIconAdapter(
    private val drawableProvider: DrawableProvider
) : RecyclerView.Adapter<CreditCardIconAdapter.CreditCardIconViewHolder>() {

    /**
     * Setting this property is the only way to change the rows. The whole list is rebound each
     * time with no per-item diff, so assigning an equal list still causes a full refresh.
     */
    var cardTypes: List<CreditCardType> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardIconViewHolder {
        // No layout params set here: the list's flex layout manager gives each chip its own.
        val textView = AppCompatTextView(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // This is 4 dp converted to pixels and truncated; at density 2.75 it gives 11 px. The
            // same value is used for all four paddings and for the gap between icon and text.
            val padding = (4 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
        return CreditCardIconViewHolder(textView)
    }

    override fun onBindViewHolder(holder: CreditCardIconViewHolder, position: Int) {
        holder.bind(cardTypes[position])
    }

    override fun getItemCount(): Int = cardTypes.size

    inner class CreditCardIconViewHolder(private val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView) {
        fun bind(creditCardType: CreditCardType) {
            textView.setText(creditCardType.labelRes)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableProvider.getDrawable(R.drawable.ic_credit_card), null, null, null)
        }
    }
}
