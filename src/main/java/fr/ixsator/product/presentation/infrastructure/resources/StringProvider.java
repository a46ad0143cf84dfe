/*
 * Wraps an injected Context so callers can look up string resources by id without holding a
 * Context themselves.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Inject;

public class StringProvider {

    public final Context context;

    @Inject
    public StringProvider(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}
