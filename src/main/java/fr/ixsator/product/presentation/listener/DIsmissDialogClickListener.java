/*
 * Dialog button listener that dismisses the clicked dialog whatever the button index, and does
 * nothing for a null dialog.
 */
package fr.ixsator.product.presentation.listener;

import android.content.DialogInterface;

public final class DIsmissDialogClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		if (dialogInterface != null) {
			dialogInterface.dismiss();
		}
	}

}
