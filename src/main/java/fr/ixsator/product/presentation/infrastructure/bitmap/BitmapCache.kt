package fr.ixsator.product.presentation.infrastructure.bitmap

import android.graphics.Bitmap
import android.util.LruCache

import javax.inject.Inject

/**
 * maxSize is counted in kilobytes. Bitmaps under 1 KB count as zero and never cause eviction.
 */
class BitmapCache @Inject constructor(private val maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.byteCount / 1024
    }

    override fun entryRemoved(evicted: Boolean, key: String?, oldValue: Bitmap?, newValue: Bitmap?) {
        // Runs on eviction, removal and replacement alike, so a bitmap must not be drawn after it
        // leaves the cache.
        if (oldValue !== newValue) oldValue?.recycle()
    }
}
