/*
 * Reads a string array resource of "key;label" entries once, when the provider is built, and
 * parses it into a map from integer key to label.
 */
package fr.ixsator.product.presentation.infrastructure.resources.specific

import android.content.Context

import fr.ixsator.product.R

import javax.inject.Inject

class PoliciesSwitchLabelConfigProvider @Inject constructor(
    context: Context,
) {

    fun parseLabelMap(): Map<Int, String> = switchLabels.map {
        // Example: "3;Accept" gives 3 to "Accept". An entry with no ";" or with a key that is not
        // an integer throws, and a repeated key keeps the last label.
        it.split(";")
            .let { stringList -> Pair(stringList[0].toInt(), stringList[1]) }
    }.toMap()

    private val switchLabels: Array<String> = context.resources
        .getStringArray(R.array.mobile_id_policies_switch_labels)

}
