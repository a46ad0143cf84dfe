/*
 * Saves and loads the full list of fare profiles, mapping each FareProfile to a
 * FareProfileDataBaseObject by hand rather than through a translator. Saving builds the database
 * objects first, then hands them to StoreFareProfilesCallable so the old rows are replaced inside
 * one transaction. Loading queries every row in a transaction and rebuilds FareProfile values from
 * the stored id and name. Database errors surface as UnrecoverableDbException.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.FareProfileDataBaseObject
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.FareProfilesRepository
import java.sql.SQLException
import javax.inject.Inject

class FareProfilesDataRepository @Inject constructor(
        private val fareProfilesDataAccessor: DataAccessor,
        daoFactory: DaoFactory
) : FareProfilesRepository {
    private val daoFactory: DaoFactory

    init {
        this.daoFactory = daoFactory
    }

    override fun saveFareProfiles(fareProfileList: List<FareProfile>) {
        // Maps serverId to fareProfileId and keyName to fareProfileName and keeps the input order;
        // two profiles give a two-element list.
        val fareProfileDataBaseObjectList = fareProfileList.run {
            val fareProfileDataBaseObjectList = ArrayList<FareProfileDataBaseObject>(this.size)
            this.forEach { fareProfile ->
                FareProfileDataBaseObject().also { fareProfileObject ->
                    fareProfileObject.fareProfileId = fareProfile.serverId
                    fareProfileObject.fareProfileName = fareProfile.keyName
                    fareProfileDataBaseObjectList.add(fareProfileObject)
                }
            }
            fareProfileDataBaseObjectList
        }
        val dao = fareProfilesDataAccessor.daoFactory.getDao(FareProfileDataBaseObject::class.java)
        val transactionManager = fareProfilesDataAccessor.daoFactory.transactionManager
        try {
            // An empty input list still clears the table, since the callable deletes before
            // inserting.
            transactionManager.callInTransaction(StoreFareProfilesCallable(dao, fareProfileDataBaseObjectList))
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    /**
     * Public but not part of the repository interface; an empty query result is returned as
     * emptyList(), otherwise the queried list itself.
     */
    fun loadAllFareProfileObjects(): List<FareProfileDataBaseObject> {
        val dao = fareProfilesDataAccessor.daoFactory.getDao(FareProfileDataBaseObject::class.java)
        val transactionManager = fareProfilesDataAccessor.daoFactory.transactionManager
        return try {
            (transactionManager.callInTransaction { dao.queryForAll() } as List<FareProfileDataBaseObject>).run {
                if (this.isEmpty()) {
                    emptyList()
                } else {
                    this
                }
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    override fun getAllFareProfiles(): MutableList<FareProfile> {

        val allFareProfileObjects = loadAllFareProfileObjects()

        val allFareProfiles = ArrayList<FareProfile>(allFareProfileObjects.size)
        // Reverses the mapping in saveFareProfiles: the stored id and name become the two
        // FareProfile constructor arguments, in the order queryForAll returned the rows.
        allFareProfileObjects.forEach { fareProfileObject ->
            FareProfile(fareProfileObject.fareProfileId, fareProfileObject.fareProfileName).run {
                allFareProfiles.add(this)
            }
        }
        return allFareProfiles
    }
}
