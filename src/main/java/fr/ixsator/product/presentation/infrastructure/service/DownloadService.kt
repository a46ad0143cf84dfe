/*
 * Downloads one file described by intent extras, writes it to a file made from a prefix, name and
 * extension, then reports success or failure through a local broadcast carrying the item index.
 * IntentService handles intents one at a time on a worker thread, so the fields set in
 * onHandleIntent belong to the current request until the next intent overwrites them. Dependencies
 * are injected in onCreate, before any intent is handled.
 */
package fr.ixsator.product.presentation.infrastructure.service

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider
import fr.ixsator.product.presentation.ProductApplication
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.type.DownloadType
import fr.ixsator.product.presentation.view.custom.Utils
import java.io.InputStream
import javax.inject.Inject

class DownloadService : IntentService("Download Service") {

    @Inject
    lateinit var downloadFileProvider: DownloadFileProvider

    @Inject
    lateinit var stringFormatter: StringFormatter

    /**
     * Per-request state, written in onHandleIntent and read by startDownload and the broadcast
     * helpers.
     */
    private var url: String = ""
    private var name: String = ""
    private var extension: String = ""
    private var prefix: String = ""
    private var downloadTypeId: Int = DownloadType.PLAN.id
    private var itemIndex: Int = 0

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    /**
     * An intent missing any of the six extras is ignored, and no broadcast is sent for it.
     */
    override fun onHandleIntent(intent: Intent?) {
        // Check if extra keys are set up and set up them
        if (intent?.extras != null
                && intent.hasExtra("EXTRA_DL_TYPE_ID")
                && intent.hasExtra("EXTRA_PREFIX")
                && intent.hasExtra("EXTRA_NAME")
                && intent.hasExtra("EXTRA_EXTENSION")
                && intent.hasExtra("EXTRA_URL")
                && intent.hasExtra("EXTRA_INDEX_OF_ITEM")) {

            // A key holding a value of another type gives getInt's 0 or getString's null, and the
            // string fallbacks then turn null into an empty string.
            downloadTypeId = intent.extras?.getInt("EXTRA_DL_TYPE_ID") ?: DownloadType.PLAN.id
            prefix = intent.extras?.getString("EXTRA_PREFIX") ?: ""
            name = intent.extras?.getString("EXTRA_NAME") ?: ""
            extension = intent.extras?.getString("EXTRA_EXTENSION") ?: ""
            url = intent.extras?.getString("EXTRA_URL") ?: ""
            itemIndex = intent.extras?.getInt("EXTRA_INDEX_OF_ITEM") ?: 0

            // Start file download
            startDownload()
        }
    }

    /**
     * Triggers file download
     */
    private fun startDownload() {
        val downloadType = DownloadType.fromId(downloadTypeId)
        // The when covers both DownloadType values; the boolean passed to initDownload is true
        // only for invoices.
        val response = when (downloadType) {
            DownloadType.PLAN -> downloadFileProvider.initDownload(url, false)
            DownloadType.INVOICE -> downloadFileProvider.initDownload(url, true)
        }

        // A null stream is the only failure signal checked here.
        val stream = response.stream
        if (stream != null) {
            // Save file if no error
            saveDownloadedFile(stream)
        } else {
            // Send download error broadcast
            sendDownloadErrorBroadcast()
        }
    }

    /**
     * Saves the downloaded file
     *
     * @param stream InputStream
     */
    private fun saveDownloadedFile(stream: InputStream) {
        // The file is built from the same three parts that the error broadcast reports, and the
        // complete broadcast follows the copy.
        val file = stringFormatter.createDownloadFile(prefix, name, extension)

        // Copy file to file system
        Utils.copyToFile(stream, file)

        // Send update broadcast
        sendDownloadCompleteBroadcast()
    }

    /**
     * Send a download error broadcast
     */
    private fun sendDownloadErrorBroadcast() {
        val intent = Intent("DOWNLOAD_ERROR").apply {
            putExtra("EXTRA_DOWNLOAD_ERROR_INDEX", itemIndex)
            // Gives "prefix name.extension", e.g. prefix "Plan", name "Line1", extension "pdf"
            // give "Plan Line1.pdf".
            putExtra("EXTRA_DOWNLOAD_ERROR_FILE_NAME", "$prefix $name.$extension")
        }

        // The broadcast stays inside the app process, so receivers must register for
        // "DOWNLOAD_ERROR" through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Send a download complete broadcast
     */
    private fun sendDownloadCompleteBroadcast() {
        val intent = Intent("DOWNLOAD_COMPLETE").apply {
            // Only the index is sent, so receivers map it back to the item they started.
            putExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX", itemIndex)
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Injects required dependencies
     */
    private fun injectDependencies() {
        (application as ProductApplication).serviceComponent.injectDownloadService(this)
    }
}
