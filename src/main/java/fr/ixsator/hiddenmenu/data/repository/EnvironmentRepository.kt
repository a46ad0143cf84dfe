/*
 * Declares the store behind the hidden menu for the current environment, its key-value settings,
 * its log flag and its certificates.
 */
package fr.ixsator.hiddenmenu.data.repository

import android.content.Context
import fr.ixsator.hiddenmenu.data.model.Certificate
import fr.ixsator.hiddenmenu.data.model.Environment
import fr.ixsator.hiddenmenu.data.model.EnvironmentType

interface EnvironmentRepository {
    fun init(context: Context, defaultEnv: String, environmentResources: IntArray)

    fun getEnvironment(): Environment
    fun addCertificate(certificate: Certificate)
    fun removeCertificate(certificate: Certificate)
    fun setEnvironmentValue(environmentType: EnvironmentType, key: String, value: String)
    fun setLogActivated(logActivated: Boolean)
    fun getCertificates(): List<Certificate>
    fun getCertificateSet(): Set<EnvironmentType>
    fun findCertificate(value: String): Certificate?
    fun setEnvironmentType(environmentType: EnvironmentType)

    companion object {
        // The implementation is created on the first getInstance call and then shared by every
        // caller; lazy's default synchronized mode makes that creation thread-safe.
        private val instanceLazy: EnvironmentRepository by lazy { EnvironmentRepositoryImpl() }
        fun getInstance() = instanceLazy
    }
}
