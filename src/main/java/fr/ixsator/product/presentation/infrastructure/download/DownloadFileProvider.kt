/*
 * Creates a uniquely named JPEG file in the app's external pictures directory. It also turns a
 * file path into a content URI served through this FileProvider subclass.
 */
package fr.ixsator.product.presentation.infrastructure.download

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class DownloadFileProvider @Inject constructor() : FileProvider() {

    companion object Factory {
    }

    @Throws(IOException::class)
    fun createImageFile(activity: FragmentActivity): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}_"
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile puts random characters between the prefix and the suffix, so two calls in
        // the same second still get different files. If storageDir is null, Java's default temp
        // directory is used instead.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        return image.absolutePath
    }

    fun getUri(context: Context, path: String): Uri {
        // The authority must match the provider's manifest entry. A path outside the provider's
        // configured roots makes getUriForFile throw IllegalArgumentException.
        return getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            File(path)
        )
    }
}
