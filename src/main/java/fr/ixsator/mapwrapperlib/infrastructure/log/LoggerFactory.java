package fr.ixsator.mapwrapperlib.infrastructure.log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

/**
 * Gives the logger used by the library.
 */
public class LoggerFactory {

    public LoggerWrapper getLogger() {
        return new Logger();
    }
}
