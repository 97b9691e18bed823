/*
 * Lets the user pick a date from a calendar grid, open a time picker in a modal bottom sheet, and
 * save the result. A Compose scaffold hosts a view-binding calendar `RecyclerView`. On every state
 * update, the view model's screen contents are pushed into the two adapters. Taps travel the other
 * way, back to the view model: calendar items, the date cell, sheet dismissal, time changes, save
 * and the clear menu action. The calendar scroll index is a one-shot request: after the list
 * scrolls, the view model is told so that it can clear the request.
 */
package dk.talromex.screens.datetimes

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ViewCalendarOldBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.DaysOfWeekAdapter
import dk.talromex.utils.L10n

@AndroidEntryPoint
class DateAndTimePickerActivity :
    Hilt_DateAndTimePickerActivity<DateAndTimePickerScreenArgs, DateAndTimePickerScreenContents, DateAndTimePickerViewModel>() {
    override val argsClass: Class<DateAndTimePickerScreenArgs> = DateAndTimePickerScreenArgs::class.java

    override val viewModel: DateAndTimePickerViewModel by viewModels()

    /**
     * Both adapters are assigned only inside the binding factory, and the factory runs before any
     * `update` call. Touching them before the view is inflated throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter

    @Composable
    override fun ScreenView() {
        // The controller is remembered across recompositions and handed to the top bar together
        // with this activity.
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { DateAndTimePickerActivityScreenViewClosure(systemUiController, this@DateAndTimePickerActivity)(it) },
            bottomBar = { screenState ->
                val contents = screenState.contents
                // Both calendar items and the cell is pinned with a divider at the top:
                Column {
                    // The column keeps the divider, the optional date cell and the save button
                    // stacked in this order.
                    Divider()

                    // We only show the display cell if there's been selected a date in the
                    // calendar items:
                    if (contents.date != null) {
                        // The cell shows the picked time, or the prompt to add one. A tap is
                        // only forwarded to the view model; what follows depends on the state it
                        // produces.
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onTimeClicked() },
                            trailingContent = { Image(painterResource(Assets.Navigation.Cell.down.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)) },
                            content = DateAndTimePickerActivityScreenViewClosure2x1x2(contents),
                        )
                    }
                    // Whether saving is allowed comes entirely from the screen logic, evaluated on
                    // the current state. The loading spinner is never shown here.
                    FixedButton(
                        text = L10n.DateAndTimeIntervalPicker.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = DateAndTimePickerScreenLogic.getCanProceed(screenState),
                    )
                }
            },
            content = { paddingValues, screenState ->
                val contents = screenState.contents
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ViewCalendarOldBinding.inflate(inflater, parent, attachToParent).also { binding ->
                            setupCalendarItemsListView(binding)
                            // `factory` runs once per inflation and wires up the adapters.
                            // `update` then runs on later recompositions with the latest contents,
                            // so data is pushed there and not here.
                            setupDaysOfWeekListView(binding)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(paddingValues),
                    update = {
                        showCalendarItems(this, contents)
                        showWeekDays(contents)
                    },
                )
                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: DateAndTimePickerScreenContents.BottomSheetContent?) {
        // Skipping the partially expanded state makes `show()` open the sheet straight to full
        // height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // The sheet is composed only while there is content; a null value renders nothing.
        when (content) {
            is DateAndTimePickerScreenContents.BottomSheetContent.TimePicker -> {
                TimePickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onTimeSelected = viewModel::onTimeChanged,
                    sheetState = sheetState,
                    configuration = content.timePickerConfiguration,
                )
            }

            null -> Unit
        }

        // The effect is keyed on the content, so it restarts whenever the content changes and
        // shows or hides the sheet to match it.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    internal fun setupCalendarItemsListView(binding: ViewCalendarOldBinding) {
        // Each calendar item click is routed straight to the view model.
        calendarItemsAdapter = CalendarItemsAdapter(viewModel::onCalendarItemClicked)
        binding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    internal fun setupDaysOfWeekListView(binding: ViewCalendarOldBinding) {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        binding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    /**
     * The span lookup is rebuilt from the current items on every update and set before the items,
     * so span sizes match the new list. This code requires the layout's manager to be a
     * `GridLayoutManager`; any other type fails the cast.
     */
    internal fun showCalendarItems(binding: ViewCalendarOldBinding, contents: DateAndTimePickerScreenContents) {
        (binding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup =
            with(CalendarItemsPresentation) { contents.calendarItems.buildGridLayoutManagerSpanSizeLookup() }
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems

        // `NO_POSITION` means no scroll is pending. After scrolling, the view model is notified;
        // otherwise, if it kept the index, every later update would scroll again.
        if (contents.calendarScrollIndex != RecyclerView.NO_POSITION) {
            binding.calendarItemsListView.scrollToPosition(contents.calendarScrollIndex)
            viewModel.onCalendarScrolledToIndex()
        }
    }

    internal fun showWeekDays(contents: DateAndTimePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge here relies on the scaffold's navigation bar padding to keep
        // content clear of the system bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The clear action is consumed here. Every other item, such as home, falls through to the
        // default handling.
        if (item.itemId == R.id.action_clear) {
            viewModel.onClearClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
