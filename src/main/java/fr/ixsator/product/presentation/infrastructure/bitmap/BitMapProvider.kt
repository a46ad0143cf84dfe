/*
 * Builds the images used as map markers. A drawable resource is turned into a bitmap and placed in
 * an inflated frame layout. That layout is rendered back to a Bitmap by BitmapManager.captureView,
 * then wrapped as a Google Maps BitmapDescriptor where the caller needs one. Most icon builders
 * use a selection flag to choose the large or small frame and scale the frame image by a float
 * read from a dimension resource. Dockable markers also print a count taken from the entity's
 * dockable entries. The two builders that take an activity measure and draw a CustomMarkerView
 * themselves.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.entity.DockableEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.type.DockableStatusModelType
import fr.ixsator.product.presentation.view.custom.CustomMarkerView
import fr.ixsator.product.presentation.view.custom.extension.drawableToBitmap
import fr.ixsator.product.presentation.view.custom.extension.getFloatResFromContext
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

import javax.inject.Inject

import kotlin.math.roundToInt

class BitMapProvider @Inject constructor(
    private val context: Context,
    private val bitmapManager: BitmapManager,
    private val drawableProvider: DrawableProvider,
    private val drawablePainter: DrawablePainter,
    private val mapInfoWindowProvider: MapInfoWindowProvider,
    private val dateTimeManager: DateTimeManager,
    private val dockableResourceProvider: DockableResourceProvider
) {
    /**
     * Shared by the builders that inflate marker layouts. createDockableMarkerView builds its own
     * inflater from the same context.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Places the bitmap, unscaled, in the plain marker layout, so no dimension resource affects
     * its size.
     */
    fun createBitmapMarkerView(bitmap: Bitmap): Bitmap {
        val view = layoutInflater.inflate(R.layout.item_marker_view, null)
        val imgIcon = view.findViewById<ImageView>(R.id.bitmap_marker_icon)

        imgIcon.setImageBitmap(bitmap)

        return bitmapManager.captureView(view)
    }

    /**
     * Returns one descriptor for each TransportModeType, keyed by its typeId. When modeSelection
     * is true every icon gets the large frame, otherwise the small one, both at the default
     * ic_small_size scale. If two types shared a typeId, the later one in values() order would
     * replace the earlier.
     */
    fun createTransportModeIcons(modeSelection: Boolean): Map<Int, BitmapDescriptor> {
        val result = mutableMapOf<Int, BitmapDescriptor>()
        TransportModeType.values().forEach {
            val bitmap = context.drawableToBitmap(TransportModeDrawableType.fromTransportModeType(it).drawableRes)
            val bitmapDescriptor = if (modeSelection) toBitmapDescriptor(createLargeMarkerBitmap(bitmap))
            else toBitmapDescriptor(createSmallMarkerBitmap(bitmap))

            result[it.typeId] = bitmapDescriptor
        }
        return result
    }

    /**
     * Makes the same large or small choice as createTransportModeIcons, for the single bike
     * station drawable.
     */
    fun createBikeStationIcon(modeSelection: Boolean): BitmapDescriptor {
        val bitmap = context.drawableToBitmap(R.drawable.ic_m_bike_station)
        val bitmapDescriptor = if (modeSelection) toBitmapDescriptor(createLargeMarkerBitmap(bitmap))
        else toBitmapDescriptor(createSmallMarkerBitmap(bitmap))
        return bitmapDescriptor
    }

    /**
     * Wraps the bike drawable in the plain marker layout, without the frame scaling used by the
     * large and small builders.
     */
    fun createBikeIcon(isSelected: Boolean): BitmapDescriptor {
        val bitmap = context.drawableToBitmap(R.drawable.ic_m_bike)
        val bitmapDescriptor = if (isSelected) toBitmapDescriptor(createBitmapMarkerView(bitmap))
        else toBitmapDescriptor(createBitmapMarkerView(bitmap))
        return bitmapDescriptor
    }

    /**
     * Generic large-or-small choice for any drawable resource, at the default ic_small_size scale.
     */
    fun createIcon(modeSelection: Boolean, iconResId: Int): BitmapDescriptor {
        val bitmap = context.drawableToBitmap(iconResId)

        return toBitmapDescriptor(
            if (modeSelection) createLargeMarkerBitmap(bitmap)
            else createSmallMarkerBitmap(bitmap)
        )
    }

    /**
     * Passes R.dimen.ic_small_size explicitly, which is also the frame builders' default.
     */
    fun createMapIcon(isSelect: Boolean): BitmapDescriptor {
        val bitmap = context.drawableToBitmap(R.drawable.ic_m_map)
        val bitmapDescriptor = if (isSelect) toBitmapDescriptor(createLargeMarkerBitmap(bitmap, R.dimen.ic_small_size))
        else toBitmapDescriptor(createSmallMarkerBitmap(bitmap, R.dimen.ic_small_size))
        return bitmapDescriptor
    }

    /**
     * Gives the same result as createIcon for the same resource and flag; only the parameter order
     * differs.
     */
    fun createIconFromResource(iconResId: Int, modeSelection: Boolean): BitmapDescriptor {
        val bitmap = context.drawableToBitmap(iconResId)
        val bitmapDescriptor = toBitmapDescriptor(
            if (modeSelection) createLargeMarkerBitmap(bitmap, R.dimen.ic_small_size)
            else createSmallMarkerBitmap(bitmap, R.dimen.ic_small_size)
        )
        return bitmapDescriptor
    }

    /**
     * Renders the position-center drawable in the plain marker layout.
     */
    fun createPositionMarker(isTarget: Boolean): BitmapDescriptor {
        val positionIconCenter = context.drawableToBitmap(R.drawable.ic_m_position_center)

        val bitmapDescriptor = if (isTarget) toBitmapDescriptor(createBitmapMarkerView(positionIconCenter))
        else toBitmapDescriptor(createBitmapMarkerView(positionIconCenter))

        return bitmapDescriptor

    }

    /**
     * Multiplies the marker background by colorId, so white areas of the drawable take that colour
     * and dark areas stay dark. It then draws a CustomMarkerView holding that background and the
     * icon into an ARGB_8888 bitmap of the view's measured size.
     */
    fun createActivityMarkerBitmap(
        activity: FragmentActivity,
        @DrawableRes iconId: Int,
        @ColorRes colorId: Int
    ): Bitmap {
        val markerBackgroundDrawable = drawableProvider.getDrawable(R.drawable.bg_map_marker)

        drawablePainter.applyColorFilter(
            markerBackgroundDrawable,
            colorId,
            PorterDuff.Mode.MULTIPLY
        )

        val customMarkerView = CustomMarkerView(
            activity, markerBackgroundDrawable,
            R.color.black, iconId,
            android.R.color.transparent
        )
        // The window's pixel size fills this structure and is used below as the space the marker
        // may take.
        val displayMetrics = DisplayMetrics()
        activity.getWindowManager()
            .getDefaultDisplay().getMetrics(displayMetrics)
        customMarkerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These raw pixel counts carry no MeasureSpec mode bits, so they are read as UNSPECIFIED
        // with that size as a hint.
        customMarkerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        customMarkerView.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        customMarkerView.buildDrawingCache()
        val measuredWidth = customMarkerView.measuredWidth
        val measuredHeight: Int = customMarkerView.measuredHeight
        // The bitmap takes the measured size rather than the window size passed to layout.
        val bitmap = Bitmap.createBitmap(
            measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        customMarkerView.draw(canvas)
        return bitmap
    }

    /**
     * Uses the same measure, layout and draw steps as createActivityMarkerBitmap, but with fixed
     * background and text drawables and no tint. Only the icon resource varies.
     */
    fun createMarkerBitmap(
        activity: FragmentActivity,
        @DrawableRes resId: Int,
    ): Bitmap {
        val customMarkerView = CustomMarkerView(
            activity,
            R.drawable.ic_map_marker_background_svg,
            resId,
            R.drawable.text_marker_department,
            R.color.black
        )
        val displayMetrics = DisplayMetrics()
        activity.getWindowManager()
            .getDefaultDisplay().getMetrics(displayMetrics)
        customMarkerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customMarkerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        customMarkerView.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        customMarkerView.buildDrawingCache()
        val measuredWidth = customMarkerView.measuredWidth
        val measuredHeight: Int = customMarkerView.measuredHeight
        val bitmap = Bitmap.createBitmap(
            measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        customMarkerView.draw(canvas)
        return bitmap
    }

    /**
     * MapInfoWindowProvider builds the view for the line shape; this method only captures it to a
     * bitmap.
     */
    fun createLineBitmap(mapLineShape: MapLineShape): Bitmap {
        val bitmapView =
            mapInfoWindowProvider.createLineShapeView(mapLineShape)
        return bitmapManager.captureView(bitmapView)
    }

    /**
     * Uses the NONE option icon for the parking. It shows the free places of the dockable entry
     * chosen for the current time, and scales the result by parking_icon_size in the large or
     * small frame.
     */
    fun createParkingBitmap(
        parkingEntity: TripPointEntity,
        isSelected: Boolean
    ): Bitmap {
        val resId = dockableResourceProvider.getResourceId(parkingEntity, DockableBikeMapOptionType.NONE)
        val index = parkingEntity.getDockableEntityIndex(dateTimeManager)
        // An index of -1 means no entry matched, so DockableEntity.DEFAULT supplies the count and
        // status. Any other index is read straight from dockableEntityList.
        val dockableEntity = if (index != -1) {
            parkingEntity.dockableEntityList[index]
        } else {
            DockableEntity.DEFAULT
        }
        val nb = dockableEntity.freePlace
        val bitmapView = createDockableMarkerView(nb, resId, dockableEntity.status)
        val bitmap = bitmapManager.captureView(bitmapView)
        val bitmapDescriptor = if (isSelected) createLargeMarkerBitmap(bitmap, R.dimen.parking_icon_size)
        else createSmallMarkerBitmap(bitmap, R.dimen.parking_icon_size)
        return bitmapDescriptor
    }

    /**
     * Multiplies the layout width and height, rounding to the nearest pixel: a 48 px side with a
     * factor of 1.5 becomes 72. This expects fixed sizes in the layout, because the negative
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants would turn into other values.
     */
    fun ImageView.scaleView(scaleValue: Float) {
        this.layoutParams.width = (this.layoutParams.width * scaleValue).roundToInt()
        this.layoutParams.height = (this.layoutParams.height * scaleValue).roundToInt()
    }

    /**
     * The NONE option uses its own drawable as it is, with no count. Other options take the icon
     * from dockableResourceProvider and the count from the first dockable entry. An empty list
     * gives a null count and a null status.
     */
    fun createDockableBitmap(
        bikeEntity: TripPointEntity,
        dockableBikeMapOptionType: DockableBikeMapOptionType,
        isSelect: Boolean
    ): Bitmap {
        val bitmap = if (dockableBikeMapOptionType == DockableBikeMapOptionType.NONE)
            context.drawableToBitmap(dockableBikeMapOptionType.drawableRes)
        else {
            val resId = dockableResourceProvider.getResourceId(bikeEntity, dockableBikeMapOptionType)
            val nb =
                when (dockableBikeMapOptionType) {
                    // FREE_BIKE shows free bikes, and every other option shows free places.
                    DockableBikeMapOptionType.FREE_BIKE -> bikeEntity.dockableEntityList.firstOrNull()?.numberFreeBike
                    else -> bikeEntity.dockableEntityList.firstOrNull()?.freePlace
                }

            val bitmapView = createDockableMarkerView(nb, resId, bikeEntity.dockableEntityList.firstOrNull()?.status)
            bitmapManager.captureView(bitmapView)
        }

        // Both paths use the parking_icon_size scale, whichever frame is chosen.
        return if (isSelect) createLargeMarkerBitmap(bitmap, R.dimen.parking_icon_size)
        else createSmallMarkerBitmap(bitmap, R.dimen.parking_icon_size)
    }

    /**
     * The title shows only when the show_available_dockable boolean resource is true. Its
     * visibility then comes from the status, and a null status hides it. A null count writes an
     * empty string.
     */
    fun createDockableMarkerView(nb: Int?, resId: Int, status: DockableStatusModelType?): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_marker_dockable_view, null)

        val markerTitle = view.findViewById<TextView>(R.id.marker_title)
        val markerIcon = view.findViewById<ImageView>(R.id.marker_icon)

        markerIcon.setImageDrawable(drawableProvider.getDrawable(resId))

        if (view.context.resources.getBoolean(R.bool.show_available_dockable)) {
            markerTitle.visibility = status?.visibilityOpenContainer ?: View.GONE

            markerTitle.text = nb?.toString() ?: ""
        } else {
            markerTitle.visibility = View.GONE
        }
        return view
    }

    /**
     * A selected marker ignores zoom and always uses the full bike marker in the square frame.
     * Zoom equal to the threshold counts as below it: with a threshold of 15, zoom 15 gives the
     * dot and 15.5 gives the full marker.
     */
    fun createZoomAdaptiveIcon(isSelected: Boolean, zoom: Float): BitmapDescriptor {
        if(isSelected) {
            return toBitmapDescriptor(
                context.drawableToBitmap(R.drawable.ic_m_bike_marker)
                    .let { createSquareMarkerBitmap(it) })
        }

        val scaleTreshold = context.getFloatResFromContext(R.dimen.max_scale_threshold)
        // Above the threshold the full marker is shown, below it a small dot
        val scaleFactor = zoom > scaleTreshold

        val image =
            if (scaleFactor) R.drawable.ic_m_bike_marker
            else R.drawable.ic_m_bike_dot
        val scaleSize =
            if (scaleFactor) BIG_IMAGE
            else SMALL_IMAGE
        val iconMap = context.drawableToBitmap(image)
        val scaledIconMap = iconMap.let {
            // With filtering on, the result is a square of scaleSize by scaleSize pixels, so a
            // non-square drawable is stretched to fit.
            Bitmap.createScaledBitmap(it, scaleSize, scaleSize, true)
        }

        return toBitmapDescriptor(
            scaledIconMap.let { createRoundMarkerBitmap(it) })
    }

    /**
     * Road event icons always use the small frame at the default scale.
     */
    fun createRoadEventIcon(roadEventType: RoadEventType): BitmapDescriptor {
        return toBitmapDescriptor(
            context.drawableToBitmap(roadEventType.resMapIcon)
                .let { createSmallMarkerBitmap(it) }
        )
    }

    fun createCurrentLocationIcon() : BitmapDescriptor {
        return toBitmapDescriptor(
            context.drawableToBitmap(R.drawable.ic_current_position)
                .let { createSmallMarkerBitmap(it) }
        )
    }

    /**
     * Every BitmapDescriptor this class returns passes through here.
     */
    fun toBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Each call inflates a fresh, detached frame. The float from dimenRes multiplies the frame
     * image's layout size before capture, so that resource holds a scale factor rather than a
     * size.
     */
    fun createSmallMarkerBitmap(bitmap: Bitmap, @DimenRes dimenRes: Int = R.dimen.ic_small_size) : Bitmap {
        val baseView = layoutInflater.inflate(R.layout.view_marker_small, null)
        val bitmapFrame = baseView.findViewById<ImageView>(R.id.small_marker_frame)
        bitmapFrame.setImageBitmap(bitmap)
        bitmapFrame.scaleView(context.getFloatResFromContext(dimenRes))
        return bitmapManager.captureView(baseView)
    }

    /**
     * Follows the same steps as createSmallMarkerBitmap, using the large frame layout.
     */
    fun createLargeMarkerBitmap(bitmap: Bitmap, @DimenRes dimenRes: Int = R.dimen.ic_small_size) : Bitmap {
        val baseView = layoutInflater.inflate(R.layout.view_marker_large, null)
        val bitmapFrame = baseView.findViewById<ImageView>(R.id.large_marker_frame)
        bitmapFrame.setImageBitmap(bitmap)
        bitmapFrame.scaleView(context.getFloatResFromContext(dimenRes))
        return bitmapManager.captureView(baseView)
    }

    /**
     * The round and square frames are always scaled by small_icon_size; the caller cannot choose
     * another factor.
     */
    fun createRoundMarkerBitmap(bitmap: Bitmap) : Bitmap {
        val baseView = layoutInflater.inflate(R.layout.view_marker_round, null)
        val bitmapFrame = baseView.findViewById<ImageView>(R.id.round_marker_frame)
        bitmapFrame.setImageBitmap(bitmap)
        bitmapFrame.scaleView(context.getFloatResFromContext(R.dimen.small_icon_size))
        return bitmapManager.captureView(baseView)
    }

    fun createSquareMarkerBitmap(bitmap: Bitmap) : Bitmap {
        val baseView = layoutInflater.inflate(R.layout.view_marker_square, null)
        val bitmapFrame = baseView.findViewById<ImageView>(R.id.square_marker_frame)
        bitmapFrame.setImageBitmap(bitmap)
        bitmapFrame.scaleView(context.getFloatResFromContext(R.dimen.small_icon_size))
        return bitmapManager.captureView(baseView)
    }

    /**
     * These are the pixel side lengths that createZoomAdaptiveIcon uses for the full marker (80)
     * and the dot (20).
     */
    companion object {
        private const val BIG_IMAGE = 80
        private const val SMALL_IMAGE = 20
    }
}
