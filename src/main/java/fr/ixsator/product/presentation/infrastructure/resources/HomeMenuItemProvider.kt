/*
 * Builds home menu entries from a string array resource. Each item is a pipe-separated record
 * whose fields give an id, an action type, a drawable name, a string name, a URL path and a bool
 * resource name.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import android.content.Context
import fr.ixsator.product.presentation.R
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.domain.type.MenuActionType
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import javax.inject.Inject

class HomeMenuItemProvider @Inject constructor(val context: Context) {
    private val menuItemStrings = context.resources.getStringArray(R.array.home_menu_items).toList()


    /**
     * The getter runs this lambda, so every read of allNetworkList re-parses the stored strings,
     * re-resolves the resource identifiers and returns a new list.
     */
    private val _allNetworkList: () -> List<HomeMenuIemEntity> = {
        menuItemStrings.map { item ->
            parseMenuItem(item)
        }
    }

    val allNetworkList: List<HomeMenuIemEntity>
        get() = _allNetworkList()

    private fun parseMenuItem(item: String): HomeMenuIemEntity {
        // Fields are read by position 0–5, so a record with fewer than six parts throws
        // IndexOutOfBoundsException. Unknown resource names resolve to id 0, and getBoolean on id
        // 0 throws Resources.NotFoundException.
        return item.split("|").let { tabList ->
            HomeMenuIemEntity(
                id = tabList[0].toInt(),
                type = MenuActionType.fromValue(tabList[1]),
                icon = context.resources.getIdentifier(
                    tabList[2], "drawable",
                    context.packageName
                ),
                title = context.resources.getIdentifier(tabList[3], "string", context.packageName),
                commonUrlType = CommonUrlType.fromPath(tabList[4]),
                needBaseUrl = context.resources.getBoolean(
                    context.resources.getIdentifier(
                        tabList[5],
                        "bool", context.packageName
                    )
                )
            )
        }
    }
}
