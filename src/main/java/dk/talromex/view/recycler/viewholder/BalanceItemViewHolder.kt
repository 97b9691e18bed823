/*
 * Sealed view holder family for balance list rows; its only subtype wraps a ComposeView as the
 * row.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

sealed class BalanceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class ComposeViewHolder(composeView: ComposeView) : BalanceItemViewHolder(composeView)
}
