package fr.ixsator.product.presentation.controller;

import android.content.Context;

import fr.ixsator.product.presentation.view.callback.PasswordPoliciesCallback;

/**
 * Call register before requestPolicies so the answer reaches this controller, and unregister when
 * done.
 */
public interface PasswordPoliciesController {
    void register();

    void unregister();

    /**
     * Get a description of password policies for GUI
     *
     * @param context context to retrieve strings
     * @return description of policies
     */
    String getPoliciesDescription(Context context);

    /**
     * Request password policies. If response with policies
     * is handled then callback is called
     *
     * @see #setCallback(PasswordPoliciesCallback)
     */
    void requestPolicies();

    /**
     * The callback is notified each time a policies answer arrives.
     */
    void setCallback(PasswordPoliciesCallback callback);

    /**
     * Check if the password meets policies
     *
     * @param password password to check
     * @param username user login (password should not contain it)
     * @param context  context to retrieve the password length limits
     * @return true if the password is valid
     */
    boolean validatePassword(String password, String username, Context context);
}
