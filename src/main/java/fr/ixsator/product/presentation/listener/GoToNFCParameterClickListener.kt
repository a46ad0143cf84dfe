/*
 * Dialog button handler that dismisses the dialog, then opens the system NFC settings screen
 * through the stored context, whichever button index was clicked.
 */
package fr.ixsator.product.presentation.listener

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class GoToNFCParameterClickListener(
    private val context: Context
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        context.startActivity(intent)
    }

}
