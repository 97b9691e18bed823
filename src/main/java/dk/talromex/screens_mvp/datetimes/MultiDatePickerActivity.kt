/*
 * Drives a modal screen where the user picks several calendar dates and saves them. onCreate wires
 * up two lists: a days-of-week header and a calendar grid whose item clicks go to the presenter.
 * showContents then pushes each new contents snapshot into the toolbar summary, both adapters and
 * the clear menu item. The clear item's state is kept in a field, so whichever of showContents and
 * onCreateOptionsMenu runs second applies what the first decided. When the presenter calls
 * finishWithResult, the result goes back to the caller as JSON in an intent.
 */
package dk.talromex.screens_mvp.datetimes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.databinding.ActivityMultiDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class MultiDatePickerActivity :
    Hilt_MultiDatePickerActivity<
        MultiDatePickerScreenArgs,
        MultiDatePickerScreenContents,
        ActivityMultiDatePickerInnerContentsBinding,
        MultiDatePickerPresenter,
        MultiDatePickerScreenView
    >(),
    MultiDatePickerScreenView {

    override val argsClass = MultiDatePickerScreenArgs::class.java
    // An anonymous TypeReference subclass keeps the full generic type
    // ScreenState<MultiDatePickerScreenContents> at runtime, which a plain Class object cannot
    // carry for Jackson.
    override val stateTypeReference = object : TypeReference<ScreenState<MultiDatePickerScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL
    override val activityLayoutRes = R.layout.activity_screen_date_and_time_picker

    private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    override fun inflateInnerContentsBinding() =
        ActivityMultiDatePickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup steps below use views and innerContentsBinding, so they run only after
        // super.onCreate.
        super.onCreate(savedInstanceState)

        dateAndTimePickersToolbarSummaryView = findViewById(R.id.dateAndTimeIntervalPickerToolbarSummaryView)

        setupDaysOfWeekListView()
        setupCalendarItemsListView()

        actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    // endregion

    // region Presentation

    override fun showContents(contents: MultiDatePickerScreenContents) {
        super.showContents(contents)

        toolbar.elevation = 0.0f
        dateAndTimePickersToolbarSummaryView.bind(contents.dateAndTimeLocale, contents.dates, contents.timeZone)
        // An empty date list hides the clear action, since there is nothing to clear, and any
        // selected date shows it.
        clearMenuItemVisible = contents.dates.isNotEmpty()
        // Ensure the new visibility is picked up if the menu has already been shown
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        showWeekDays(contents)
        showCalendarItems(contents)
    }

    // region Days of week

    private fun setupDaysOfWeekListView() {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    private fun showWeekDays(contents: MultiDatePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    // endregion

    // region Calendar items

    private fun setupCalendarItemsListView() {
        // The adapter is built once and forwards every clicked item to the presenter through a
        // bound method reference.
        calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked)
        innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun showCalendarItems(contents: MultiDatePickerScreenContents) {
        // The list must be given a GridLayoutManager elsewhere, or this cast throws
        // ClassCastException.
        val layoutManager = innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager
        // The span lookup is rebuilt on every update because span sizes depend on the current
        // items, and it is set before setItems so the new rows are laid out with matching spans.
        layoutManager.spanSizeLookup = with(CalendarItemsPresentation) { contents.calendarItems.buildGridLayoutManagerSpanSizeLookup() }
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
    }

    override fun scrollCalendarItemsToPosition(position: Int) {
        innerContentsBinding.calendarItemsListView.scrollToPosition(position)
    }

    // endregion

    // endregion

    // region Action menu

    private var clearMenuItem: MenuItem? = null
    // Starts false, so a menu created before any contents arrive keeps the clear item hidden and
    // disabled.
    private var clearMenuItemVisible = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.date_and_time_interval_picker, menu)

        // The item is stored so showContents can update it later; it stays null until the menu
        // exists, which is why every use goes through a safe call.
        clearMenuItem = menu.findItem(R.id.action_clear)
        clearMenuItem?.isEnabled = clearMenuItemVisible
        clearMenuItem?.isVisible = clearMenuItemVisible
        return super.onCreateOptionsMenu(menu)
    }

    // Returning true marks the clear click as handled, and every other item id falls through to
    // the default handling.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_clear -> {
            presenter.onClearClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // endregion

    // region Results

    override fun finishWithResult(result: MultiDatePickerScreenResult) {
        val intent = Intent()
        // The result is serialized as a JSON string under the "EXTRA_RESULT" key, so the caller
        // must read it back with that key and a matching type.
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))

        // The result must be set before finish so that it reaches the calling screen.
        setResult(RESULT_OK, intent)
        finish()
    }

    // endregion
}
