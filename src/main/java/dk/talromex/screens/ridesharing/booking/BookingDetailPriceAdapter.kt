/*
 * Shows price rows as label-right cells, each with its title, subtitle and amount formatted in
 * that row's own currency. setItems replaces the list and redraws every row; assigning items
 * directly skips that redraw.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.ResourceIds
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.view.widget.component.LabelRightCell

class BookingDetailPriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var items: List<BookingDetailRow.Price> = ArrayList()

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ResourceIds.layout.item_label_right_cell,
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        (holder.itemView as LabelRightCell).apply {
            // The foreground is cleared on each bind, so a recycled cell never shows one.
            setForeground(null)
            setTitle(item.title)
            setSubtitle(item.subtitle)
            // Each row carries its own currency code, so rows in different currencies can share
            // one list.
            setValue(CurrencyUtils.format(item.amount, item.currencyCode))
        }
    }

    fun setItems(items: List<BookingDetailRow.Price>) {
        this.items = items
        // Redraws all rows, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
