/*
 * Stores hidden-menu environments in SharedPreferences. One main file holds the default and
 * selected environment names, the log flag and the set of known environment names. Each
 * environment has its own file of key/value strings and its own certificate file. `init` must run
 * first, because it assigns the lateinit fields that every other method reads. It reloads all
 * environment files from string-array resources when they differ from storage or the default
 * changes, then copies the default into CUSTOM and selects it.
 */
package fr.ixsator.hiddenmenu.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ArrayRes
import androidx.core.content.edit
import fr.ixsator.hiddenmenu.data.model.Certificate
import fr.ixsator.hiddenmenu.data.model.Environment
import fr.ixsator.hiddenmenu.data.model.EnvironmentType

internal class EnvironmentRepositoryImpl : EnvironmentRepository {

    private companion object {
        const val SHARED_PREFERENCES_NAME = "HIDDEN_MENU_SHARED_PREFERENCES"
        const val SHARED_PREFERENCES_DEFAULT_ENVIRONMENT = "HIDDEN_MENU_SHARED_PREFERENCES_DEFAULT_ENVIRONMENT"
        const val SHARED_PREFERENCES_SELECTED_ENVIRONMENT = "HIDDEN_MENU_SHARED_PREFERENCES_SELECTED_ENVIRONMENT"
        const val SHARED_PREFERENCES_LOG_ACTIVATED = "HIDDEN_MENU_SHARED_PREFERENCES_LOG_ACTIVATED"
        const val SHARED_PREFERENCES_ENVIRONMENTS = "HIDDEN_MENU_SHARED_PREFERENCES_ENVIRONMENTS"
        /**
         * Serves twice: as the prefix of each per-environment certificate file name, and as the
         * key of the id set inside that file.
         */
        const val SHARED_PREFERENCES_CERTIFICATES = "HIDDEN_MENU_SHARED_PREFERENCES_CERTIFICATES"
    }

    /**
     * Both fields are assigned only in `init`; calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var sharedPreferences: SharedPreferences

    override fun init(context: Context, defaultEnv: String, @ArrayRes vararg environmentResources: Int) {
        this@EnvironmentRepositoryImpl.context = context
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        // Any difference between stored and bundled keys or values counts as a change and
        // triggers a full reset of every environment.
        val environmentChanged = environmentResources.any {
            // The resource entry name, not the numeric id, decides which stored file is compared.
            val environmentName = EnvironmentType.fromResourceName(context.resources.getResourceEntryName(it))
            val existingData = context.getSharedPreferences(environmentName.value, Context.MODE_PRIVATE).all.entries.map {
                it.key to it.value
            }
            // Each array line is split on ';' into a key and its first value, so "timeout;30"
            // becomes timeout to "30".
            val newData = context.resources.getStringArray(it).map { line ->
                line.split(";").let { it[0] to it[1] }
            }
            // Map comparison ignores order; with duplicate keys the last line wins, matching the
            // sequential puts in the reset loop.
            existingData.toMap() != newData.toMap()
        }

        // A missing stored default reads as "prod", so a first run with defaultEnv "prod" and
        // already matching files skips the reset.
        if (environmentChanged || sharedPreferences.getString(SHARED_PREFERENCES_DEFAULT_ENVIRONMENT, "prod") != defaultEnv) {
            // reset data of all environments
            environmentResources.forEach { environmentId ->
                val environmentName = EnvironmentType.fromResourceName(context.resources.getResourceEntryName(environmentId))
                // The file is cleared first, so only keys from the resource array remain.
                val allSharedPreferences = context.getSharedPreferences(environmentName.value, Context.MODE_PRIVATE).edit().clear()
                context.resources.getStringArray(environmentId).forEach { values ->
                    val split = values.split(";")
                    // Lines without a ';' are skipped, and fields after the second are dropped, so
                    // "a;b;c" stores a to "b".
                    if (split.size > 1) {
                        allSharedPreferences.putString(split[0], split[1])
                    }
                }
                // `apply` updates the in-memory map at once, so the copy into CUSTOM below already
                // reads the new values.
                allSharedPreferences.apply()
            }

            // copy default environment to CUSTOM
            val targetPreferences = context.getSharedPreferences(EnvironmentType.CUSTOM.value, Context.MODE_PRIVATE)
            val sourcePreferences = context.getSharedPreferences(defaultEnv, Context.MODE_PRIVATE)
            // CUSTOM is not cleared, so its keys that the default file lacks survive the copy.
            sourcePreferences.copyInto(targetPreferences)

            // set information
            sharedPreferences.edit {
                putString(SHARED_PREFERENCES_DEFAULT_ENVIRONMENT, defaultEnv)
                putStringSet(
                    SHARED_PREFERENCES_ENVIRONMENTS,
                    environmentResources.map {
                        // The stored set lists every resource environment's value plus CUSTOM,
                        // even when CUSTOM has no resource array.
                        EnvironmentType.fromResourceName(context.resources.getResourceEntryName(it)).value
                    }.toSet()
                        .plus(EnvironmentType.CUSTOM.value)
                )
            }

            // Every reset also moves the selection back to the default environment.
            setEnvironmentType(EnvironmentType.fromValue(defaultEnv))
        }
    }

    override fun getEnvironment(): Environment {
        // Falls back to PROD when no environment has been selected yet.
        val environment = EnvironmentType.fromValue(sharedPreferences.getString(SHARED_PREFERENCES_SELECTED_ENVIRONMENT, EnvironmentType.PROD.value)!!)
        return buildEnvironment(environment)
    }

    override fun setEnvironmentType(environmentType: EnvironmentType) {
        sharedPreferences.edit {
            putString(SHARED_PREFERENCES_SELECTED_ENVIRONMENT, environmentType.value)
        }
    }

    override fun setLogActivated(logActivated: Boolean) {
        sharedPreferences.edit {
            putBoolean(SHARED_PREFERENCES_LOG_ACTIVATED, logActivated)
        }
    }

    override fun setEnvironmentValue(environment: EnvironmentType, key: String, value: String) {
        context.getSharedPreferences(environment.value, Context.MODE_PRIVATE).edit {
            putString(key, value)
        }
    }

    override fun findCertificate(key: String): Certificate? {
        return getCertificates().find {
            it.name == key
        }
    }

    /**
     * Reads the certificate file of the currently selected environment, so switching environments
     * switches the certificate list.
     */
    override fun getCertificates(): List<Certificate> {
        val preferences = context.getSharedPreferences(
            SHARED_PREFERENCES_CERTIFICATES + EnvironmentType.fromValue(
                sharedPreferences.getString(SHARED_PREFERENCES_SELECTED_ENVIRONMENT, EnvironmentType.PROD.value)!!
            ).value,
            Context.MODE_PRIVATE
        )
        return preferences.getStringSet(SHARED_PREFERENCES_CERTIFICATES, mutableSetOf())?.map {
            // If an id has no stored entry, the id string itself is parsed.
            parseCertificate(preferences.getString(it, it)!!)
        } ?: emptyList()
    }

