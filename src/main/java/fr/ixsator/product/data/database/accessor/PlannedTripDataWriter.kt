package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Writes the planned trip table.
 */
class PlannedTripDataWriter(private val daoFactory: DaoFactory)
