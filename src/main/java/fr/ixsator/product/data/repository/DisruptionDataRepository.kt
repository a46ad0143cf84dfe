/*
 * Holds a DataAccessor, a DisruptionTranslator and a DaoFactory supplied by injection; the class
 * body declares no methods of its own.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.translator.DisruptionTranslator
import fr.ixsator.product.domain.repository.DisruptionRepository
import javax.inject.Inject

class DisruptionDataRepository @Inject constructor(
        disruptionDataAccessor: DataAccessor,
        private var disruptionTranslator: DisruptionTranslator, daoFactory: DaoFactory) : DisruptionRepository {
    /**
     * Assigned in the init block from the matching constructor parameters.
     */
    private val dataAccessor: DataAccessor
    private val daoFactory: DaoFactory

    init {
        dataAccessor = disruptionDataAccessor
        this.daoFactory = daoFactory
    }
}
