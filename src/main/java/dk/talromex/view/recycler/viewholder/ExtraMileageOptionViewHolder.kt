/*
 * Wraps a CheckboxCell as a RecyclerView row; the cell itself is the item view.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.CheckboxCell

class ExtraMileageOptionViewHolder(extraMileageOptionCheckboxCell: CheckboxCell) :
    RecyclerView.ViewHolder(extraMileageOptionCheckboxCell)
