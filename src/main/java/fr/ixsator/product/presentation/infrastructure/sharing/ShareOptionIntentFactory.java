/*
 * Builds text/plain ACTION_SEND intents for Android's share sheet. createShareIntent reads its
 * subject and body from string resources through the injected context, and appends the result of
 * getBaseUrl to a configured ticketing URL. createTextIntent only wraps text supplied by the
 * caller.
 */
package fr.ixsator.product.presentation.infrastructure.sharing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import fr.ixsator.product.BuildConfig;
import fr.ixsator.product.R;

import javax.inject.Inject;
import javax.inject.Named;

public class ShareOptionIntentFactory {

	public final Context context;

	@Named
	private final String applicationBaseWebUrl;

	@Inject
	public ShareOptionIntentFactory(
			@NonNull final Context context,
			@NonNull final String applicationBaseWebUrl) {
		this.context = context;
		this.applicationBaseWebUrl = applicationBaseWebUrl;
	}

	public Intent createShareIntent() {
		final String baseWebUrl = getBaseUrl();
		final String mobileAppTicketingUrl = context.getString(R.string.config_mobile_app_ticketing_url);
		final String htmlLinkTitle = context.getString(R.string.config_share_link_title);

		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.general_partager_titre));
		// An empty link-title resource selects the one-argument body text; otherwise the title
		// goes in as a second format argument. The ticketing URL and the base id are joined with
		// no separator.
		final String intentText = htmlLinkTitle.isEmpty() ?
				context.getString(R.string.general_partager_texte, mobileAppTicketingUrl + baseWebUrl) :
				context.getString(R.string.general_partager_texte_avec_titre_site, mobileAppTicketingUrl + baseWebUrl, htmlLinkTitle);
		shareIntent.putExtra(Intent.EXTRA_TEXT, intentText);
		return shareIntent;
	}

	public Intent createTextIntent(final String shareTextExtra) {
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareTextExtra);
		return shareIntent;
	}

	// Application id without its build environment suffix
	public final String getBaseUrl() {
		// The first suffix in this order that ends the id is removed. replace drops every
		// occurrence of that suffix, not just the trailing one. An id ending in none of these
		// suffixes is returned unchanged.
		String[] releases = new String[] {".dev", ".preprod", ".stage1", ".stage2", ".prod"};
		String packageName = BuildConfig.APPLICATION_ID;
		for (String release : releases) {
			if (packageName.endsWith(release)) {
				return packageName.replace(release, "");
			}
		}
		return BuildConfig.APPLICATION_ID;
	}

}
