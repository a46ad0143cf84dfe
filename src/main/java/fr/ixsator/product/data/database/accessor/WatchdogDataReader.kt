package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Reads the watchdog table.
 */
class WatchdogDataReader(private val daoFactory: DaoFactory)
