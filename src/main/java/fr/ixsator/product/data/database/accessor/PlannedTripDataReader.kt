package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Reads the planned trip table.
 */
class PlannedTripDataReader(private val daoFactory: DaoFactory)
