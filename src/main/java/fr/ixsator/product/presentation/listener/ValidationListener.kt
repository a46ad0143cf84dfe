/*
 * Interface for receiving a validation result with its tag reader type and content, plus a shared
 * default implementation whose onValidation does nothing.
 */
package fr.ixsator.product.presentation.listener

import fr.ixsator.product.domain.model.ticketing.TagReaderType

interface ValidationListener {

    fun onValidation(tagReaderType: TagReaderType, validationContent: String)

    companion object {
        // Shared no-op instance
        private val DEFAULT_LISTENER: ValidationListener = object : ValidationListener {
            override fun onValidation(tagReaderType: TagReaderType, validationContent: String) {
            }
        }

        // Returns the same no-op instance on every call instead of creating a new one.
        fun getDefaultListener(): ValidationListener {
            return DEFAULT_LISTENER
        }
    }
}
