/*
 * Shows extra-mileage options as checkbox cells with one option checked at a time. Setting any of
 * the three properties rebinds every row. Tapping a cell sets selectedExtraMileageOption, which
 * triggers that rebind so only the row with the matching distance stays checked, and then reports
 * the option to extraMileageChangedListener.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ExtraMileageBottomSheetPage
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.viewholder.ExtraMileageOptionViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class ExtraMileageOptionsAdapter(
    private val extraMileageChangedListener: (ExtraMileageOption) -> Unit
) : RecyclerView.Adapter<ExtraMileageOptionViewHolder>() {

    var extraMileageOptions: List<ExtraMileageOption> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedExtraMileageOption: ExtraMileageOption = ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays -1 until set. It is shown only in the title of the option whose distance is 0.
     */
    var freeMileage: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ExtraMileageOptionViewHolder, position: Int) {
        val extraMileageOption = extraMileageOptions[position]
        holder.itemView.apply {
            (this as CheckboxCell).apply {
                setTitle(
                    (
                        when (extraMileageOption.distance) {
                            // Distance 0 means the free allowance. With freeMileage 100, the title
                            // is the distance text for "100" plus the included-free label in
                            // brackets. With distance 50, it is "+" and the distance text for
                            // "50", followed by the formatted price in brackets.
                            0 -> L10n.Rental.Booking.YourRental.IncludedKilometers.distance(freeMileage.toString()) + " "
                            else -> "+${L10n.Rental.Booking.YourRental.IncludedKilometers.distance(extraMileageOption.distance.toString())} "
                        }
                        ) + when (extraMileageOption.distance) {
                        0 -> "(${L10n.Rental.Booking.YourRental.IncludedKilometers.includedFree})"
                        else -> "(${CurrencyUtils.format(extraMileageOption.price)})"
                    }
                )
                // Selection is matched by distance rather than by equality of the whole option.
                // doNotNotifyListener keeps a rebind from firing the previous
                // checkedChangeListener.
                setChecked(
                    selectedExtraMileageOption.distance == extraMileageOption.distance,
                    doNotNotifyListener = true
                )
                // Holders are recycled, so the listener is reassigned on each bind to point at
                // this row's option. Setting the selection here rebinds the whole list.
                checkedChangeListener = {
                    selectedExtraMileageOption = extraMileageOption
                    extraMileageChangedListener.invoke(extraMileageOption)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraMileageOptionViewHolder {
        // The layout root must be a CheckboxCell; both this cast and the one in onBindViewHolder
        // depend on it.
        val cell = LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_cell, parent, false) as CheckboxCell
        return ExtraMileageOptionViewHolder(cell)
    }

    override fun getItemCount(): Int {
        return extraMileageOptions.size
    }
}
