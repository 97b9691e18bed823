/*
 * Lists cancellation policy entries as either plain text cells or fee rate cells with a label and
 * a right-hand value. getItemViewType turns each item's subclass into an enum ordinal.
 * onCreateViewHolder maps that ordinal back to a layout and holder, and onBindViewHolder casts
 * itemView to match. Replacing items diffs the old list against the new one and dispatches only
 * the changes.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.view.recycler.entity.RentalCancellationPolicyItem
import dk.talromex.view.recycler.viewholder.RentalCancellationPolicyViewHolder
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell
import kotlin.properties.Delegates.observable

class RentalCancellationPolicyAdapter : RecyclerView.Adapter<RentalCancellationPolicyViewHolder>() {

	enum class ViewType {
		TEXT,
		RENTER_FEE_RATE
	}

	/**
	 * Both the identity check and the content check use equality, so an edited item shows up as a
	 * removal plus an insertion rather than an in-place change.
	 */
	val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalCancellationPolicyItem>(
			{ oldItem, _, newItem, _ -> oldItem == newItem },
			{ oldItem, _, newItem, _ -> oldItem == newItem }
	)

	/**
	 * The observer runs after the new list is stored, so rows rebound during dispatch read the new
	 * items.
	 */
	var items: List<RentalCancellationPolicyItem> by observable(emptyList()) { _, old, new ->
		diffCallbackBuilder.getDiffCallbackForItems(old, new)
				.let(DiffUtil::calculateDiff)
				.dispatchUpdatesTo(this)
	}

	override fun onBindViewHolder(holder: RentalCancellationPolicyViewHolder, position: Int) {
		when(val item = items[position]) {
			is RentalCancellationPolicyItem.TextItem -> (holder.itemView as BaseCell).apply {
				this.setTitleStyle(dk.talromex.components.R.style.gc_BodyM_TextAppearance)
				this.setTitle(item.text)
			}
			is RentalCancellationPolicyItem.RenterFeeRateItem -> (holder.itemView as LabelRightCell).apply {
				setTitleStyle(dk.talromex.components.R.style.gc_BodyM_TextAppearance)
				bindRenterFeeRate(item.rate, this)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalCancellationPolicyViewHolder {
		// This works only because viewType always comes from getItemViewType's ordinal. Any other
		// number would throw.
		val viewTypeEnum = ViewType.values()[viewType]
		return when(viewTypeEnum) {
			ViewType.TEXT -> LayoutInflater.from(parent.context).inflate(R.layout.view_rental_cancellation_base_cell, parent, false).let { RentalCancellationPolicyViewHolder.TextViewHolder(it as BaseCell) }
			ViewType.RENTER_FEE_RATE -> LayoutInflater.from(parent.context).inflate(R.layout.view_rental_cancellation_fee_cell, parent, false).let { RentalCancellationPolicyViewHolder.RenterFeeViewHolder(it as LabelRightCell) }
		}
	}

	private fun bindRenterFeeRate(rate: Pair<String, String>, cell: LabelRightCell) {
		cell.apply {
			this.setTitle(rate.first)
			this.setValue(rate.second)
		}
	}

	override fun getItemCount() = items.size

	/**
	 * For example, a RenterFeeRateItem yields 1, which onCreateViewHolder indexes back to
	 * RENTER_FEE_RATE.
	 */
	override fun getItemViewType(position: Int) = when(items[position]) {
		is RentalCancellationPolicyItem.TextItem -> ViewType.TEXT
		is RentalCancellationPolicyItem.RenterFeeRateItem -> ViewType.RENTER_FEE_RATE
	}.ordinal

}
