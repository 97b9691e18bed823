/*
 * Shows a modal date picker with a row of weekday labels, a grid of calendar items and a toolbar
 * summary of the chosen date. The presenter pushes state in through showContents, and clicks and
 * the clear action go back to the presenter. onCreate sets up the summary view and both adapters,
 * which showContents then uses. The clear item's state is kept in a field so it can be applied
 * whichever comes first, the menu or the contents. The chosen result goes back to the caller as
 * JSON in an intent extra.
 */
package dk.talromex.screens_mvp.datetimes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.ResourceIds
import dk.talromex.databinding.ActivityDatePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class DatePickerActivity :
  Hilt_DatePickerActivity<
    DatePickerScreenArgs,
    DatePickerScreenContents,
    ActivityDatePickerInnerContentsBinding,
    DatePickerPresenter,
    DatePickerScreenView,
  >(),
  DatePickerScreenView {

  override val argsClass = DatePickerScreenArgs::class.java
  /**
   * The anonymous subclass keeps the full generic type ScreenState<DatePickerScreenContents> at
   * runtime, which a plain class literal would erase, so Jackson can rebuild the nested contents
   * type.
   */
  override val stateTypeReference: TypeReference<ScreenState<DatePickerScreenContents>> = object : TypeReference<ScreenState<DatePickerScreenContents>>() {}
  override val screenToolbarType = ScreenToolbarType.MODAL
  override val activityLayoutRes = ResourceIds.layout.activity_screen_date_and_time_picker

  private var clearMenuItem: MenuItem? = null
  /**
   * Stores the wanted clear-item state because the options menu may not exist yet when contents
   * arrive; onCreateOptionsMenu applies it later.
   */
  private var clearMenuItemVisible: Boolean = false

  private lateinit var calendarItemsAdapter: CalendarItemsAdapter
  private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
  private lateinit var dateAndTimePickersToolbarSummaryView: DateAndTimePickersToolbarSummaryView

  override fun inflateInnerContentsBinding() =
    ActivityDatePickerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun showContents(contents: DatePickerScreenContents) {
    super.showContents(contents)

    toolbar.elevation = 0f

    // The summary view takes a list, so listOfNotNull gives an empty list when no date is chosen
    // and a one-element list otherwise.
    dateAndTimePickersToolbarSummaryView.bind(
      contents.dateAndTimeLocale,
      listOfNotNull(contents.date),
      contents.timeZone,
    )

    // Clear is offered only when a date is set; the null-safe calls do nothing if the menu has not
    // been built yet.
    clearMenuItemVisible = contents.date != null
    clearMenuItem?.isEnabled = clearMenuItemVisible
    clearMenuItem?.isVisible = clearMenuItemVisible

    showWeekDays(contents)
    showCalendarItems(contents)
  }

  override fun finishWithResult(result: DatePickerScreenResult) {
    val intent = Intent()
    // The result is serialized with the shared objectMapper, so the caller must read
    // "EXTRA_RESULT" and parse it as DatePickerScreenResult.
    intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These lateinit fields are read in showContents, so showContents running before this point
    // would throw UninitializedPropertyAccessException.
    dateAndTimePickersToolbarSummaryView = findViewById(ResourceIds.id.dateAndTimeIntervalPickerToolbarSummaryView)
    setupDaysOfWeekListView()
    setupCalendarItemsListView()
    actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(ResourceIds.menu.date_and_time_interval_picker, menu)
    clearMenuItem = menu.findItem(ResourceIds.id.action_clear)
    clearMenuItem?.isEnabled = clearMenuItemVisible
    clearMenuItem?.isVisible = clearMenuItemVisible
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem) =
    when (item.itemId) {
      // Returning true marks the selection as handled; the presenter decides the new state.
      ResourceIds.id.action_clear -> { presenter.onClearClicked(); true }
      else -> super.onOptionsItemSelected(item)
    }

  override fun scrollCalendarItemsToPosition(position: Int) {
    innerContentsBinding.calendarItemsListView.scrollToPosition(position)
  }

  private fun setupCalendarItemsListView() {
    // Item clicks go straight to the presenter, which answers with new contents.
    calendarItemsAdapter = CalendarItemsAdapter(presenter::onCalendarItemClicked)
    innerContentsBinding.calendarItemsListView.adapter = calendarItemsAdapter
  }

  private fun setupDaysOfWeekListView() {
    daysOfWeekAdapter = DaysOfWeekAdapter()
    innerContentsBinding.daysOfWeekListView.adapter = daysOfWeekAdapter
  }

  private fun showCalendarItems(contents: DatePickerScreenContents) {
    // The cast throws unless the list uses a GridLayoutManager; the span lookup is rebuilt from
    // each new item list so spans match the current items.
    val gridLayoutManager = innerContentsBinding.calendarItemsListView.layoutManager as GridLayoutManager
    gridLayoutManager.setSpanSizeLookup(with(CalendarItemsPresentation) { contents.calendarItems.buildGridLayoutManagerSpanSizeLookup() })

    calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    calendarItemsAdapter.items = contents.calendarItems
  }

  private fun showWeekDays(contents: DatePickerScreenContents) {
    daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
  }
}
