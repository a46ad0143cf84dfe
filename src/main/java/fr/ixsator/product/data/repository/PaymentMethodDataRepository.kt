/*
 * Stores one payment method and reads it back as the first row of its table. Writes go through
 * createOrUpdate and never delete first. Reads call loadPaymentMethodObject, which returns null on
 * an empty table. getPaymentMethod turns that null into PaymentMethod.DEFAULT. removeMethod reads
 * the stored row, passes it through the translator with a card token and writes the result back,
 * while clear empties the table through the databaseHelper.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.accessor.DataAccessor
import fr.ixsator.product.data.database.model.PaymentMethodDataBaseObject
import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator
import fr.ixsator.product.domain.model.payment.PaymentMethod
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import java.sql.SQLException
import java.util.concurrent.Callable

class PaymentMethodDataRepository(
    private val paymentMethodDataAccessor: DataAccessor,
    private var paymentMethodTranslator: PaymentMethodTranslator,
    private val daoFactory: DaoFactory
) : PaymentMethodRepository {

    override fun save(paymentMethod: PaymentMethod) {
        // Nothing is deleted first, so createOrUpdate replaces an existing row or adds a new one
        // depending on the id the translator sets.
        val dataBaseObject = paymentMethodTranslator.toPaymentMethodDataBaseObject(paymentMethod)

        val dao = paymentMethodDataAccessor.daoFactory.getDao(PaymentMethodDataBaseObject::class.java)
        val transactionManager = paymentMethodDataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute(Callable { dao.createOrUpdate(dataBaseObject) })
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
    }

    override fun getPaymentMethod(): PaymentMethod =
        loadPaymentMethodObject()?.let { paymentMethodTranslator.toPaymentMethod(it) } ?: PaymentMethod.DEFAULT

    override fun clear() {
        daoFactory.run {
            // This uses the constructor daoFactory and its databaseHelper, and no catch wraps a
            // failure as UnrecoverableDbException.
            transactionManager.execute { databaseHelper.clearDatabaseTable(PaymentMethodDataBaseObject::class.java) }
        }
    }

    override fun removeMethod(cardToken: String): Unit? {
        // The null return tells the caller that nothing was stored, so there was nothing to
        // update.
        val paymentMethodDBO = loadPaymentMethodObject() ?: return null
        // The stored object and cardToken are handed to withCardToken, and its result is what gets
        // written back.
        val updatedPaymentMethodDBO = paymentMethodTranslator.withCardToken(paymentMethodDBO, cardToken)

        val dao = paymentMethodDataAccessor.daoFactory.getDao(PaymentMethodDataBaseObject::class.java)
        val transactionManager = paymentMethodDataAccessor.daoFactory.transactionManager
        try {
            transactionManager.execute(Callable { dao.createOrUpdate(updatedPaymentMethodDBO) })
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store data", e)
        }
        // Unit, unlike the early null, tells the caller that a write took place.
        return Unit
    }

    override fun hasPaymentMethod(): Boolean {
        // Returns true only if cardToken, holderName, maskedPan and paymentMethodId are non-empty
        // and expiryDate is non-null. Each getPaymentMethod() call runs its own query and
        // translation, and the && chain stops at the first check that fails.
        return getPaymentMethod().cardToken.isNotEmpty() &&
                getPaymentMethod().holderName.isNotEmpty() &&
                getPaymentMethod().expiryDate != null &&
                getPaymentMethod().maskedPan.isNotEmpty() &&
                getPaymentMethod().paymentMethodId.isNotEmpty()
    }

    fun loadPaymentMethodObject(): PaymentMethodDataBaseObject? {
        val dao = paymentMethodDataAccessor.daoFactory.getDao(PaymentMethodDataBaseObject::class.java)
        val transactionManager = paymentMethodDataAccessor.daoFactory.transactionManager
        return try {
            val list = transactionManager.execute(Callable { dao.queryForAll() }) as List<*>
            // Only the first row is used and any others are ignored; an empty table gives null.
            if (list.isNotEmpty()) list[0] as PaymentMethodDataBaseObject else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get data", e)
        }
    }
}