    /**
     * Returns the environment types from the set written during a reset, or an empty set if none
     * has happened yet.
     */
    override fun getCertificateSet(): Set<EnvironmentType> {
        return sharedPreferences.getStringSet(SHARED_PREFERENCES_ENVIRONMENTS, emptySet())
            ?.map { EnvironmentType.fromValue(it) }
            ?.toSet()
            ?: emptySet()
    }

    override fun addCertificate(certificate: Certificate) {
        val preferences = context.getSharedPreferences(
            SHARED_PREFERENCES_CERTIFICATES + EnvironmentType.fromValue(
                sharedPreferences.getString(SHARED_PREFERENCES_SELECTED_ENVIRONMENT, EnvironmentType.PROD.value)!!
            ).value,
            Context.MODE_PRIVATE
        )
        val current = preferences.getStringSet(SHARED_PREFERENCES_CERTIFICATES, mutableSetOf())
        // Set semantics make re-adding an existing id a no-op, while the `putString` below
        // overwrites that id's serialized entry.
        current?.add(certificate.id)

        preferences.edit {
            putString(certificate.id, serializeCertificate(certificate))
            putStringSet(SHARED_PREFERENCES_CERTIFICATES, current)
        }
    }

    override fun removeCertificate(certificate: Certificate) {
        val preferences = context.getSharedPreferences(
            SHARED_PREFERENCES_CERTIFICATES + EnvironmentType.fromValue(
                sharedPreferences.getString(SHARED_PREFERENCES_SELECTED_ENVIRONMENT, EnvironmentType.PROD.value)!!
            ).value,
            Context.MODE_PRIVATE
        )
        val current = preferences.getStringSet(SHARED_PREFERENCES_CERTIFICATES, mutableSetOf())
        current?.remove(certificate.id)

        // The entry and its id are removed in one edit, so the set and the entries change
        // together.
        preferences.edit {
            remove(certificate.id)
            putStringSet(SHARED_PREFERENCES_CERTIFICATES, current)
        }
    }

    /**
     * Values are written back with `toString`, so any non-string value lands in the target as
     * text.
     */
    private fun SharedPreferences.copyInto(target: SharedPreferences) {
        target.edit {
            all.forEach { (key, value) -> putString(key, value.toString()) }
        }
    }

    private fun buildEnvironment(environmentType: EnvironmentType): Environment {
        val environment = Environment(
            environmentType = environmentType,
            logActivated = sharedPreferences.getBoolean(SHARED_PREFERENCES_LOG_ACTIVATED, false)
        )

        // `mapValues` is used only for its side effect of filling `environment.data`; its result
        // is discarded.
        context.getSharedPreferences(environmentType.value, Context.MODE_PRIVATE).all.mapValues { (key, value) ->
            environment.data.put(key, value.toString())
        }
        return environment
    }

    /**
     * Expects the id;content;name layout produced by `serializeCertificate`.
     */
    private fun parseCertificate(certificate: String): Certificate {
        val split = certificate.split(";")
        return Certificate(split[0], split[1], split[2])
    }

    private fun serializeCertificate(certificate: Certificate): String {
        return "${certificate.id};${certificate.content};${certificate.name}"
    }

}
