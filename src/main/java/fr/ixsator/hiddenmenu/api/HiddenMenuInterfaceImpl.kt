/*
 * Implements the hidden-menu facade by forwarding certificate and environment edits to the shared
 * EnvironmentRepository singleton, and opens HiddenMenuActivity on request. init sets up the
 * repository and stores the callback, the optional password, the switch flag and a new
 * HiddenMenuInterceptor. openMenu puts the activity behind a password dialog when a non-blank
 * password was given. reset pushes the repository's current environment back through the callback.
 */
package fr.ixsator.hiddenmenu.api

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import fr.ixsator.hiddenmenu.data.model.Certificate
import fr.ixsator.hiddenmenu.data.model.Environment
import fr.ixsator.hiddenmenu.data.model.EnvironmentType
import fr.ixsator.hiddenmenu.data.repository.EnvironmentRepository
import fr.ixsator.hiddenmenu.presentation.activity.HiddenMenuActivity

class HiddenMenuInterfaceImpl : HiddenMenuInterface, HiddenMenuInternalInterface {
    private var callback: EnvironmentCallback? = null
    private val repository = EnvironmentRepository.getInstance()
    var password: String? = null
    var autoStart: Boolean = false
    var interceptor: HiddenMenuInterceptor? = null

    /**
     * Does nothing until init has set the callback; after that it re-reads the environment from
     * the repository on each call.
     */
    override fun reset() {
        callback?.onEnvironmentReceived(environment)
    }

    override fun selectEnvironment(environmentType: EnvironmentType) {
        repository.setEnvironmentType(environmentType)
    }

    override fun setOfflineMode(logActivated: Boolean) {
        repository.setLogActivated(logActivated)
    }

    override fun removeCertificate(certificate: Certificate) {
        repository.removeCertificate(certificate)
    }

    override fun addCertificate(certificate: Certificate) {
        // Replace any certificate already stored under the same key
        val savedCertificate = findCertificate(certificate.name)
        // findCertificate looks certificates up by name, so the key here is certificate.name; a
        // null result skips the removal.
        savedCertificate?.let { removeCertificate(it) }
        repository.addCertificate(certificate)
    }

    override fun addEnvironment(environment: EnvironmentType, key: String, value: String) {
        repository.setEnvironmentValue(environment, key, value)
    }

    override fun getCertificates(): List<Certificate> {
        return repository.getCertificates()
    }

    override fun getEnvironmentTypes(): Set<EnvironmentType> {
        return repository.getCertificateSet()
    }

    /**
     * Computed on every access, so it reflects the repository's current state rather than a saved
     * copy.
     */
    override val environment: Environment
        get() = repository.getEnvironment()

    override fun getSelectedTypes(): Set<String> {
        return repository.getEnvironment().data.keys
    }

    fun findCertificate(key: String): Certificate? {
        return repository.findCertificate(key)
    }

    override fun openMenu(activity: Activity) {
        // Both null and whitespace-only passwords open the menu directly, with no prompt.
        if (password.isNullOrBlank()) {
            startMenuActivity(activity)
        } else {
            val input = EditText(activity)
            input.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The typed text must match the stored password exactly, case included; a mismatch
            // only shows a toast, and the menu stays closed.
            AlertDialog.Builder(activity).setTitle("Hidden menu")
                .setMessage("Enter password").setView(input)
                .setPositiveButton("OK") { _, _ ->
                    if (input.text.toString() == password) {
                        startMenuActivity(activity)
                    } else {
                        Toast.makeText(activity, "Wrong password", Toast.LENGTH_LONG).show()
                    }
                }.show()
        }
    }

    private fun startMenuActivity(activity: Activity) {
        val intent =
            Intent(
                activity,
                HiddenMenuActivity::class.java
            )
        // The autoStart value, set from init's switchEnvAllowed argument, is passed to the
        // activity under the SWITCH_ENV_ALLOWED extra.
        intent.putExtra("SWITCH_ENV_ALLOWED", autoStart)
        activity.startActivity(intent)
    }

    override fun init(
        context: Context,
        callback: EnvironmentCallback,
        defaultEnv: String,
        password: String?,
        switchEnvAllowed: Boolean,
        vararg environmentResources: Int
    ) {
        this.repository.init(context, defaultEnv, environmentResources)
        this.callback = callback
        this.password = password
        this.autoStart = switchEnvAllowed
        // A new interceptor is built on each init call, replacing any earlier one held in this
        // field.
        this.interceptor = HiddenMenuInterceptor(context)
    }

}
