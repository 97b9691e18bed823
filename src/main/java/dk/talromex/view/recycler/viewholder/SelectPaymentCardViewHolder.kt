/*
 * Wraps a CheckboxCell as a RecyclerView row; the cell is the whole item view.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.CheckboxCell

class SelectPaymentCardViewHolder(checkboxCell: CheckboxCell) :
    RecyclerView.ViewHolder(checkboxCell)
