/*
 * Reads shortcut entries from the short_cut_config string array once, at construction, and answers
 * two queries from them. Each entry is split on semicolons into id, drawable name, string name,
 * fragment type number and an optional API 23 flag.
 */
package fr.ixsator.product.presentation.model.home

import fr.ixsator.product.R
import android.content.Context
import android.os.Build
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import javax.inject.Inject

class HomeConfigProvider @Inject constructor(private val context: Context) {

    private val shortCutConfigList:List<String> = context.resources
        .getStringArray(R.array.short_cut_config)
        .toList()

    /**
     * Parses the fourth field of each entry until one maps to PLANE; an entry with too few fields
     * or a non-numeric fourth field throws instead of being skipped.
     */
    fun containsAirport() : Boolean {
        val airportFragment = shortCutConfigList.find { ShortCutFragmentType.valueOf(it.split(
            SEPARATOR)[3].toInt()
        ) == ShortCutFragmentType.PLANE }
        return airportFragment != null
    }

    fun provideShortCutItemFromConfig():List<ShortCutItemModel> {
        return shortCutConfigList.mapNotNull { config ->
            val itemData = config.split(SEPARATOR)
            val id = itemData[0].toInt()
            // getIdentifier returns 0 for an unknown name, so a missing drawable gives icon 0.
            val icon = context.resources.getIdentifier(itemData[1],
                DRAWABLE_RESOURCE, context.packageName)
            val text = context.getString(context.resources.getIdentifier(itemData[2],
                STRING_RESOURCE, context.packageName))
            val fragmentId = ShortCutFragmentType.valueOf(itemData[3].toInt())
            // For example, "2;ic_bus;bus_label;5;true" sets the flag, while a four-field entry
            // leaves it false.
            val isApi23only = itemData.size > 4 && itemData[4].toBoolean()
            // Flagged entries are kept only when SDK_INT is 23 or above.
            if(!isApi23only || Build.VERSION.SDK_INT >= 23) {
                ShortCutItemModel(id, icon, text, fragmentId)
            } else {
                null
            }
        }
    }

    companion object Factory {
        private const val SEPARATOR = ";"
        private const val DRAWABLE_RESOURCE = "drawable"
        private const val STRING_RESOURCE = "string"
    }
}
