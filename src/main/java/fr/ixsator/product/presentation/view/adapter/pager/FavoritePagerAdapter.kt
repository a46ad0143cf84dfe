/*
 * Drives a pager of favorite lists, with one page per FavoritePagerPositionType, from lists and an
 * edit flag that callers push in through updateItems. Each fragment built by getItem is kept in
 * fragmentsByPosition, so a later updateItems reaches pages that already exist. Pages built after
 * an update read the latest stored lists instead. Saved pager state is ignored on restore, so
 * after recreation every page comes from getItem again.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import fr.ixsator.product.presentation.model.favorite.FavoriteItemList
import fr.ixsator.product.presentation.view.fragment.FavoriteListFragment

@SuppressLint("UseSparseArrays")
class FavoritePagerAdapter(fragmentManager: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fragmentManager) {

    private var transportFavoriteItems: List<FavoriteItemList> = ArrayList()
    private var addressFavoriteItems: List<FavoriteItemList> = ArrayList()
    private var tripFavoriteItems: List<FavoriteItemList> = ArrayList()
    private var lineFavoriteItems: List<FavoriteItemList> = ArrayList()
    /**
     * Starts true, and the lists start empty, so a page built before the first updateItems opens
     * in edit mode with no items.
     */
    private var editMode = true

    /**
     * Keyed by pager position. Entries are added only in getItem and never removed in this class,
     * so each position keeps its first fragment for the adapter's lifetime.
     */
    private val fragmentsByPosition: MutableMap<Int, Fragment> = mutableMapOf()

    override fun getPageTitle(position: Int): String {
        return context.getString(FavoritePagerPositionType.fromPosition(position, context).titleRes)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Adapter state is not restored
    }

    fun updateItems(
        transportFavoriteItemList : List<FavoriteItemList>,
        addressFavoriteItemList : List<FavoriteItemList>,
        tripFavoriteItemList : List<FavoriteItemList>,
        lineFavouriteItemList : List<FavoriteItemList>,
        editMode: Boolean
    ) {

        this.transportFavoriteItems = transportFavoriteItemList
        this.addressFavoriteItems = addressFavoriteItemList
        this.tripFavoriteItems = tripFavoriteItemList
        this.lineFavoriteItems = lineFavouriteItemList
        this.editMode = editMode;

        // Positions with no fragment yet are skipped here; those pages pick up the lists just
        // stored when getItem first builds them.
        fragmentsByPosition.forEach { (position, fragment) ->
            when(val pagerTypePosition = FavoritePagerPositionType.fromPosition(position, context)) {
                FavoritePagerPositionType.ADDRESS -> (fragment as FavoriteListFragment).updateFavorites(pagerTypePosition, addressFavoriteItemList, this.editMode)
                FavoritePagerPositionType.LINE -> (fragment as FavoriteListFragment).updateFavorites(pagerTypePosition, lineFavouriteItemList, this.editMode)
                FavoritePagerPositionType.TRIP -> (fragment as FavoriteListFragment).updateFavorites(pagerTypePosition, tripFavoriteItemList, this.editMode)
                else -> {}
            }
        }
    }

    override fun getCount(): Int {
        return FavoritePagerPositionType.values().size;
    }

    override fun getItem(position: Int): Fragment {
        val pagerType = FavoritePagerPositionType.fromPosition(position, context)

        // A cached fragment is reused rather than rebuilt, because updateItems is what keeps its
        // content current; only a position seen for the first time gets a new
        // FavoriteListFragment.
        val fragment = fragmentsByPosition[position] ?: when(pagerType) {
            FavoritePagerPositionType.ADDRESS -> FavoriteListFragment.Factory.newInstance(pagerType.position, addressFavoriteItems as ArrayList<FavoriteItemList>, editMode)
            FavoritePagerPositionType.LINE -> FavoriteListFragment.Factory.newInstance(pagerType.position, lineFavoriteItems as ArrayList<FavoriteItemList>, editMode)
            FavoritePagerPositionType.TRIP -> FavoriteListFragment.Factory.newInstance(pagerType.position, tripFavoriteItems as ArrayList<FavoriteItemList>, editMode)
        }
        fragmentsByPosition[position] = fragment
        return fragment
    }


}
