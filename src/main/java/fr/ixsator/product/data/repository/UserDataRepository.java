/*
 * Stores the user record through a reader and writer pair, converting between database and domain
 * forms with the translator. clear, setLogin and saveAccount each read the stored record, ask the
 * translator for a modified copy and write it back, so all three do nothing when no record exists.
 * logout instead wipes the user table inside a transaction obtained from the DaoFactory.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Implementation of {@link UserRepository}
 */
public class UserDataRepository implements UserRepository {

    public final UserDataReader userReader;
    public final UserDataWriter userWriter;
    public final UserTranslator userTranslator;
    public final DaoFactory daoFactory;

    @Inject
    public UserDataRepository(UserDataReader userReader, UserDataWriter userWriter, UserTranslator userTranslator, DaoFactory daoFactory) {
        this.userReader = userReader;
        this.userWriter = userWriter;
        this.userTranslator = userTranslator;
        this.daoFactory = daoFactory;
    }

    @Override
    public User getUser() {
        UserDataBaseObject userDataBaseObject = userReader.getUser();
        // When no record is stored, the shared UserRepository.defaultUser is returned instead of
        // null.
        if (userDataBaseObject != null) {
            return userTranslator.toUser(userDataBaseObject);
        } else {
            return UserRepository.defaultUser;
        }
    }

    @Override
    public void save(User user) {
        UserDataBaseObject userDataBaseObject = userTranslator.toDataBaseObject(user);
        userWriter.storeUser(userDataBaseObject);
    }

    @Override
    public void removeUser(String userToken) {
    }

    @Override
    public void clear() {
        // Writes back a copy with the credentials stripped and the rest of the record kept. With
        // no stored record, nothing is written.
        UserDataBaseObject user = userReader.getUser();
        if (user != null) {
            userWriter.storeUser(userTranslator.copyWithoutCredentials(user));
        }
    }

    @Override
    public void setLogin(String login) {
        UserDataBaseObject user = userReader.getUser();
        if (user != null) {
            // The login becomes the user id on the copy.
            userWriter.storeUser(userTranslator.copyWithUserId(user, login));
        }
    }

    @Override
    public void saveAccount(String login, String password, Date expirationDate) {
        UserDataBaseObject user = userReader.getUser();
        if (user != null) {
            // The login, password and expirationDate are applied to the copy together. A null
            // lookup skips the write.
            userWriter.storeUser(userTranslator.copyWithTokens(user, login, password, expirationDate));
        }
    }

    /**
     * Passes the table wipe as a Callable to the transaction manager's callInTransaction(). An SQLException is
     * wrapped in UnrecoverableDbException, and the cause is kept.
     */
    @Override
    public void logout() {
        try {
            daoFactory.getTransactionManager().callInTransaction(new Callable<Void>() {
                @Override
                public Void call() {
                    // Empties the whole table, unlike clear(), which rewrites the record without
                    // its credentials.
                    daoFactory.getDatabaseHelper().clearDatabaseTable(UserDataBaseObject.class);
                    // A Callable<Void> must return a value, and null is the only Void value.
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Unable to delete the user", e);
        }
    }
}
