/*
 * Contract for text helpers: naming a download file, capitalizing words, and colouring part of a
 * TextView's text; StringFormatterImpl implements it.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import android.widget.TextView;

import java.io.File;

public interface StringFormatter {

	File createDownloadFile(String tripDate, String originOrStop, String fileType);

	void highlightText(TextView textToHighlight, String label, String stopName);

	String capitalizeWords(String ontData);

	void highlightSubstring(TextView tv, String textToSearch, String pattern, String textToHighlight);
}
