package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory

/**
 * Writes the application settings table.
 */
class ApplicationSettingsWriter(private val daoFactory: DaoFactory)
