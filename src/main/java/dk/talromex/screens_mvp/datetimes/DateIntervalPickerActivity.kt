/*
 * Shows a calendar grid for choosing a date interval, forwards item clicks and clear requests to
 * the presenter, and hands the outcome back to the calling activity. onCreate wires the weekday
 * and calendar adapters once. Each showContents call then rebinds the toolbar summary, the clear
 * menu item, the weekday header and the calendar grid from the same contents. The clear item's
 * visibility is stored in a field because the options menu and the contents can arrive in either
 * order, and both paths read that field.
 */
package dk.talromex.screens_mvp.datetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.ResourceIds
import dk.talromex.databinding.ActivityDateIntervalPickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint
class DateIntervalPickerActivity : Hilt_DateIntervalPickerActivity<
    DateIntervalPickerScreenArgs,
    DateIntervalPickerScreenContents,
    ActivityDateIntervalPickerInnerContentsBinding,
    DateIntervalPickerPresenter,
    DateIntervalPickerScreenView
    >(),
    DateIntervalPickerScreenView {
    override val argsClass: Class<DateIntervalPickerScreenArgs> = DateIntervalPickerScreenArgs::class.java
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val stateTypeReference: TypeReference<ScreenState<DateIntervalPickerScreenContents>> =
        object : TypeReference<ScreenState<DateIntervalPickerScreenContents>>() {}

    override val activityLayoutRes: Int = ResourceIds.layout.activity_screen_date_and_time_picker

    // Assigned in onCreate, so these are only usable after it has run.
    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    // Starts false, so a menu built before any contents arrive hides the clear item.
    private var clearMenuItemVisible = false
    private var clearMenuItem: MenuItem? = null

    override fun inflateInnerContentsBinding(): ActivityDateIntervalPickerInnerContentsBinding =
        ActivityDateIntervalPickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateAndTimePickersToolbarSummaryView = findViewById(ResourceIds.id.dateAndTimeIntervalPickerToolbarSummaryView)
        setupDaysOfWeekListView()
        setupCalendarItemsListView()
        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    private fun setupCalendarItemsListView() {
        // Clicks in the grid are forwarded unchanged to the presenter's onCalendarItemClicked.
        calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked).also {
            innerContentsBinding
                .calendarItemsListView.adapter = it
        }
    }

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter().also {
            innerContentsBinding
                .daysOfWeekListView.adapter = it
        }
    }

    override fun showContents(contents: DateIntervalPickerScreenContents) {
        super.showContents(contents)
        // Disable toolbar elevation
        toolbar.elevation = 0F
        // The summary gets both ends even when one is null, e.g. a start picked but no end yet.
        dateAndTimePickersToolbarSummaryView.bind(contents.dateAndTimeLocale, contents.fromDate, contents.toDate, contents.timeZone)
        // Show or hide clear button depending on if a date is selected or not
        clearMenuItemVisible = contents.fromDate != null || contents.toDate != null

        // Null until onCreateOptionsMenu has run; in that case the stored flag is applied when the
        // menu is built. Example: fromDate set, toDate null gives true, so clear shows.
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible

        showWeekDays(contents)
        showCalendarItems(contents)
    }

    private fun showCalendarItems(contents: DateIntervalPickerScreenContents) {
        // The span lookup is rebuilt from the same calendarItems before setItems, so the grid's
        // span sizes match the list being shown.
        innerContentsBinding
            .run { calendarItemsListView.layoutManager as GridLayoutManager }
            .also { layoutManager ->
                layoutManager.spanSizeLookup = with(CalendarItemsPresentation) { contents.calendarItems.buildGridLayoutManagerSpanSizeLookup() }
            }
        calendarItemsAdapter.also { adapter ->
            adapter.dateAndTimeLocale = contents.dateAndTimeLocale
            adapter.items = contents.calendarItems
        }
    }

    private fun showWeekDays(contents: DateIntervalPickerScreenContents) {
        daysOfWeekAdapter.also { adapter ->
            adapter.dateAndTimeLocale = contents.dateAndTimeLocale
        }
    }

    override fun finishWithResultCodeClear() {
        // Code 1 equals RESULT_FIRST_USER, which lets the caller tell a clear apart from RESULT_OK
        // and a cancel. No intent is attached.
        setResult(1)
        finish()
    }

    override fun finishWithResultCodeOk(result: DateIntervalPickerScreenResult) {
        Intent().also {
            // The result is sent as a JSON string, so the caller must read it back with a matching
            // mapper and type.
            it.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ResourceIds.menu.date_and_time_interval_picker, menu)
        // findItem can return null, and then clearMenuItem stays null and later showContents
        // updates do nothing.
        clearMenuItem = menu.findItem(ResourceIds.id.action_clear)?.also {
            it.isEnabled = clearMenuItemVisible
        }?.also {
            it.isVisible = clearMenuItemVisible
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.id.action_clear -> {
                // Returning true consumes the tap, so the superclass never sees it.
                presenter.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Called by the presenter through the view interface. The position indexes the adapter's
    // current items.
    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }
}
