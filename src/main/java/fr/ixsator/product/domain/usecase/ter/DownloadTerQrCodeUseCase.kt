/*
 * Downloads a TER QR code image into a local directory and returns the saved file, reusing a copy
 * already on disk. doExecute takes the file name from the URL and returns at once if that file
 * exists. Otherwise it fetches the image through the TER provider and writes it with writeToFile.
 * A success carries the file in the answer, a failure carries the provider's status and error
 * code, and handleFailure gives UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerQrCodeAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

class DownloadTerQrCodeUseCase(
        private val fileUrl: String,
        private val dir: File,
        private val terProvider: TerProvider) : UseKase<GenericErrorAnswer, GetTerQrCodeAnswer>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetTerQrCodeAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTerQrCodeAnswer> {
        // mkdirs returns false both when the directory already exists and when creation fails. If
        // creation truly failed, the failure shows up later as an exception when the file is
        // opened for writing.
        dir.mkdirs()

        // Only the last path segment is kept, so a URL ending in "qr/ABC.png" gives "ABC.png". Two
        // URLs with the same last segment therefore share one cached file.
        val filename = File(fileUrl).name
        val dest = File(dir, filename)

        if (dest.exists()) {
            return Either.Successful(GetTerQrCodeAnswer(dest, "", StatusCodeType.SUCCESS))
        }

        val reply = terProvider.getQrImage(fileUrl)
        val body = reply.body

        // A successful status with a null body still counts as a failure, and it is reported with
        // the reply's own status code.
        return if (reply.statusCodeType.isSuccess() && body != null) {
            writeToFile(body, dest)
            Either.Successful(GetTerQrCodeAnswer(dest, "", StatusCodeType.SUCCESS))
        } else {
            Either.Failure(
                    GenericErrorAnswer(
                            statusCodeType = reply.statusCodeType,
                            cmErrorType = reply.cmErrorCodeType,
                    )
            )
        }
    }

    private fun writeToFile(body: ResponseBody, dest: File) {
        // use closes both streams, also when the copy throws.
        // The copy goes to a side file first, so dest only ever names a complete download.
        val tmp = File(dest.parentFile, dest.name + ".part")
        body.byteStream().use { input ->
            tmp.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        // renameTo reports failure by returning false rather than throwing, so the side file is
        // removed and the failure is raised as an IOException out of doExecute.
        if (!tmp.renameTo(dest)) {
            tmp.delete()
            throw IOException("Could not move downloaded file to ${dest.name}")
        }
    }
}
