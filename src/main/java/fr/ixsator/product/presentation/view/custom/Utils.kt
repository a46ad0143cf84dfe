package fr.ixsator.product.presentation.view.custom

import java.io.File
import java.io.InputStream

/** File helpers of the views that show downloaded documents. */
object Utils {

    /** Writes the whole stream into the file, replacing its content, and closes the stream. */
    @JvmStatic
    fun copyToFile(inputStream: InputStream, file: File) {
        file.parentFile?.mkdirs()
        inputStream.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
