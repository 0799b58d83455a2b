/*
 * Shows a list of strings as single-text rows and reports which string was tapped. Rows are
 * inflated from item_string in onCreateViewHolder, and each bind writes the string into txvTitle.
 * Each bind also attaches a new StringClickHandler holding that string, so a tap hands the value
 * seen at bind time to the StringClickListener. Assigning a new items list does not redraw the
 * rows by itself, so notify the adapter afterwards.
 */
package app.di.rest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import util.extensions.inflate

class StringAdapter(
    var items: List<String>,
    val listener: StringClickListener
) : RecyclerView.Adapter<StringAdapter.StringViewHolder>() {
    interface StringClickListener {
        fun onItemClick(value: String)
    }

    inner class StringViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val view = parent.context.inflate(R.layout.item_string, parent)
        return StringViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvTitle).text = item
            setOnClickListener(StringClickHandler(listener, item))
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
