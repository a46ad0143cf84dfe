package fr.ixsator.hiddenmenu.presentation.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import fr.ixsator.hiddenmenu.api.HiddenMenuInternalInterface
import fr.ixsator.hiddenmenu.data.model.EnvironmentType

/**
 * Adapter to edit and display environment values.
 *
 * @param context Activity in which the adapter data is displayed.
 * @param layoutResId Used layout resource ID.
 * @param entries Displayed entries.
 * @param environment Environment whose values are edited.
 */
class EnvironmentAdapter(
        context: Context,
        private val layoutResId: Int,
        private val entries: Array<MutableMap.MutableEntry<String, String>>,
        private val environment: EnvironmentType
) : ArrayAdapter<MutableMap.MutableEntry<String, String>>(context, layoutResId, entries) {

    /**
     * convertView is ignored, so each row is inflated fresh.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)

        val entry = entries[position]
        view.findViewById<TextView>(android.R.id.text1)?.text = entry.key
        view.findViewById<TextView>(android.R.id.text2)?.text = entry.value

        // The whole row is the click target. There is no separate edit button.
        view.setOnClickListener { onItemClick(this, entry, position, it) }

        return view
    }

    /**
     * Callback called when user selects an entry to edit it in a modal dialog.
     */
    private fun onItemClick(adapter: EnvironmentAdapter, entry: MutableMap.MutableEntry<String, String>, i: Int, view: View) {
        // Only custom environments are editable. A click on any other row does nothing.
        if (adapter.environment.custom) {
            val input = EditText(adapter.context)
            input.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The field starts with the current value, so OK with no edits stores it unchanged.
            input.setText(entry.value)

            AlertDialog.Builder(adapter.context)
                    .setTitle(entry.key)
                    .setView(input)
                    .setPositiveButton("OK") { _, _ ->
                        val value = input.text.toString()

                        // The value is stored first, then mirrored into the displayed entry.
                        HiddenMenuInternalInterface.instance.addEnvironment(adapter.environment, entry.key, value)

                        // entries is the same array given to ArrayAdapter. Updating its entry in
                        // place lets notifyDataSetChanged redraw the new value without building a
                        // new adapter.
                        adapter.entries[i].setValue(value)
                        adapter.notifyDataSetChanged()
                    }
                    .setNegativeButton("CANCEL", null)
                    .show()
        }
    }
}
