/*
 * Sealed holder family with two row kinds, each wrapping its cell as the item view.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell

/**
 * Sealed, so a when over holder kinds can cover TextViewHolder and RenterFeeViewHolder without an
 * else branch.
 */
sealed class RentalCancellationPolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TextViewHolder(textCell: BaseCell) : RentalCancellationPolicyViewHolder(textCell)

    class RenterFeeViewHolder(cell: LabelRightCell) : RentalCancellationPolicyViewHolder(cell)
}
