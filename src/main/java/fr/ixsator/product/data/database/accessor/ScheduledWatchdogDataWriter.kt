package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Writes the scheduled watchdog table.
 */
class ScheduledWatchdogDataWriter(private val daoFactory: DaoFactory)
