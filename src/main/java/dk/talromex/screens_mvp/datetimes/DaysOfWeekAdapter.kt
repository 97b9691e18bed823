/*
 * Feeds a RecyclerView one cell per weekday, showing each day's short name and starting from the
 * locale's first day of the week. Assigning dateAndTimeLocale rebuilds the list, and the list's
 * setter redraws the whole RecyclerView.
 */
package dk.talromex.screens_mvp.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.databinding.ItemDayOfWeekBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.temporal.WeekFields

class DaysOfWeekAdapter :
    RecyclerView.Adapter<DaysOfWeekAdapter.DayOfWeekViewHolder>() {
    /**
     * Stays empty, so zero cells, until dateAndTimeLocale is first assigned, because that
     * property's default value does not run its setter.
     */
    private var items: List<DayOfWeek> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            // Rebuilds only for a new locale or while the list is still empty, so assigning the
            // default locale still fills it.
            val previous = field
            field = value
            // Rebuild the week, starting on the locale's first day of the week
            if (previous != value || items.isEmpty()) {
                val weekFields = WeekFields.of(value.javaLocale)
                items = (0 until NUM_DAYS_IN_WEEK).map {
                    val firstDayOfWeek = weekFields.firstDayOfWeek
                    // Wraps the day values around 1..7: with Sunday first (value 7), it=0 gives
                    // ((7+0-1)%7)+1 = 7, Sunday, and it=1 gives ((7+1-1)%7)+1 = 1, Monday.
                    val realDayNumber = ((firstDayOfWeek.value + it - 1) % NUM_DAYS_IN_WEEK) + 1
                    DayOfWeek.of(realDayNumber)
                }
            }
        }

    override fun onBindViewHolder(holder: DayOfWeekViewHolder, position: Int) {
        val item = items[position]
        holder.itemViewBinding.dayOfWeekTextView.text = item.toPresentationString(
            FormattingSize.SMALL,
            dateAndTimeLocale
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfWeekViewHolder {
        return DayOfWeekViewHolder(
            ItemDayOfWeekBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DayOfWeekViewHolder(
        val itemViewBinding: ItemDayOfWeekBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    companion object {
        private const val NUM_DAYS_IN_WEEK = 7
    }
}
