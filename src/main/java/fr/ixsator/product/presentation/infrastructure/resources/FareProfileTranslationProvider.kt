/*
 * Translates a fare profile key to its localized string when FareProfileType maps it to a resource
 * id other than -1; otherwise it returns the key unchanged.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import android.content.Context
import javax.inject.Inject

class FareProfileTranslationProvider @Inject constructor(
    private val context: Context
) {
    fun translate(key: String): String {
        return FareProfileType.getStringResId(key).takeIf { it != -1 }?.let {
            context.resources.getString(it)
        } ?: key
    }
}
