package fr.ixsator.product.domain.type;

import fr.ixsator.product.domain.config.AppConfigurationKey;

/**
 * Each speed carries the configuration key for its value. code and label are independent
 * identifiers, each with its own lookup.
 */
public enum BikeSpeedType {
    SLOW(10, "slow", AppConfigurationKey.BIKE_SLOW_SPEED),
    AVERAGE(11, "average", AppConfigurationKey.BIKE_AVERAGE_SPEED),
    FAST(12, "fast", AppConfigurationKey.BIKE_FAST_SPEED);

    public final int code;
    public final String label;
    public final AppConfigurationKey configKey;

    BikeSpeedType(int code, String label, AppConfigurationKey configKey) {
        this.code = code;
        this.label = label;
        this.configKey = configKey;
    }

    public static BikeSpeedType[] asArray() {
        return new BikeSpeedType[]{
                SLOW,
                AVERAGE,
                FAST
        };
    }

    /**
     * Finds the bike speed for the given code.
     * Defaults to the slow type if not found.
     */
    public static BikeSpeedType fromCode(int code) {
        // Codes start at 10, so 0 or 1 are not codes here and fall back to SLOW.
        for (BikeSpeedType type : values()) {
            if (type.code == code) {
                return type;
            }
        }

        return SLOW;
    }

    /**
     * Return bike speed which corresponds to a label. Default type SLOW
     *
     * @param label label speed represented by BikeSpeedType
     */
    public static BikeSpeedType fromLabel(String label) {
        // equals is called on the constant's label, not on the argument, so a null label yields
        // SLOW instead of throwing.
        for (BikeSpeedType type : values()) {
            if (type.getLabel().equals(label)) {
                return type;
            }
        }

        return SLOW;
    }

    public AppConfigurationKey getConfigKey() {
        return configKey;
    }

    public int getSpeedCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
