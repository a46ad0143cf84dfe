/*
 * Declares user storage: login setting, account saving, user read, save and removal, logout and
 * clear.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.User;

import java.util.Date;

public interface UserRepository {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * User.
     */
    User defaultUser = new User("","");

    void setLogin(String login);
    void saveAccount(String login, String password, Date lastUse);
    User getUser();
    void logout();
    void save(User user);
    void removeUser(String before);
    void clear();
}
