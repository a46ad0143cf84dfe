/*
 * Click listener that opens walking directions to a stored position in the Google Maps app, using
 * a view intent built from a string resource filled with the latitude and longitude.
 */
package fr.ixsator.product.presentation.listener

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.product.R

class OpenWalkingDirectionClickListener(
    private val last: Position
): View.OnClickListener {

    private fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    /**
     * Does nothing when the view is null. The intent is pinned to the Maps package and started
     * only if an activity resolves it, so without Maps the click is ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            val context = view.context
            val uri = context.getString(R.string.google_maps_url, last.latitude.toString(), last.longitude.toString())
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            if(isIntentResolvable(context, intent)){
                context.startActivity(intent)
            }
        }
    }
}
