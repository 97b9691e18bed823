/*
 * Shows a screen for picking several calendar dates and a single time. It puts a Compose scaffold
 * around an older RecyclerView calendar that is hosted in an AndroidView. The view model supplies
 * the screen contents, and the bottom bar shows two things: a clear cell with the number of
 * selected dates, and a save button whose enabled state comes from the screen logic. The
 * AndroidView factory inflates the calendar once and creates both adapters, and each update pushes
 * the latest contents into them, so the setup functions must run before the show functions. A
 * time-picker bottom sheet opens and closes to follow the contents' bottomSheetContent.
 */
package dk.talromex.screens.datetimes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.accompanist.systemuicontroller.rememberSystemUiController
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

class MultiDateSingleTimePickerActivity : Hilt_MultiDateSingleTimePickerActivity<MultiDateSingleTimePickerScreenArgs, MultiDateSingleTimePickerScreenContents, MultiDateSingleTimePickerViewModel>() {

    /**
     * viewModels() obtains the view model lazily, scoped to this activity, so the same instance
     * survives configuration changes.
     */
    override val viewModel: MultiDateSingleTimePickerViewModel
        by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions and handed to the app bar so it can adjust the system
        // bars.
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                MultiDateSingleTimePickerActivityScreenViewClosure(
                    systemUiController,
                    this@MultiDateSingleTimePickerActivity,
                )(it)
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Divider()

                    // The time cell appears only when at least one date is selected; it shows
                    // the picked time, or the prompt to add one.
                    if (contents.dates.isNotEmpty()) {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = MultiDateSingleTimePickerActivityScreenViewClosure2x1x1(this@MultiDateSingleTimePickerActivity),
                            trailingContent = { Image(painterResource(Assets.Navigation.Cell.down.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)) },
                            content = MultiDateSingleTimePickerActivityScreenViewClosure2x1x2(contents),
                        )
                    }

                    // Computed from the whole screen state, not just the date list, so the save
                    // button can stay disabled even when dates are selected.
                    val canProceed = MultiDateSingleTimePickerScreenLogic.getCanProceed(screenStateWithContents)

                    FixedButton(
                        text = L10n.DateAndTimeIntervalPicker.save,
                        onClick = {
                            viewModel::onActionButtonClicked.invoke()
                        },
                        loading = false,
                        enabled = canProceed,
                    )
                }
            },
            content = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                AndroidView(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier),
                    factory = {
                        val binding = ViewCalendarOldBinding.inflate(LayoutInflater.from(it))
                        setupCalendarItemsListView(binding = binding)
                        setupDaysOfWeekListView(binding = binding)

                        binding.root
                    },
                    update = {
                        val binding = ViewCalendarOldBinding.bind(it)
                        showCalendarItems(binding = binding, contents = contents)
                        showWeekDays(contents = contents)
                    },
                )

                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    /**
     * Class object for the args type named in the generic signature.
     */
    override val argsClass: Class<MultiDateSingleTimePickerScreenArgs> =
        MultiDateSingleTimePickerScreenArgs::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets content draw edge to edge behind the system bars; the
        // systemBarsPadding modifier on the scaffold content keeps the screen out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The menu's clear action does the same as the bottom-bar clear cell and returns true
            // to mark the event as handled.
            R.id.action_clear -> {
                viewModel::onClearClicked.invoke()
                true
            }
            else -> {
                // Any other menu item falls back to the default handling and result.
                super.onOptionsItemSelected(item)
            }
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: MultiDateSingleTimePickerScreenContents.BottomSheetContent?) {
        // Skipping the partially expanded state makes show() open the sheet straight to full
        // height.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Only the TimePicker case composes a sheet; for null, nothing is drawn here and the
        // effect below hides the state. onDismiss tells the view model the sheet closed, and
        // onConfirm passes the chosen time to onTimeChanged.
        when (content) {
            is MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker -> {
                TimePickerScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    onTimeSelected = viewModel::onTimeChanged,
                    sheetState = modalBottomSheetState,
                    configuration = content.timePickerConfiguration,
                )
            }
            null -> Unit
        }

        // Show or hide the sheet whenever its content changes.
        LaunchedEffect(content) {
            // The effect is keyed on content, so it restarts only when the content value changes;
            // show and hide are suspending animations that run inside it.
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Both adapters are assigned by the setup functions during the AndroidView factory and read by
     * the show functions during update. Reading one before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter

    internal fun setupCalendarItemsListView(binding: ViewCalendarOldBinding) {
        // Date taps go to onDateClicked, and the resulting new contents come back through the
        // AndroidView update.
        calendarItemsAdapter = CalendarItemsAdapter(viewModel::onCalendarItemClicked)

        binding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    internal fun setupDaysOfWeekListView(binding: ViewCalendarOldBinding) {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        binding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    internal fun showCalendarItems(binding: ViewCalendarOldBinding, contents: MultiDateSingleTimePickerScreenContents) {
        // This requires the inflated layout to give the list a GridLayoutManager, because the cast
        // fails otherwise.
        val layoutManager = binding.calendarItemsListView.layoutManager as GridLayoutManager
        // The span lookup is rebuilt from the current items on every update, so column spans
        // always match the list being shown.
        layoutManager.spanSizeLookup = with(CalendarItemsPresentation) { contents.calendarItems.buildGridLayoutManagerSpanSizeLookup() }

        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        // The adapter receives the full item list on every update, not just the changes.
        calendarItemsAdapter.items = contents.calendarItems

        // -1 means no scroll is pending. After scrolling, the view model is told via
        // onCalendarScrolledToIndex so it can clear the pending index.
        if (contents.calendarScrollIndex != -1) {
            binding.calendarItemsListView.scrollToPosition(contents.calendarScrollIndex)
            viewModel::onCalendarScrolledToIndex.invoke()
        }
    }

    internal fun showWeekDays(contents: MultiDateSingleTimePickerScreenContents) {
        // The weekday header depends only on the locale, so nothing else is passed to it.
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }
}
