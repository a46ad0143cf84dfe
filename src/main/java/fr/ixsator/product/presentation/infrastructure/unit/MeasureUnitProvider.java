/*
 * Turns distances, durations and times into display strings using Android resources and a
 * DateTimeManager. isBelowLimit checks a value against an integer resource. That check decides, in
 * formatRelativeOrDate and formatTime, between short relative text and a formatted date.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import java.util.Date;

public class MeasureUnitProvider implements UnitProvider {

	public final Context context;
	public final DateTimeManager dateTimeManager;

	public MeasureUnitProvider(
			@NonNull final Context context,
			@NonNull final DateTimeManager dateTimeManager) {
		this.context = context;
		this.dateTimeManager = dateTimeManager;
	}

	@Override
	public boolean isBelowLimit(long time) {
		// True from 0 up to one less than the text_time_limit resource; negative values count as
		// outside the limit.
		return time < context.getResources().getInteger(R.integer.text_time_limit) && time >= 0;
	}

	@Override
	public String formatRelativeOrDate(Date time, long date) {
		return isBelowLimit(date) ?
				context.getString(R.string.tr_generator_text_minutes) :
				dateTimeManager.formatWithSeconds(time, false);
	}

	@Override
	public String formatDistance(int distance) {
		// Below 1000 the metre count is shown with the metre suffix. From 1000 up the value is
		// converted to kilometres, so 1500 passes 1.5 to the distance format.
		if (distance < 1000) {
			return distance + context.getString(R.string.tr_generator_text_metre);
		}
		float distanceInKm = (float) distance / 1000f;
		return String.format(context.getString(R.string.tr_generator_format_distance), distanceInKm);
	}

	@Override
	public String formatDistanceOrZero(int distance) {
		// Zero goes through the kilometre format as 0.0, not through the metre text that
		// formatDistance would produce.
		if(distance == 0){
			float distanceInKm = (float) distance;
			return String.format(context.getString(R.string.tr_generator_format_distance), distanceInKm);
		}
		if (distance < 1000) {
			return distance + context.getString(R.string.tr_generator_text_metre);
		}
		float distanceInKm = (float) distance / 1000f;
		return String.format(context.getString(R.string.tr_generator_format_distance), distanceInKm);
	}

	@Override
	public String formatDuration(long duration) {
		// Input is in seconds, and anything under 60 gives the fixed text. With hours, minutes are
		// zero-padded after the hour suffix, so 3900 gives "1", the suffix, then "05"; 300 gives
		// "5" plus the minutes suffix.
		if (duration < 60) {
			return context.getString(R.string.tr_generator_text_moins_d_une_minute);
		}

		StringBuilder dureeStrStb = new StringBuilder();
		long hours = hoursOf(duration);
		long minutes = minutesOf(duration);

		if (hours != 0) {
			dureeStrStb.append(hours);
			dureeStrStb.append(context.getString(R.string.tr_generator_text_heure));
			if (minutes < 10) {
				dureeStrStb.append(0);
			}
			dureeStrStb.append(minutes);
		} else {
			dureeStrStb.append(minutes);
			dureeStrStb.append(context.getString(R.string.tr_generator_text_minutes));
		}
		return dureeStrStb.toString();
	}

	@Override
	public String formatTime(Date timestamp, long remaining, boolean isRelative) {
		// The raw count appears only for a relative request whose remaining value passes
		// isBelowLimit; every other case uses formatYear.
		return isRelative ?
				isBelowLimit(remaining) ? formatCountOrNone(remaining) : dateTimeManager.formatYear(timestamp) :
				dateTimeManager.formatYear(timestamp);
	}

	public final long minutesOf(long time) {
		// Minutes left over after whole hours: 3900 % 3600 / 60 = 5.
		return time % 3600L / 60L;
	}

	public final long hoursOf(long time) {
		return time / 3600L;
	}

	public String formatCountOrNone(long time) {
		// Zero or a negative value gives the none text instead of a number.
		return time <= 0 ? context.getString(R.string.general_none) : String.valueOf(time);
	}
}
