package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Writes the watchdog table.
 */
class WatchdogDataWriter(private val daoFactory: DaoFactory)
