/*
 * Pairs a choice code with the string resource id of its displayed text.
 */
package fr.ixsator.product.presentation.model.choice

import androidx.annotation.StringRes

data class Choice(
    val code: String,
    @StringRes val text: Int
)
