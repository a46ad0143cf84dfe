/*
 * Dialog button listener that starts a runtime permission request for the stored activity,
 * permissions and request code, then dismisses the dialog.
 */
package fr.ixsator.product.presentation.listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public class RequestPermissionClickListener implements DialogInterface.OnClickListener {

	public final Activity activity;
	public final int requestCode;
	public final String[] permissions;

	public RequestPermissionClickListener(final Activity activity, final int requestCode, final String[] permissions) {
		this.activity = activity;
		this.requestCode = requestCode;
		this.permissions = permissions;
	}

	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		// The request code comes back in the activity's permission-result callback and identifies
		// this request there.
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
		dialogInterface.dismiss();
	}

}
