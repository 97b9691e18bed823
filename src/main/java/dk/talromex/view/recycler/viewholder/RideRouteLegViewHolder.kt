/*
 * Wraps a BaseCell as a RecyclerView row, holding no other state.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.BaseCell

class RideRouteLegViewHolder(baseCell: BaseCell) : RecyclerView.ViewHolder(baseCell)
