package fr.ixsator.product.presentation.infrastructure.debug;

import android.app.Application;

/**
 * Collects the crashes of the application once initialised.
 */
public interface CrashReporter {

    void init(Application application);
}
