/*
 * Wraps a UserPictureCell as a RecyclerView row, with the cell serving directly as the item view.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.UserPictureCell

class IncidentDetailPictureViewHolder(incidentDetailPictureView: UserPictureCell) :
    RecyclerView.ViewHolder(incidentDetailPictureView)
