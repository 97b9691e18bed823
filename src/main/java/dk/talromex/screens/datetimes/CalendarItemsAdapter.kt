/*
 * Shows a calendar as one scrolling list of month title rows and day cells, each built from a
 * CalendarItem. Assigning items diffs the old list against the new one and sends only the changes
 * to the RecyclerView. Assigning a different locale instance redraws every row, since month titles
 * depend on it. getItemViewType turns each item into a ViewType ordinal, which onCreateViewHolder
 * and onBindViewHolder turn back into the enum to choose the binding, holder and bind method.
 * Tapping either kind of row passes the bound item to onCalendarItemClicked.
 */
package dk.talromex.screens.datetimes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.databinding.ItemCalendarItemDayBinding
import dk.talromex.databinding.ItemCalendarItemMonthBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.datetimes.CalendarItem.Day.Style
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.format.TextStyle
import java.util.Locale

public class CalendarItemsAdapter(
    private val onCalendarItemClicked: (CalendarItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only bindMonth reads this locale. The setter compares by reference, so assigning an equal
     * but separate instance still refreshes the whole list.
     */
    public var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val oldValue = field
            field = value
            if (oldValue !== value) notifyDataSetChanged()
        }

    public var items: List<CalendarItem> = emptyList()
        set(value) {
            val oldItems = field
            // The field is updated before the diff is dispatched, so any rebinding the dispatch
            // triggers reads the new list.
            field = value
            // While the first item is unchanged, items are matched by position; otherwise by date / month
            val diffResult = DiffUtil.calculateDiff(
                GenericDiffCallbackBuilder<CalendarItem>(
                    if (oldItems.firstOrNull() == value.firstOrNull()) {
                        { _, oldPosition, _, newPosition -> oldPosition == newPosition }
                    } else {
                        { oldItem, _, newItem, _ ->
                            when {
                                // A day counts as the same item only if it also belongs to the
                                // same displayed month. The same date can appear under two months,
                                // and those appearances are kept apart.
                                oldItem is CalendarItem.Day && newItem is CalendarItem.Day ->
                                    oldItem.date == newItem.date && oldItem.displayedYearMonth == newItem.displayedYearMonth
                                oldItem is CalendarItem.Month && newItem is CalendarItem.Month ->
                                    oldItem.yearMonth == newItem.yearMonth
                                else -> false
                            }
                        }
                    },
                    { oldItem, oldPosition, newItem, newPosition ->
                        when {
                            // Day items are compared with data-class equality, so any change in
                            // style or restriction state rebinds the cell.
                            oldItem is CalendarItem.Day && newItem is CalendarItem.Day -> oldItem == newItem
                            // A month's top margin depends on whether it is the first item
                            oldItem is CalendarItem.Month && newItem is CalendarItem.Month ->
                                oldItem == newItem && (oldPosition == 0 && newPosition == 0 || oldPosition != 0 && newPosition != 0)
                            else -> false
                        }
                    }
                ).getDiffCallbackForItems(oldItems, value)
            )
            // Sends the computed inserts, removes, moves and changes to this adapter in place of a
            // full refresh.
            diffResult.dispatchUpdatesTo(this)
        }

    public override fun getItemCount(): Int = items.size

    /**
     * The ordinal is the view type number, so ViewType.values()[n] in the two methods below
     * depends on the enum order not changing.
     */
    public override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is CalendarItem.Day -> ViewType.DAY
            is CalendarItem.Month -> ViewType.MONTH
        }.ordinal

    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts rely on the holder having been created for this position's view type. Both
        // come from getItemViewType, so they match.
        when (ViewType.values()[getItemViewType(position = position)]) {
            ViewType.DAY -> bindDay(item = items[position] as CalendarItem.Day, itemViewBinding = (holder as CalendarItemDayViewHolder).itemViewBinding)
            ViewType.MONTH -> bindMonth(item = items[position] as CalendarItem.Month, itemViewBinding = (holder as CalendarItemMonthViewHolder).itemViewBinding, position = position)
        }
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.DAY -> CalendarItemDayViewHolder(
                itemViewBinding = ItemCalendarItemDayBinding.inflate(/* inflater = */ LayoutInflater.from(parent.context), /* parent = */ parent, /* attachToParent = */ false)
            )
            ViewType.MONTH -> CalendarItemMonthViewHolder(
                itemViewBinding = ItemCalendarItemMonthBinding.inflate(/* inflater = */ LayoutInflater.from(parent.context), /* parent = */ parent, /* attachToParent = */ false)
            )
        }

    /**
     * The item's style decides the day number text, the text background and colour, the
     * restriction icon and the cell background. Every branch sets a value, including 0 or null, so
     * a recycled cell keeps nothing from an item it showed earlier.
     */
    private fun bindDay(
        item: CalendarItem.Day,
        itemViewBinding: ItemCalendarItemDayBinding
    ) {
        val dayNumberTextView: TextView = itemViewBinding.dayNumberTextView
        val style: Style = item.style
        dayNumberTextView.text = when (style) {
            // An invisible day shows no number, but the click listener below is still set.
            Style.INVISIBLE -> ""
            else -> item.date.dayOfMonth.toString()
        }
        // Resource 0 removes the background. Only standalone selections and the two ends of an
        // interval get the selected circle behind the number.
        dayNumberTextView.setBackgroundResource(
            when (style) {
                Style.AVAILABLE,
                Style.SELECTION_INTERVAL_MIDDLE,
                Style.UNAVAILABLE,
                Style.INVISIBLE -> 0
                Style.SELECTION_INTERVAL_END,
                Style.SELECTION_INTERVAL_START,
                Style.SELECTION_STANDALONE -> R.drawable.background_calendar_item_day_text_selected
            }
        )
        dayNumberTextView.setTextColor(
            itemViewBinding.root.context.getColor(
                when (style) {
                    Style.AVAILABLE,
                    Style.SELECTION_INTERVAL_MIDDLE -> R.color.gm_gray100
                    Style.SELECTION_INTERVAL_END,
                    Style.SELECTION_INTERVAL_START,
                    Style.SELECTION_STANDALONE -> R.color.gm_gray0
                    Style.UNAVAILABLE,
                    Style.INVISIBLE -> R.color.gm_gray40
                }
            )
        )
        // The restriction icon shows only for available or selected days whose item has restricted
        // time intervals.
        itemViewBinding.dayRestrictedImageView.isVisible = when (style) {
            Style.INVISIBLE,
            Style.UNAVAILABLE -> false
            Style.AVAILABLE,
            Style.SELECTION_INTERVAL_END,
            Style.SELECTION_INTERVAL_MIDDLE,
            Style.SELECTION_INTERVAL_START,
            Style.SELECTION_STANDALONE -> item.hasRestrictedTimeIntervals
        }
        itemViewBinding.root.run {
            // This background on the root draws the band that links an interval's start, middle
            // and end. A standalone selection only has the circle behind the text.
            setBackgroundResource(
                when (style) {
                    Style.AVAILABLE,
                    Style.UNAVAILABLE,
                    Style.INVISIBLE,
                    Style.SELECTION_STANDALONE -> 0
                    Style.SELECTION_INTERVAL_END -> R.drawable.background_calendar_item_day_selection_interval_end
                    Style.SELECTION_INTERVAL_MIDDLE -> R.drawable.background_calendar_item_day_selection_interval_middle
                    Style.SELECTION_INTERVAL_START -> R.drawable.background_calendar_item_day_selection_interval_start
                }
            )
            // A day whose year and month differ from displayedYearMonth gets no selectable
            // foreground. Its click listener is still attached.
            foreground = if (item.date.toYearMonth() == item.displayedYearMonth) {
                ContextCompat.getDrawable(context, dk.talromex.components.R.drawable.foreground_selectable_circle)
            } else {
                null
            }
            setOnClickListener { onCalendarItemClicked(item) }
        }
    }

    /**
     * Builds the title from the month's full standalone name, capitalised for the locale, followed
     * by the year. The top margin is then set from the row's position.
     */
    private fun bindMonth(
        item: CalendarItem.Month,
        itemViewBinding: ItemCalendarItemMonthBinding,
        position: Int
    ) {
        val javaLocale: Locale = dateAndTimeLocale.javaLocale

        itemViewBinding.root.text = "${with(StringUtils) { item.yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, javaLocale).capitalize(javaLocale) }} ${item.yearMonth.year}"

        (itemViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A row at position 0 gets no top margin, and every other row gets gc_spacing5. Both
            // cases are written on each bind because month holders are reused at other positions.
            // The diff's content check compares positions for the same reason.
            setMargins(
                leftMargin,
                when (position) {
                    0 -> 0
                    else -> itemViewBinding.root.context.resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing5)
                },
                rightMargin,
                bottomMargin
            )
        }

        itemViewBinding.root.setOnClickListener { onCalendarItemClicked(item) }
    }

    /**
     * The constant order sets the view type numbers that getItemViewType returns.
     */
    enum class ViewType {
        DAY,
        MONTH
    }

    /**
     * Each holder keeps its binding, so the bind methods can reach views without looking them up
     * again.
     */
    inner class CalendarItemDayViewHolder(val itemViewBinding: ItemCalendarItemDayBinding) : RecyclerView.ViewHolder(itemViewBinding.root)

    inner class CalendarItemMonthViewHolder(val itemViewBinding: ItemCalendarItemMonthBinding) : RecyclerView.ViewHolder(itemViewBinding.root)
}
