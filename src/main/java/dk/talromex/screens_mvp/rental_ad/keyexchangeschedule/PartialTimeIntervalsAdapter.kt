/*
 * Shows partial time intervals as rows with a from cell and a to cell, each holding a small
 * formatted time or left blank. Tapping a cell passes that row's interval object to the matching
 * listener given at construction. The adapter itself never edits an interval.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.databinding.ItemPartialTimeIntervalBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class PartialTimeIntervalsAdapter(
    private val onPartialTimeIntervalFromTimeClickedListener: (PartialBackendTimeInterval) -> Unit,
    private val onPartialTimeIntervalToTimeClickedListener: (PartialBackendTimeInterval) -> Unit,
) : GenericAdapter<PartialBackendTimeInterval, ItemPartialTimeIntervalBinding>() {

    // Items are treated as the same entry when they sit at the same position; a row is bound
    // again whenever its interval object changes, so a click hands back the very object in the list
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<PartialBackendTimeInterval> =
        GenericDiffCallbackBuilder({ _, oldPosition, _, newPosition -> oldPosition == newPosition },
            { oldItem, _, newItem, _ -> oldItem === newItem })

    override fun bind(item: PartialBackendTimeInterval, itemViewBinding: ItemPartialTimeIntervalBinding, position: Int) {
        // A null time gives an empty cell, so one end of an interval can be set while the other
        // stays blank.
        itemViewBinding.fromCell.setText(item.fromTime?.toPresentationString(FormattingSize.SMALL) ?: "")
        itemViewBinding.toCell.setText(item.toTime?.toPresentationString(FormattingSize.SMALL) ?: "")

        // Listeners are set again on every bind and capture the bound item, so a reused row
        // reports its current interval.
        itemViewBinding.fromCell.setOnClickListener {
            onPartialTimeIntervalFromTimeClickedListener.invoke(item)
        }
        itemViewBinding.toCell.setOnClickListener {
            onPartialTimeIntervalToTimeClickedListener.invoke(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemPartialTimeIntervalBinding {
        return ItemPartialTimeIntervalBinding.inflate(layoutInflater, parent, false)
    }
}
