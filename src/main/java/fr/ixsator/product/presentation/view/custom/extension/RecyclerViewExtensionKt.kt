/*
 * RecyclerView helpers that set a list's adapter once and afterwards only push new items to it,
 * optionally playing a layout animation. The update paths go through getBaseAdapter, so any
 * adapter already set must be a BaseAdapter. The create paths take a factory lambda and leave the
 * adapter holding whatever items it was built with. The plain, animated and flex-wrapped variants
 * all branch on whether an adapter is already set.
 */
package fr.ixsator.product.presentation.view.custom.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.adapter.BaseAdapter

/**
 * Order matters: the controller is attached after the adapter is set, then started so that the
 * first layout animates.
 */
fun RecyclerView.setAdapterWithAnimation(createAdapter: () -> RecyclerView.Adapter<*>, animation: LayoutAnimationController) {
    this.adapter = createAdapter()
    this.layoutAnimation = animation
    this.startLayoutAnimation()
}

/**
 * The cast throws if no adapter is set or if it is not a BaseAdapter.
 */
fun RecyclerView.getBaseAdapter(): BaseAdapter {
    return this.adapter as BaseAdapter
}

/**
 * The parent is given only for layout params; attachToRoot false leaves adding the view to the
 * caller.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int): View = LayoutInflater
    .from(this.context)
    .inflate(layoutId, this, false)


/**
 * Updates the adapter with [itemAdapter], if it exists. If it doesn't exist, creates it
 */
fun RecyclerView.updateOrCreate(itemAdapter: List<AdapterItem>, create: () -> RecyclerView.Adapter<*>, fillWithLoader: Boolean = false) {
    // On the create path itemAdapter is not passed on, so create must build an adapter that
    // already holds its items.
    updateOrCreateCustom({
        getBaseAdapter().updateItems(itemAdapter, fillWithLoader, null)
    }, create)
}

/**
 *  if adapter is already set, calls customUpdate to update it, else creates it with [create]
 */
fun RecyclerView.updateOrCreateCustom(
        customUpdate: () -> Boolean, create: () -> RecyclerView.Adapter<*>
) {
    when {
        // The Boolean returned by customUpdate is ignored here.
        this.adapter != null -> customUpdate()
        else -> {
            this.adapter = create()
        }
    }
}

fun RecyclerView.updateOrCreateWithAnimation(itemAdapter: List<AdapterItem>,
                                             createAdapter: () -> RecyclerView.Adapter<*>,
                                             animation: Int = R.anim.layout_animation_fall_down,
                                             fillWithLoader: Boolean = false) {
    updateOrCreateWithAnimationCustom({
        getBaseAdapter().updateItems(itemAdapter, fillWithLoader, null)
    }, createAdapter, animation)
}

fun RecyclerView.updateOrCreateWithAnimationCustom(
    customUpdate: () -> Boolean,
    createAdapter: () -> RecyclerView.Adapter<*>,
    animation: Int = R.anim.layout_animation_fall_down
) {
    when {
        this.adapter != null -> {
            val result = customUpdate()
            // The animation is replayed only when the update reports true.
            if(result) {
                this.startLayoutAnimation()
            }
        }
        else -> {
            // The animation resource is loaded only when the adapter is first created.
            val animationController =
                    AnimationUtils.loadLayoutAnimation(this.context, animation)
            setAdapterWithAnimation(createAdapter, animationController)
        }
    }
}

/**
 * Shows the accepted card formats in rows that wrap to the width of the list.
 */
fun RecyclerView.setupFlowableOfCardFormats(availableCardFormats: List<AdapterItem>, creditCardAdapterFactory: () -> RecyclerView.Adapter<*>) {
    // The layout manager is replaced on every call but the adapter only once, and the items are
    // pushed to it each time, including right after creation.
    layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
    if (adapter == null) adapter = creditCardAdapterFactory()
    getBaseAdapter().updateItems(availableCardFormats, false, null)
}

/**
 * Shows the items: the adapter is created with [create] the first time, then only its items are
 * replaced.
 */
fun RecyclerView.displayItems(items: List<AdapterItem>, create: () -> RecyclerView.Adapter<*>) {
    updateOrCreate(items, create)
}

/**
 * bindItems and updateItems are plain aliases of displayItems.
 */
fun RecyclerView.bindItems(items: List<AdapterItem>, create: () -> RecyclerView.Adapter<*>) = displayItems(items, create)

fun RecyclerView.updateItems(items: List<AdapterItem>, create: () -> RecyclerView.Adapter<*>) = displayItems(items, create)
