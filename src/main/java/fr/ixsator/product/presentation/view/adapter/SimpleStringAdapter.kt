/*
 * RecyclerView adapter that shows a fixed list of strings, one TextView row per entry. The row
 * count and the bound text both come from stringList.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class SimpleStringAdapter(private val stringList: List<String>): RecyclerView.Adapter<SimpleStringAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is expected to lie within 0 until getItemCount(), so indexing stringList
        // directly does not go out of range.
        holder.bindText(stringList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.simple_string_holder))
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up lazily, once per holder, and reused for later binds.
         */
        private val textView by lazy { itemView.findViewById<TextView>(R.id.tv_string) }

        fun bindText(text: String) {
            textView.text = text
        }
    }
}
