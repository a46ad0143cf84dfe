/*
 * Routes the library's logging interface to android.util.Log, with each method forwarding its tag,
 * message and throwable unchanged.
 */
package fr.ixsator.mapwrapperlib.infrastructure.log;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public class Logger implements LoggerWrapper {

    /**
     * Builds a new LoggerFactory on every call and returns the logger it yields.
     */
    public static LoggerWrapper getLogger() {
        return new LoggerFactory().getLogger();
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(final String tag, final String message, final Throwable error) {
        Log.e(tag, message, error);
    }

    @Override
    public void i(String message) {
        // The one-argument form uses the fixed tag "MAP WRAPPER ", trailing space included.
        Log.i("MAP WRAPPER ", message);
    }

    @Override
    public void i(final String tag, final String message) {
        Log.i(tag, message);
    }
}
