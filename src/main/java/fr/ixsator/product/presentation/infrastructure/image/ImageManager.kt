/*
 * Loads images into ImageViews with Glide and saves bitmaps as JPEG files. loadImage builds
 * options for each call and goes through loadIntoView, which can chain a local file as the error
 * request. loadAuthenticatedImage adds bearer token, session and phone headers, and it is the only
 * caller of the shared companion options. saveBitmapToFile chains copyBitmap to RGB_565,
 * scaleBitmap to at most 700 pixels and JPEG compression into a new file under filesDir.
 */
package fr.ixsator.product.presentation.infrastructure.image

import fr.ixsator.product.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.UserRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.io.use

class ImageManager @Inject constructor(
    private val context: Context,
    private val userPreferences: UserPreferences,
    private val userRepository: UserRepository,
    @Named("phoneId") private val phoneId: String,
) {

    /**
     * Converts the pixel format by drawing the source at the origin onto a new bitmap of the same
     * size in the requested config.
     */
    private fun copyBitmap(bitmap: Bitmap, config: Bitmap.Config): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, config)
        val canvas = Canvas(result)
        val paint = Paint()

        paint.color = Color.BLACK

        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return result
    }

    private fun loadIntoView(
        view: ImageView,
        url: String?,
        requestOptions: RequestOptions,
        fallbackFile: File?,
        listener: RequestListener<Drawable>?,
    ): ViewTarget<*, *> {
        // The request is bound to the view's lifecycle, and the fallback file request gets the
        // same options.
        val baseRequest = GlideApp.with(view).load(url).apply(requestOptions)
        // A local file, when given, is shown if the remote image fails
        val request =
            fallbackFile?.let {
                baseRequest.error(
                    GlideApp.with(context)
                        .load(it)
                        .apply(requestOptions)
                )
            } ?: baseRequest

        return request
            .addListener(listener)
            .into(view)
    }

    fun loadImage(
        url: String?,
        imageView: ImageView,
        @DrawableRes errorPlaceholder: Int = R.drawable.image_load_placeholder,
        withPlaceholder: Boolean = true,
        fallbackFile: File? = null,
        listener: RequestListener<Drawable>? = null,
    ) {
        val basicRequestOptions = RequestOptions()

        // Without a placeholder only dontAnimate is set, and no error drawable is configured here.
        val options = (if (withPlaceholder) basicRequestOptions.placeholder(errorPlaceholder) else basicRequestOptions)
            .dontAnimate()

        loadIntoView(imageView, url, options, fallbackFile, listener)
    }

    fun loadAuthenticatedImage(
        url: String?,
        imageView: ImageView,
        @DrawableRes errorPlaceholder: Int = R.drawable.authenticated_image_placeholder,
        withPlaceholder: Boolean = true,
        listener: RequestListener<Drawable>? = null,
    ) {
        // A null or empty URL never reaches Glide; the placeholder resource is set directly.
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, errorPlaceholder))

            return
        }

        // Header values are fixed when the headers are built, so the token and theme name in
        // effect at this call are the ones sent.
        val lazyHeaders =
            LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + userRepository.getUser().token)
                .addHeader("SessionId", userPreferences.getThemeName())
                .addHeader(
                    "PhoneId",
                    String.format(
                        "%s_%s", "com.example.app", phoneId,
                    ),
                )
                .build()

        val authenticatedRequest = GlideUrl(url, lazyHeaders)

        val request =
            GlideApp.with(imageView)
                .load(authenticatedRequest)
                .listener(listener)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

        val requestWithPlaceholder = if (withPlaceholder) request.placeholder(errorPlaceholder) else request

        // The error drawable is set whatever withPlaceholder says.
        requestWithPlaceholder
            .error(errorPlaceholder)
            .into(imageView)
    }

    /**
     * Caps the longer side at maxDimension and keeps the aspect ratio with integer division. With
     * 700, a 1400x700 bitmap becomes 700x350. A 600x900 bitmap fails the first test and becomes
     * 466x700. A square 800x800 bitmap also takes the second branch and becomes 700x700. Bitmaps
     * within the limit keep their size.
     */
    fun scaleBitmap(bitmap: Bitmap, maxDimension: Int): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        if (maxDimension + 1 <= width && height < width) {
            width = maxDimension
            height = maxDimension * bitmap.height / bitmap.width
        } else if (maxDimension < height) {
            width = maxDimension * bitmap.width / bitmap.height
            height = maxDimension
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * The file gets a random UUID name under filesDir. On IOException the error is logged and the
     * path is still returned.
     */
    fun saveBitmapToFile(context: Context, imageBitmap: Bitmap): String {
        val filename = UUID.randomUUID().toString() + ".jpg"
        val file = File(context.filesDir, filename)
        val filePath = file.absolutePath
        try {
            file.createNewFile()
            FileOutputStream(filePath).use { fos ->
                val srcBitmap = scaleBitmap(
                    copyBitmap(
                        imageBitmap, Bitmap.Config.RGB_565,
                    ), 700,
                )

                // JPEG quality shrinks for large bitmaps, capped at 50
                val qMax = 262144000 / srcBitmap.byteCount
                // For example, a 700x350 RGB_565 bitmap is 490000 bytes, and 262144000 / 490000 =
                // 534, so quality clamps to 50.
                val max = Math.max(0, Math.min(qMax, 50))

                srcBitmap.compress(Bitmap.CompressFormat.JPEG, max, fos)
            }
        } catch (e: IOException) {
            Log.e("ImageManager", e.message, e)
        }
        return filePath
    }

    companion object Constant {
        /**
         * Shared by all instances; skipMemoryCache keeps these loads out of Glide's memory cache.
         */
        private val requestOptions =
            RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .fitCenter()
    }
}
