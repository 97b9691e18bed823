/*
 * ViewHolder whose whole row view is the given LabelRightCell and which holds no other state.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.LabelRightCell

class PeriodPricingExampleViewHolder(labelRightCell: LabelRightCell) : RecyclerView.ViewHolder(labelRightCell)
