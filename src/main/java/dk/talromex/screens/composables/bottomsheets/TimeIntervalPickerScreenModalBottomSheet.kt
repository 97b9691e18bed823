/*
 * Shows a bottom sheet where the user picks a time interval in two steps, first a "from" time and
 * then a "to" time. The steps are pages of a horizontal pager that cannot be swiped, so the page
 * only changes through a tab click or the bottom button. Two remembered states hold the picker
 * configurations, and each "from" selection rebuilds the "to" configuration from it. The tab row
 * and the bottom button both read the same PagerState. Saving on the "to" page reports a
 * BackendTimeInterval built from both times and then dismisses the sheet.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.composables.datetimes.TimePicker
import dk.talromex.screens.composables.datetimes.rememberTimePickerState
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

/**
 * Page index i maps to TimeIntervalPickerConfiguration.Tab.entries[i] throughout, both in the
 * pager content and in the bottom button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
fun TimeIntervalPickerScreenModalBottomSheet(
    onDismiss: () -> Unit,
    onIntervalPicked: (BackendTimeInterval) -> Unit,
    sheetState: SheetState,
    configuration: TimeIntervalPickerConfiguration,
) {
    // Keyed on configuration, so passing a new configuration object discards the user's picks and
    // rebuilds both states from it.
    val fromState = remember(configuration) {
        mutableStateOf(DateAndTimePickersLogic.buildFromTimePickerConfiguration(configuration))
    }
    // Built from fromState.value, so fromState must be created first.
    val toState = remember(configuration) {
        mutableStateOf(DateAndTimePickersLogic.buildToTimePickerConfiguration(configuration, fromState.value))
    }

    val coroutineScope = rememberCoroutineScope()

    // The opening page comes from the tab's ordinal. For example, the entry at ordinal 1 opens on
    // page 1.
    val initialPage = configuration.tab.ordinal
    // The page count equals the number of tab entries, so every page index resolves to exactly one
    // tab.
    val pagerState = rememberPagerState(initialPage = initialPage) { TimeIntervalPickerConfiguration.Tab.entries.size }

    val fromTimePickerState = rememberTimePickerState(fromState.value)
    val toTimePickerState = rememberTimePickerState(toState.value)

    ScreenModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = {
            TimeIntervalPickerTabRow(pagerState, configuration)

            HorizontalPager(
                modifier = Modifier.fillMaxWidth(1f),
                state = pagerState,
                userScrollEnabled = false,
            ) { page ->
                when (TimeIntervalPickerConfiguration.Tab.entries[page]) {
                    // Each "from" pick rebuilds the "to" configuration from the new from time and
                    // the current to time, so the "to" picker's setup follows the "from" choice.
                    TimeIntervalPickerConfiguration.Tab.FROM -> {
                        TimePicker(
                            state = fromTimePickerState,
                            onTimeSelected = { time ->
                                fromState.value = fromState.value.copy(time = time)

                                // Rebuild the "to"-selector configuration based on the changed "from" state
                                toState.value = DateAndTimePickersLogic.buildToTimePickerConfiguration(
                                    configuration.copy(fromTime = fromState.value.time, toTime = toState.value.time),
                                    fromState.value,
                                )
                            },
                        )
                    }
                    TimeIntervalPickerConfiguration.Tab.TO -> {
                        TimePicker(
                            state = toTimePickerState,
                            onTimeSelected = { time ->
                                toState.value = toState.value.copy(time = time)
                            },
                        )
                    }
                }
            }
        },
        bottomContent = {
            val currentTab = TimeIntervalPickerConfiguration.Tab.entries[pagerState.currentPage]

            FixedButton(
                text = when (currentTab) {
                    TimeIntervalPickerConfiguration.Tab.FROM -> L10n.DateAndTimeIntervalPicker.next
                    TimeIntervalPickerConfiguration.Tab.TO -> L10n.DateAndTimeIntervalPicker.save
                },
                onClick = {
                    when (currentTab) {
                        // animateScrollToPage suspends, so it runs in the remembered scope. From
                        // page i it moves to page i + 1.
                        TimeIntervalPickerConfiguration.Tab.FROM -> {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                        TimeIntervalPickerConfiguration.Tab.TO -> {
                            // The interval is reported before the sheet is dismissed, and it is
                            // built from the latest values of both states.
                            onIntervalPicked(BackendTimeInterval(fromState.value.time, toState.value.time))
                            onDismiss()
                        }
                    }
                },
                enabled = when (currentTab) {
                    // While the "from" picker reports that its time is still changing, "Next"
                    // stays disabled. This keeps the button from acting on an unsettled value.
                    TimeIntervalPickerConfiguration.Tab.FROM -> {
                        fromState.value.selectionIsValid() &&
                            !fromTimePickerState.isTimeChanging()
                    }
                    // The tabs can open this page without passing "Next", so "Save" checks the
                    // "from" selection again alongside the "to" one.
                    TimeIntervalPickerConfiguration.Tab.TO -> {
                        fromState.value.selectionIsValid() &&
                            toState.value.selectionIsValid() &&
                            !toTimePickerState.isTimeChanging()
                    }
                },
            )
        },
    )
}

@Suppress("LongMethod")
@Composable
private fun TimeIntervalPickerTabRow(
    pagerState: PagerState,
    configuration: TimeIntervalPickerConfiguration,
) {
    val coroutineScope = rememberCoroutineScope()
    // The selected tab is read from the pager. It is not held in its own state, so the two cannot
    // drift apart.
    val selectedTabIndex = pagerState.currentPage
    TabRow(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(58.dp),
        selectedTabIndex = selectedTabIndex,
        backgroundColor = TalroMexTheme.colors.backgroundPlain,
        indicator = {},
        divider = {},
    ) {
        TimeIntervalPickerConfiguration.Tab.entries.forEachIndexed { index, tab ->
            val selected = index == pagerState.currentPage
            Tab(
                modifier = Modifier
                    .padding(top = SpacingTokens.spacing4)
                    .height(58.dp),
                selected = selected,
                selectedContentColor = TalroMexTheme.colors.foregroundBlue60,
                unselectedContentColor = TalroMexTheme.colors.foregroundGray40,
                onClick = {
                    coroutineScope.launch {
                        // A tab click jumps straight to its page, and no validity check runs here.
                        pagerState.animateScrollToPage(index)
                    }
                },
                content = {
                    val title = when (tab) {
                        TimeIntervalPickerConfiguration.Tab.FROM -> configuration.fromTitle
                        TimeIntervalPickerConfiguration.Tab.TO -> configuration.toTitle
                    }

                    Text(
                        text = title,
                        style = if (selected) {
                            // The selected tab gets the strong style. The copy below takes
                            // LocalContentColor, which Tab sets from the selected or unselected
                            // color, and forces the size to 20sp.
                            TalroMexTheme.typography.bodyMStrong
                        } else {
                            TalroMexTheme.typography.bodyM
                        }.copy(color = LocalContentColor.current, fontSize = 20.sp),
                    )
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun TimeIntervalPickerScreenModalBottomSheetPreview() {
    // Uses the time part of the preview date-and-time configuration. The callbacks are empty, so
    // nothing happens on save or dismiss.
    TalroMexThemePreview {
        TimeIntervalPickerScreenModalBottomSheet(
            onDismiss = {},
            onIntervalPicked = {},
            sheetState = rememberModalBottomSheetState(),
            configuration = PreviewDataFactory.dateAndTimePickerConfiguration().time,
        )
    }
}
