/*
 * Lets the user download a file from a typed URL into app-private storage, register it as a
 * Certificate tagged with a key picked in a spinner, and see or delete the registered
 * certificates. The download button opens showUrlDialog, whose OK button calls startDownload; that
 * spawns a worker thread running downloadCertificate, which saves the file under a UUID name,
 * calls addCertificate and then refreshCertificates. refreshCertificates posts refreshAdapter to
 * the UI thread, which rebuilds the list from HiddenMenuInternalInterface.instance.certificates.
 * Row deletions come back from CertificateAdapter through onDelete.
 */
package fr.ixsator.hiddenmenu.presentation.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner

import fr.ixsator.hiddenmenu.R
import fr.ixsator.hiddenmenu.api.HiddenMenuInternalInterface
import fr.ixsator.hiddenmenu.data.model.Certificate
import fr.ixsator.hiddenmenu.data.repository.EnvironmentRepository
import fr.ixsator.hiddenmenu.presentation.adapter.CertificateAdapter
import fr.ixsator.hiddenmenu.presentation.callback.DeleteCallback

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.UUID

/**
 * Activity displayed when user taps on the "CERTIFICATES" button of the [HiddenMenuActivity].
 * Allows user to download and view stored certificates.
 */
class CertificatesActivity : AppCompatActivity(), DeleteCallback {

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.activity_certificates)

                // toList takes a snapshot of selectedTypes, so the spinner keys only change when
                // the activity is created again.
                val keys = HiddenMenuInternalInterface.instance.selectedTypes.toList()
                val keyAdapter = ArrayAdapter(this, R.layout.item_spinner, keys)
                findViewById<AppCompatSpinner>(R.id.key_selector).adapter = keyAdapter

                findViewById<AppCompatButton>(R.id.download_certificate)
                        .setOnClickListener { view -> showUrlDialog(view) }

                // Fills the list at start so certificates that are already stored appear before
                // any download.
                refreshCertificates()
        }

        private fun showUrlDialog(view: View) {
                val input = EditText(this)
                input.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
                input.inputType = InputType.TYPE_CLASS_TEXT

                AlertDialog.Builder(this)
                        .setTitle("Certificate")
                        .setMessage("Enter certificate URL")
                        .setView(input)
                        .setPositiveButton("OK") { _, _ ->
                                val url = input.text.toString()
                                // The text is passed as typed; empty or malformed input makes the
                                // URL constructor throw on the worker thread, where the error is
                                // caught and shown as a toast.
                                startDownload(url)
                        }
                        .show()
        }

        private fun startDownload(certificateUrl: String) {
                try {
                        // Network I/O on the Android main thread throws
                        // NetworkOnMainThreadException, so the download runs on a new thread; its
                        // errors must be caught inside the thread because the outer try never sees
                        // them.
                        val thread = Thread {
                                try {
                                        downloadCertificate(certificateUrl)
                                } catch (exception: Exception) {
                                        // A toast has to be shown from the UI thread, so the
                                        // worker thread posts it.
                                        runOnUiThread {
                                                Toast.makeText(this@CertificatesActivity, "Error: " + exception.message, Toast.LENGTH_LONG).show()
                                        }
                                }
                        }
                        thread.start()
                } catch (exception: Exception) {
                        // This outer catch only covers creating and starting the thread.
                        Toast.makeText(this, "Error: " + exception.message, Toast.LENGTH_LONG).show()
                }
        }

        private fun downloadCertificate(certificateUrl: String) {
                val downloadUrl = URL(certificateUrl)

                // A random UUID name keeps repeated downloads of the same URL from overwriting
                // each other in the app's private files directory.
                val localFile = File(filesDir, UUID.randomUUID().toString())
                downloadUrl.openStream().use { input ->
                        FileOutputStream(localFile).use { output ->
                                input.copyTo(output)
                                output.flush()
                        }
                }

                // The arguments are the local absolute path, the source URL and the spinner key;
                // CertificateAdapter shows them as id, content and name.
                HiddenMenuInternalInterface.instance.addCertificate(
                        Certificate(localFile.absolutePath, certificateUrl,
                        findViewById<AppCompatSpinner>(R.id.key_selector).selectedItem.toString())
                )

                // This runs on the worker thread, which is why refreshCertificates switches to the
                // UI thread.
                refreshCertificates()
        }

        private fun refreshAdapter() {
                // Each refresh builds a new adapter from an array copy instead of notifying the
                // old adapter.
                val certificates = HiddenMenuInternalInterface.instance.certificates.toTypedArray()
                val adapter = CertificateAdapter(this, R.layout.item_certificate, certificates, this)
                findViewById<ListView>(R.id.certificates_list).adapter = adapter
        }

        override fun onDelete(position: Int) {
                // position is the row index from CertificateAdapter, but the lookup uses
                // EnvironmentRepository's list, so both lists must have the same order.
                val certificate = EnvironmentRepository.getInstance().getCertificates()[position]
                HiddenMenuInternalInterface.instance.removeCertificate(certificate)
                refreshCertificates()
        }

        /**
         * Updates adapter visible certificates on UI-thread.
         */
        fun refreshCertificates() {
                // runOnUiThread runs the block at once when called on the UI thread and posts it
                // otherwise, so any thread can call this.
                runOnUiThread { refreshAdapter() }
        }

}
