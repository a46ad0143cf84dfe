/*
 * Binds an InfoSnackBarType onto an already inflated snack-bar view. fill finds the container,
 * icon, title, message and close views, copies the type's background, icon, icon visibility, text
 * color and close visibility, and resolves the title and message strings, passing each subtype's
 * own format values into them.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat

import butterknife.R

class InfoSnackBarFiller {

	companion object {

		@SuppressLint("SetTextI18n")
		fun fill(@NonNull infoSnackBarType: InfoSnackBarType,
		         @NonNull inflatedView: View){
			with(inflatedView) {
				// The view passed in must contain all four of these ids; if one is missing, the
				// first call made on that view below throws.
				val layoutContainer = findViewById<ViewGroup>(R.id.layoutContainer)
				val icon = findViewById<ImageView>(R.id.icon)
				val title = findViewById<TextView>(R.id.title)
				val message = findViewById<TextView>(R.id.message)

				with(infoSnackBarType) {
					layoutContainer.setBackgroundResource(backgroundRes)
					icon.setImageResource(iconRes)
					// Inside the nested with, this visibility is the type's field, not the view's,
					// because the innermost receiver wins; Basic sets it to INVISIBLE.
					icon.visibility = visibility
					title.text =
						if (infoSnackBarType is InfoSnackBarType.NoEmailSocialNetworkError) {
							with(infoSnackBarType as InfoSnackBarType.NoEmailSocialNetworkError) {
								context.getString(titleRes, authenticationType)
							}
						} else {
							context.getString(titleRes)
						}
					title.setTextColor(ContextCompat.getColor(context, textColorRes))
					// Which format values are passed depends on the subtype, for example OutOfArea
					// gets appName then referencePoint, in that order, for its message.
					message.text = if (infoSnackBarType is InfoSnackBarType.UnknownPosition
						|| infoSnackBarType is InfoSnackBarType.PermissionDenied
						|| infoSnackBarType is InfoSnackBarType.GeolocationDisabled) {
						context.getString(msgRes, referencePoint)
					} else if (infoSnackBarType is InfoSnackBarType.ReportEventOutOfArea
						|| infoSnackBarType is InfoSnackBarType.AddressOutOfArea) {
						context.getString(msgRes, appName)
					} else if (infoSnackBarType is InfoSnackBarType.OutOfArea) {
						context.getString(msgRes, appName, referencePoint)
					} else if (infoSnackBarType is InfoSnackBarType.NoEmailSocialNetworkError) {
						context
							.getString(
								msgRes,
								infoSnackBarType.authenticationType
							)
					} else {
						// A non-blank msgAsString wins over msgRes, so
						// EnvironmentFriendlyTrip("Saved 2 kg") shows that text, while a null or
						// blank one falls back to the resource string.
						msgAsString?.takeUnless(String::isBlank) ?: context.getString(msgRes)
					}
					message.visibility = if (message.text.equals("")) View.GONE else View.VISIBLE
					findViewById<View>(R.id.close).visibility = closeVisibility
				}
			}

		}
	}
}
