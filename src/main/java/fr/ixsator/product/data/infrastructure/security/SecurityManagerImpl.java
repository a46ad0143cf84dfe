/*
 * Implements the domain SecurityManager interface with no behaviour beyond keeping the Android
 * Context passed at construction.
 */
package fr.ixsator.product.data.infrastructure.security;

import android.content.Context;

public class SecurityManagerImpl implements fr.ixsator.product.domain.infrastructure.security.SecurityManager {

    public Context context;

    public SecurityManagerImpl(Context context) {
        this.context = context;
    }
}
