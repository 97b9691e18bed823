/*
 * Wraps a CheckboxCell as a RecyclerView row, with the cell as its item view and no fields.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.CheckboxCell

class SelectLuggageOptionViewHolder(luggageOptionCheckboxCell: CheckboxCell) :
    RecyclerView.ViewHolder(luggageOptionCheckboxCell)
