/*
 * Persists the e-shop card and its offers through DAOs from the data accessor's factory, and
 * rebuilds the domain card from those rows. saveCard writes the card row, then replaces all offer
 * rows in a second transaction. getCard reads both tables back and translates them. SQL errors are
 * rethrown as UnrecoverableDbException.
 */
package fr.ixsator.product.data.repository.eshop

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.ticketing.CardDataBaseObject
import fr.ixsator.product.data.database.model.ticketing.OfferOnCardDataBaseObject
import fr.ixsator.product.data.translator.ticketing.CardTranslator
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import java.sql.SQLException

class EShopCardDataRepository(
    private val cardDataAccessor: DataAccessor,
    private var cardTranslator: CardTranslator,
    private val daoFactory: DaoFactory
) : EShopCardRepository {

    override fun saveCard(EShopCard: EShopCard) {
        val cardObject = cardTranslator.toCardDataBaseObject(EShopCard)
        val cardDao = cardDataAccessor.daoFactory.getDao(CardDataBaseObject::class.java)
        val cardTransactionManager = cardDataAccessor.daoFactory.transactionManager
        try {
            // The card is committed in its own transaction, so the new card stays stored even if
            // the offer transaction below fails.
            cardTransactionManager.callInTransaction { cardDao.createOrUpdate(cardObject) }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
        val objects =
            cardTranslator.toOfferOnCardDataBaseObjects(EShopCard.offersOnCard)

        val offerDao = cardDataAccessor.daoFactory.getDao(OfferOnCardDataBaseObject::class.java)
        val offerTransactionManager = cardDataAccessor.daoFactory.transactionManager
        try {
            // Replaces every stored offer with the new ones
            offerTransactionManager.callInTransaction {
                offerDao.deleteAll()
                objects.forEach { offerDao.createOrUpdate(it) }
                // The lambda must yield a value for callInTransaction; nothing is needed from it.
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun clear() {
        // Empties both tables in one transaction, using the factory passed to the constructor
        // rather than the accessor's.
        daoFactory.run {
            transactionManager.callInTransaction {
                databaseHelper.clearDatabaseTable(CardDataBaseObject::class.java)
                databaseHelper.clearDatabaseTable(OfferOnCardDataBaseObject::class.java)
            }
        }
    }

    fun getStoredCardData(): CardDataBaseObject? {
        val dao = cardDataAccessor.daoFactory.getDao(CardDataBaseObject::class.java)
        val transactionManager = cardDataAccessor.daoFactory.transactionManager
        try {
            // queryForAll loads every row even though at most one is returned; an empty table
            // gives null.
            val result = transactionManager.callInTransaction { dao.queryForAll() } as List<*>
            // Only the first stored card is used
            return if (result.isNotEmpty()) result[0] as CardDataBaseObject else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    fun getStoredOffers(): List<OfferOnCardDataBaseObject> {
        val dao = cardDataAccessor.daoFactory.getDao(OfferOnCardDataBaseObject::class.java)
        val transactionManager = cardDataAccessor.daoFactory.transactionManager
        try {
            @Suppress("UNCHECKED_CAST")
            val result = transactionManager.callInTransaction { dao.queryForAll() } as List<OfferOnCardDataBaseObject>
            // An empty result becomes emptyList(), so callers never get null and never receive the
            // DAO's list when it is empty.
            return if (result.isEmpty()) emptyList() else result
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }

    override fun getCard(): EShopCard {
        val cardData = getStoredCardData()
        // Offers are read even when no card is stored, in which case they go unused.
        val offers = getStoredOffers()

        return if (cardData == null) {
            // With no stored card a placeholder is returned instead of null, built from
            // DEFAULT_VALUE, empty strings, false flags, zero and an empty offer list.
            EShopCard(EShopCard.DEFAULT_VALUE, "", "", "", false, false, EShopCard.DEFAULT_VALUE, "", "", 0, emptyList(), "", null, null)
        } else {
            cardTranslator.toEShopCard(cardData, offers)
        }
    }
}
