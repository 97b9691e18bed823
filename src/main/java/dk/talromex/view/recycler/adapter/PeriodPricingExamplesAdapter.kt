/*
 * Shows a list of period pricing examples, one LabelRightCell row each, with the period as the
 * title and the value on the right. Assigning a new list redraws every row, because each set calls
 * notifyDataSetChanged.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.view.widget.component.LabelRightCell

class PeriodPricingExamplesAdapter : RecyclerView.Adapter<PeriodPricingExampleViewHolder>() {

	var periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample> = emptyList()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun onBindViewHolder(holder: PeriodPricingExampleViewHolder, position: Int) {
		periodPricingExamples[position].let {
			(holder.itemView as LabelRightCell).apply {
				setTitle(it.period)
				setValue(it.value)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeriodPricingExampleViewHolder(
			LayoutInflater
					.from(parent.context)
					.inflate(R.layout.item_label_right_cell, parent, false) as LabelRightCell
	)

	override fun getItemCount() = periodPricingExamples.size

}
