/*
 * Stores one private vehicle and reads it back as the first row of its table. save translates the
 * domain object and writes it with createOrUpdate. loadPrivateVehicleObject returns the first row,
 * or null when the table is empty. getPrivateVehicle maps that row back, falling back to an empty
 * vehicle on null, and clear empties the table through the databaseHelper.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.PrivateVehicleDataBaseObject
import fr.ixsator.product.data.translator.PrivateVehicleTranslator
import fr.ixsator.product.domain.model.PrivateVehicle
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import java.sql.SQLException
import java.util.concurrent.Callable

class PrivateVehicleDataRepository(
    private val privateVehicleDataAccessor: DataAccessor,
    private var privateVehicleTranslator: PrivateVehicleTranslator,
    private val daoFactory: DaoFactory
) : PrivateVehicleRepository {

    /**
     * Falls back to PrivateVehicleRepository.COMPANION.getEmpty() when the table is empty.
     */
    override fun getPrivateVehicle(): PrivateVehicle =
        loadPrivateVehicleObject()?.let { privateVehicleTranslator.toPrivateVehicle(it) }
            ?: PrivateVehicleRepository.COMPANION.getEmpty()

    override fun clear() {
        daoFactory.run {
            // Clearing goes through the constructor daoFactory's databaseHelper, and a failure is
            // not wrapped as UnrecoverableDbException.
            transactionManager.execute { databaseHelper.clearDatabaseTable(PrivateVehicleDataBaseObject::class.java) }
        }
    }

    override fun save(privateVehicle: PrivateVehicle) {
        // With no delete first, createOrUpdate overwrites the stored row only when the translated
        // object has the same id.
        val dataBaseObject = privateVehicleTranslator.toDataBaseObject(privateVehicle)

        val dao = privateVehicleDataAccessor.daoFactory.getDao(PrivateVehicleDataBaseObject::class.java)
        val transactionManager = privateVehicleDataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute(Callable { dao.createOrUpdate(dataBaseObject) })
        } catch (e: SQLException) {
            // A SQLException from the write is rethrown with its cause; the row is left as the
            // database left it.
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    fun loadPrivateVehicleObject(): PrivateVehicleDataBaseObject? {
        val dao = privateVehicleDataAccessor.daoFactory.getDao(PrivateVehicleDataBaseObject::class.java)
        val transactionManager = privateVehicleDataAccessor.daoFactory.transactionManager
        return try {
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<*>
            // A list of zero rows gives null, which getPrivateVehicle turns into the empty
            // vehicle; with two rows only the first is used.
            if (list.isNotEmpty()) list[0] as PrivateVehicleDataBaseObject else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }
}
