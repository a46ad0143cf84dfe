package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LineDataBaseObject
import fr.ixsator.product.data.database.model.LineDirectionDataBaseObject
import java.sql.SQLException

class LineDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Stores the line, or updates the row of the same line id (its inserted date moves it to the top of the
     * history).
     */
    fun storeLineInSearchHistory(lineDataBaseObject: LineDataBaseObject) {
        val dao = daoFactory.getDao(LineDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.createOrUpdate(lineDataBaseObject)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to create line data", e)
        }
    }

    /**
     * Removes the oldest line of the history. The table must hold at least one row.
     */
    fun deleteFirstLocation() {
        val dao = daoFactory.getDao(LineDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                val lineList = dao.getAllOrderBy(LineDataBaseObject.INSERT_LINE_IN_DATABSE_DATE, true)
                lineList[0].lineDirections?.forEach { daoFactory.getDao(LineDirectionDataBaseObject::class.java).delete(it) }
                dao.delete(lineList[0])
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete first line data", e)
        }
    }

    /**
     * Gives the line an empty direction collection bound to the database: directions added to it are stored with a
     * reference to this line. The directions stored before for the same line id are removed first.
     */
    fun assignLineDirectionList(lineDataBaseObject: LineDataBaseObject) {
        val dao = daoFactory.getDao(LineDataBaseObject::class.java)
        try {
            val directionDao = daoFactory.getDao(LineDirectionDataBaseObject::class.java)
            dao.getByExample(LineDataBaseObject.LINE_ID__COLUMN_NAME, lineDataBaseObject.id)
                .flatMap { it.lineDirections ?: emptyList() }
                .forEach { directionDao.delete(it) }
            dao.assignEmptyForeignCollection(lineDataBaseObject, LineDataBaseObject.LINE_DIRECTIONS__COLUMN_NAME)
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to assign line directions", e)
        }
    }
}
