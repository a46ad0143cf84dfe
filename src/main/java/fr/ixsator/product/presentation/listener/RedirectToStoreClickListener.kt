package fr.ixsator.product.presentation.listener

import android.content.Context
import android.content.DialogInterface
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator

class RedirectToStoreClickListener(
    private val context: Context,
    private val navigator: Navigator,
    private val playStoreUrl: String,
    private val applicationPackageName: String
): DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The which value is ignored, so any button opens the store.
        navigator.openStore(context)
    }
}
