/*
 * Implements StringFormatter with Android resources. The accent colour is resolved once in the
 * constructor and reused as a foreground span by both highlight methods. Download files are placed
 * in the context's app-specific downloads directory.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import android.content.Context;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.ixsator.product.R;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

public class StringFormatterImpl implements StringFormatter {

	public final int color;
	public final Context context;

	@Inject
	public StringFormatterImpl(
			@NonNull final Context context) {
		this.color = ContextCompat.getColor(context, R.color.orange_accent);
		this.context = context;
	}

	@Override
	public File createDownloadFile(final String tripDate, final String originOrStop, final String fileType) {
		// The name is "<tripDate> <originOrStop>.<fileType>" with every slash removed, so no
		// subdirectory is implied; for example "A/B", "Stop" and "pdf" give "AB Stop.pdf".
		return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), (tripDate + ' ' + originOrStop + '.' + fileType).replace("/", ""));
	}


	@Override
	public void highlightText(final TextView textToHighlight, final String label, final String stopName) {
		// stopName must occur in label, and only its first occurrence is coloured.
		int indexOfLine = label.indexOf(stopName);
		int stopLength = stopName.length();
		int indexOfStopEnd = indexOfLine + stopLength;

		Spannable spannable = new SpannableString(label);
		spannable.setSpan(new ForegroundColorSpan(color), indexOfLine, indexOfStopEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		textToHighlight.setText(spannable);
	}

	@Override
	public String capitalizeWords(@NonNull String ontData) {
		// Lowercases the input, then uppercases the first letter of each space-separated word and
		// appends a space after every word. For example, "RUE DU PORT" becomes "Rue Du Port " with
		// a trailing space.
		final String[] strings = ontData.toLowerCase(Locale.getDefault()).split(" ");

		StringBuilder stringBuilder = new StringBuilder();
		for (String str : strings) {
			// A leading or doubled space yields an empty word, which makes the method return the
			// original input untouched.
			if (str == null || str.length() < 1) {
				return ontData;
			}
			stringBuilder.append(str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1));
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}

	@Override
	public void highlightSubstring(final TextView tv, final String textToSearch, final String pattern, final String textToHighlight) {
		int length = textToSearch.length();
		int subLength = textToHighlight.length();
		// The index is found in pattern but applied to textToSearch, so the span is set only when
		// it fits within textToSearch's length; otherwise the plain text is shown.
		int indexOfStart = pattern.indexOf(textToHighlight);
		int indexOfEnd = indexOfStart + subLength;
		if (indexOfStart >= 0 && indexOfEnd >= 0 && indexOfEnd <= length) {
			Spannable spannable = new SpannableString(textToSearch);
			spannable.setSpan(new ForegroundColorSpan(color), indexOfStart, indexOfEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(spannable);
		} else {
			tv.setText(textToSearch);
		}
	}

}
