package fr.ixsator.product.domain.config;

/**
 * Gives defaults by preference key. getDefaultInt returns a primitive int, so it cannot report an
 * absent key with null.
 */
public interface AppDefaultConfiguration {

    /**
     * Set application default configuration
     */
    void applyDefaults();

    /**
     * Get application default string value
     *
     * @param preferenceKey default preference key
     * @return preference value
     */
    String getDefaultString(String preferenceKey);

    /**
     * Get application default integer value
     *
     * @param preferenceKey default preference key
     * @return preference value
     */
    int getDefaultInt(String preferenceKey);
}
