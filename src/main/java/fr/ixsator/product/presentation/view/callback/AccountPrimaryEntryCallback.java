/*
 * Single-method listener told which AccountPrimaryEntryType the user picked; the entry must not be
 * null.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.account.AccountPrimaryEntryType;

public interface AccountPrimaryEntryCallback {

    void onAccountPrimaryEntrySelected(@NonNull AccountPrimaryEntryType entry);
}
