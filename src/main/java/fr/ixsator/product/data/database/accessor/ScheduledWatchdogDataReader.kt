package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Reads the scheduled watchdog table.
 */
class ScheduledWatchdogDataReader(private val daoFactory: DaoFactory)
