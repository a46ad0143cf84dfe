/*
 * Assorted Android helpers for fragment removal, null-safe pairing, resource lookups, bitmap
 * rendering of drawables, window brightness and keep-screen-on, and map bounds around a point. The
 * resource readers for BaseFragment reach context and resources through safe calls, so they fall
 * back to defaults when the fragment has no context. The map helpers convert between LatLng and
 * Position. They build boxes either from a fixed degree offset or from a distance in metres.
 */
@file:JvmName("ToolsExtensionKt")

package fr.ixsator.product.presentation.view.custom.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.product.presentation.view.callback.OnCloseChildFragmentCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment

import kotlin.math.cos

fun FragmentManager.popChildFragment(fragmentTag: String) {
    val toRemove = findFragmentByTag(fragmentTag)
    if (toRemove != null) {
        (toRemove.parentFragment as? OnCloseChildFragmentCallback)?.onChildFragmentClosed()
        beginTransaction().remove(toRemove).commit()
    }
}

fun <T>Collection<T>.haveSameElements(collection: Collection<T>): Boolean {
    // Counts are not compared: [a, a, b] and [a, b, b] still count as the same.
    return this.size == collection.size && this.containsAll(collection)
}

fun doNothing() {

}

/**
 * block runs only when both values are non-null, and receives them smart-cast to non-null types.
 */
fun <T1 : Any, T2 : Any> letBoth(p1: T1?, p2: T2?, block: (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) block(p1, p2)
}

/** Receiver form of letBoth: runs block with the receiver and p2 when neither is null. */
@JvmName("letBothWith")
fun <T1 : Any, T2 : Any> T1?.letBoth(p2: T2?, block: (T1, T2) -> Unit) = letBoth(this, p2, block)

fun Context.drawableToBitmap(@DrawableRes id: Int): Bitmap {
    // Throws if the drawable cannot be loaded; it also needs a positive intrinsic size for
    // createBitmap.
    val drawable = ContextCompat.getDrawable(this, id)!!
    drawable.setBounds(
        0,
        0,
        drawable.intrinsicWidth,
        drawable.intrinsicHeight
    )

    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)

    return bitmap
}

fun Context.getBooleanResFromContext(@BoolRes id: Int, default: Boolean = false): Boolean {
    return resources?.getBoolean(id) ?: default
}

fun BaseFragment.getBooleanResFromFragment(@BoolRes id: Int, default: Boolean = false): Boolean {
    return context?.resources?.getBoolean(id) ?: default
}

fun BaseFragment.getDimensionResFromFragment(@DimenRes id: Int, default: Float = 0f): Float {
    return context?.resources?.getDimension(id) ?: default
}

fun Context.getFloatResFromContext(@DimenRes id: Int): Float {
    val value = TypedValue()
    // resolveRefs true follows references, and .float reads the value as a float, so the resource
    // must be a float-typed one.
    resources.getValue(id, value, true)
    return (value).float
}



fun BaseFragment.getFloatResFromFragment(@DimenRes id: Int): Float {
    val value = TypedValue()
    // Without a context the TypedValue stays empty and the result is 0f.
    context?.resources?.getValue(id, value, true)
    return (value).float
}

fun BaseFragment.getIntegerResFromFragment(@IntegerRes id: Int, default: Int = 0): Int {
    return context?.resources?.getInteger(id) ?: default
}

fun BaseFragment.getStringResFromFragment(@StringRes id: Int, defaultValue: String = ""): String {
    return context?.resources?.getString(id) ?: defaultValue
}

/**
 * The half-width is 0.0008 degrees on each axis; the longitude offset is divided by cos(latitude),
 * so at 60 degrees it becomes 0.0016.
 */
fun Position.boundsAround() = PositionBounds(
    Position(latitude - 0.0008, longitude - (0.0008 / cos(latitude * Math.PI / 180))),
    Position(latitude + 0.0008, longitude + (0.0008 / cos(latitude * Math.PI / 180)))
)


/**
 * Replaces any existing arguments; Parcelable, String and Int values are stored, and values of
 * other types or nulls are skipped.
 */
fun BaseFragment.withArguments(vararg input: Pair<String, Any?>) : BaseFragment {
    return this.also {
        it.arguments = Bundle().apply {
            input.forEach {
                when (val value = it.second) {
                    is Parcelable -> this.putParcelable(it.first, value)
                    is String -> this.putString(it.first, value)
                    is Int -> this.putInt(it.first, value)
                }
            }
        }
    }
}

fun FragmentActivity.setScreenBrightness(brightness: Int) {
    val lp = this.window?.attributes
    // 0..100 maps to 0.0..1.0, so 50 gives 0.5; the attributes are then set back so that the
    // window applies them.
    lp?.screenBrightness = brightness / 100.0f
    this.window?.attributes = lp
}

fun FragmentActivity.setKeepScreenOn(keepOn: Boolean) {
    if (keepOn)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    else
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // After the flag changes, the decor view is removed and re-added with the current attributes.
    windowManager.removeViewImmediate(window.decorView)
    windowManager.addView(window.decorView, window.attributes)
}

fun Context.showToast(msg: String) {
    // An empty message shows nothing.
    if (msg.isNotEmpty()) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

fun LatLng.latLngBoundsAround(distance: Float): LatLngBounds {
    // The corners lie at headings 45 and 225 degrees, distance metres from the point, so each
    // half-side is about distance divided by the square root of 2.
    val northEast = SphericalUtil.computeOffset(this, distance.toDouble(), 45.0)
    val southWest = SphericalUtil.computeOffset(this, distance.toDouble(), 225.0)
    return LatLngBounds(southWest, northEast)
}

fun LatLng.toPosition(): Position {
    return Position(latitude, longitude)
}

/** The colour of the resource, read with the fragment's context. */
fun Fragment.getColorFromRes(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** Whether the feature flag (a boolean resource) is on. */
fun BaseFragment.isFeatureEnabled(@BoolRes id: Int): Boolean = getBooleanResFromFragment(id)

/** The bounds of a square of distanceMeters around the point. */
fun LatLng.toBounds(distanceMeters: Int): LatLngBounds = latLngBoundsAround(distanceMeters.toFloat())

fun Position.toLatLng(): LatLng = LatLng(latitude, longitude)
