/*
 * Builds the POI category list from a string-array resource. Each entry is split into fields, its
 * icon id is parsed, and its title is resolved from a string resource named in the entry. Entries
 * that fail any of these steps are left out.
 */
package fr.ixsator.product.data.repository.resources

import android.content.Context
import fr.ixsator.product.data.R
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.repository.ResourceConfigRepository
import javax.inject.Inject

class ResourceConfigRepositoryImpl @Inject constructor(
    private val context: Context
) : ResourceConfigRepository {

    // Each entry is encoded as "name;id;stringResourceName"; malformed entries are skipped.
    override fun getPoiCategories(): List<PoiCategory> =
        context.resources.getStringArray(R.array.categories_fallback).mapNotNull { encoded ->
            val parts = encoded.split(";").takeIf { it.size == 3 } ?: return@mapNotNull null
            // The middle field is parsed as an integer and passed first to PoiCategory. A
            // non-numeric value drops the entry, so "bus;x;cat_bus" yields nothing.
            val iconResId = parts[1].toIntOrNull() ?: return@mapNotNull null
            // getIdentifier returns 0 when the app package has no string resource with that name.
            // Only positive ids are passed to getString; otherwise the entry is dropped.
            val title = context.resources.getIdentifier(parts[2], "string", context.packageName)
                .takeIf { it > 0 }
                ?.let(context::getString)
                ?: return@mapNotNull null
            PoiCategory(
                iconResId,
                parts[0],
                title
            )
        }

    companion object
}
