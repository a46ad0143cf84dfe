/*
 * Forwards a dialog's cancel event to the GooglePlayServiceDialogCancelCallback supplied at
 * construction by calling its onDialogCancelled. The cancelled dialog itself is not inspected.
 */
package fr.ixsator.product.presentation.listener;

import android.content.DialogInterface;

import fr.ixsator.product.presentation.view.callback.GooglePlayServiceDialogCancelCallback;

public class GooglePlayServiceDialogCancelClickListener implements DialogInterface.OnCancelListener {

	public final GooglePlayServiceDialogCancelCallback callback;

	public GooglePlayServiceDialogCancelClickListener(GooglePlayServiceDialogCancelCallback callbackFromView) {
		this.callback = callbackFromView;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		callback.onDialogCancelled();
	}
}
