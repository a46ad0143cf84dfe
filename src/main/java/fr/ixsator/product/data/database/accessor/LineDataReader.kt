/*
 * Reads the line search history in one transaction, ordered on the insert date column, and maps an
 * empty table to null. An SQLException becomes an UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LineDataBaseObject
import java.sql.SQLException

class LineDataReader(private val daoFactory: DaoFactory) {

    /**
     * The searched lines, the most recent first, or null when there is no history.
     */
    val linesSearchHistory: List<LineDataBaseObject>?
        get() {
            val dao = daoFactory.getDao(LineDataBaseObject::class.java)
            val transactionManager = daoFactory.transactionManager
            try {
                val listHistory = transactionManager.runInTransaction {
                    dao.getAllOrderBy(LineDataBaseObject.INSERT_LINE_IN_DATABSE_DATE, false)
                }
                // An empty result is turned into null, so callers test for null rather than for an
                // empty list.
                return if (listHistory.isEmpty()) null else listHistory
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to get line data", e)
            }
        }
}
