package fr.ixsator.hiddenmenu.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import fr.ixsator.hiddenmenu.R
import fr.ixsator.hiddenmenu.data.model.Certificate
import fr.ixsator.hiddenmenu.presentation.callback.DeleteCallback

/**
 * Adapter to display certificates information (path, url and associated key).
 *
 * @param context Activity in which the adapter data is displayed.
 * @param layoutResId Used layout resource ID.
 * @param certificates Displayed certificates.
 * @param deleteCallback Callback called when the delete button of a certificate is tapped.
 */
class CertificateAdapter(
        context: Context,
        private val layoutResId: Int,
        private val certificates: Array<Certificate>,
        private val deleteCallback: DeleteCallback
) : ArrayAdapter<Certificate>(context, layoutResId, certificates) {

    /**
     * convertView is ignored, so every row is inflated anew and no recycled row state carries
     * over.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)

        val certificate = certificates[position]

        // The safe calls skip any of these views that the inflated layout lacks.
        view.findViewById<TextView>(R.id.text1)?.text = certificate.id
        view.findViewById<TextView>(R.id.text2)?.text = certificate.content
        view.findViewById<TextView>(R.id.key)?.text = certificate.name

        // position is the row index at bind time. It indexes the array this adapter was built
        // with, and is handed unchanged to the callback.
        view.findViewById<View>(R.id.delete_button)?.setOnClickListener { v ->
            onDeleteClick(this, position, v)
        }

        return view
    }

    /**
     * On deletion callback call.
     */
    private fun onDeleteClick(adapter: CertificateAdapter, position: Int, view: View) {
        adapter.deleteCallback.onDelete(position)
    }
}
