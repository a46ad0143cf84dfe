/*
 * Contract for formatting distances, durations and remaining times as display strings;
 * MeasureUnitProvider implements it.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import java.util.Date;

public interface UnitProvider {

	boolean isBelowLimit(long remaining);

	String formatRelativeOrDate(Date timestamp, long remaining);

	String formatDistance(int distance);

	String formatDistanceOrZero(int distance);

	String formatDuration(long duration);

	String formatTime(Date timestamp, long remaining, boolean isRelative);
}
