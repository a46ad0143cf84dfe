/*
 * Lists three walking speeds, each with a numeric code (10 to 12), a text label and the
 * configuration key that holds its speed value. The lookups by code or by label fall back to
 * AVERAGE when nothing matches.
 */
package fr.ixsator.product.domain.type;

import fr.ixsator.product.domain.config.AppConfigurationKey;

public enum WalkingSpeedType {

	SLOW(10, "slow", AppConfigurationKey.WALKING_SLOW_SPEED),
	AVERAGE(11, "average", AppConfigurationKey.WALKING_AVERAGE_SPEED),
	FAST(12, "fast", AppConfigurationKey.WALKING_FAST_SPEED);
	public final int speedCode;
	public final String label;
	public final AppConfigurationKey configKey;

	private WalkingSpeedType(int speedCode, String label, AppConfigurationKey configKey) {
		this.speedCode = speedCode;
		this.label = label;
		this.configKey = configKey;
	}

	public static WalkingSpeedType[] getAll() {
		return new WalkingSpeedType[] { SLOW, AVERAGE, FAST };
	}

	/**
	 * Only codes 10, 11 and 12 match; any other code, such as 0, returns AVERAGE.
	 */
	public static WalkingSpeedType fromSpeedCode(final int speedCode) {
		for (final WalkingSpeedType walkingSpeedType : WalkingSpeedType.values()) {
			if (walkingSpeedType.getSpeedCode() == speedCode) {
				return walkingSpeedType;
			}
		}
		return AVERAGE;
	}

	/**
	 * Compares labels case-sensitively, so "Slow" or null falls back to AVERAGE rather than SLOW.
	 */
	public static WalkingSpeedType fromLabel(final String label) {
		for (final WalkingSpeedType walkingSpeedType : WalkingSpeedType.values()) {
			if (walkingSpeedType.getLabel().equals(label)) {
				return walkingSpeedType;
			}
		}
		return AVERAGE;
	}

	public AppConfigurationKey getConfigKey() {
		return configKey;
	}

	public int getSpeedCode() {
		return speedCode;
	}

	public String getLabel() {
		return label;
	}
}
