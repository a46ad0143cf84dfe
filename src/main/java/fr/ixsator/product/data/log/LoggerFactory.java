/*
 * A flag fixed at construction decides which kind of LoggerWrapper every call returns, either a
 * forwarder to android.util.Log or a logger whose methods do nothing. createLogger and getLogger
 * are the same call, and each builds a new stateless instance.
 */
package fr.ixsator.product.data.log;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

/**
 * Builds the application's loggers: they write to Android's log when logging is enabled and drop everything
 * otherwise, errors included.
 */
public class LoggerFactory {

    /**
     * Used only by the one-argument i, when the caller gives no tag of its own.
     */
    private static final String DEFAULT_TAG = "Product";

    /**
     * Final, so the choice made at construction holds for every logger this factory hands out.
     */
    private final boolean isLogEnabled;

    public LoggerFactory(boolean isLogEnabled) {
        this.isLogEnabled = isLogEnabled;
    }

    public LoggerWrapper createLogger() {
        return isLogEnabled ? new AndroidLogger() : new SilentLogger();
    }

    public LoggerWrapper getLogger() {
        // Delegates, so both entry points always give the same kind of logger.
        return createLogger();
    }

    /**
     * Each method goes to the Log level of the same letter, with the tag, message and throwable
     * passed on as given.
     */
    private static final class AndroidLogger implements LoggerWrapper {
        @Override
        public void i(String message) {
            Log.i(DEFAULT_TAG, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void e(String tag, String message, Throwable e) {
            Log.e(tag, message, e);
        }
    }

    /**
     * The arguments, the throwable of e included, are ignored, but any string building the caller
     * does before the call still runs.
     */
    private static final class SilentLogger implements LoggerWrapper {
        @Override
        public void i(String message) {
        }

        @Override
        public void i(String tag, String message) {
        }

        @Override
        public void d(String tag, String message) {
        }

        @Override
        public void e(String tag, String message, Throwable e) {
        }
    }
}
