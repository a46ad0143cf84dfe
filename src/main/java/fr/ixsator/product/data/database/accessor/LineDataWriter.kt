package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LineDataBaseObject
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
                dao.delete(lineList[0])
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete first line data", e)
        }
    }

    /**
     * Gives the line an empty direction collection bound to the database: directions added to it are stored with a
     * reference to this line.
     */
    fun assignLineDirectionList(lineDataBaseObject: LineDataBaseObject) {
        val dao = daoFactory.getDao(LineDataBaseObject::class.java)
        try {
            dao.assignEmptyForeignCollection(lineDataBaseObject, LineDataBaseObject.LINE_DIRECTIONS__COLUMN_NAME)
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to assign line directions", e)
        }
    }
}
