/*
 * Declares a store for one AccountMobilityInfo with get, save, clear, delete and reload, plus
 * setters for the account id and the active flag. Several methods return kotlin.Unit rather than
 * void, and the nested Companion holds a shared empty instance.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.AccountMobilityInfo;

import kotlin.Unit;

public interface AccountMobilityInfoRepository {

    Companion COMPANION = Companion.INSTANCE;

    void clear();

    Unit delete();

    AccountMobilityInfo getAccountMobilityInfo();

    boolean hasAccount();

    Unit reload();

    Unit setAccountId(String accountId);

    Unit setActive(boolean active);

    void save(AccountMobilityInfo accountMobilityInfo);

    public static final class Companion {
        /**
         * Built once with the no-argument constructor, and getEmpty returns this same object to
         * every caller.
         */
        public static final AccountMobilityInfo EMPTY = new AccountMobilityInfo();
        public static final Companion INSTANCE = new Companion();
        private Companion() {
        }

    public final AccountMobilityInfo getEmpty() {
        return EMPTY;
    }
    }
}
