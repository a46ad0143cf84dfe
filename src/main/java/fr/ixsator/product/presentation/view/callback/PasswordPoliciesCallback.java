/*
 * Delivers a loaded map of password policies, keyed and valued by strings.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import java.util.Map;

public interface PasswordPoliciesCallback {

    void onPoliciesLoaded(@NonNull Map<String, String> policies);

    /**
     * Ignores every call, so it can be passed wherever a listener is required but no reaction is
     * wanted.
     */
    PasswordPoliciesCallback EMPTY = new PasswordPoliciesCallback() {
        @Override
        public void onPoliciesLoaded(@NonNull Map<String, String> policies) {

        }
    };
}
