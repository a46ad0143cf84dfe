/*
 * Gives out a LoggerWrapper from a LoggerFactory built with false, creating a new factory on every
 * call.
 */
package fr.ixsator.product.presentation.infrastructure

import fr.ixsator.product.data.log.LoggerFactory
import fr.ixsator.product.domain.infrastructure.LoggerWrapper

class Logger {

    companion object {

        fun getLogger(): LoggerWrapper {
            return LoggerFactory(false).getLogger()
        }
    }
}
