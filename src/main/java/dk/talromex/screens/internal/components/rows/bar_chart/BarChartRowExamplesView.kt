/*
 * Shows a scrollable screen of bar chart rows: one filled with randomly generated data and three
 * fixed examples, all drawn by BarChartRowView. One map of server key values, seeded with a
 * selected month, lives in Compose state and is passed to every chart. A single remembered action
 * handler rewrites that map when a chart emits an update action, so all charts recompose against
 * the same values. Under the random chart, a cell prints its largest positive and smallest
 * negative segment values and a text summary of its bars.
 */
package dk.talromex.screens.internal.components.rows.bar_chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.rows.BarChartRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.rows.BarChartRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlin.random.Random

/**
 * View to represent bar charts, one of them with some random data
 */
@Composable
fun BarChartRowExamplesView(modifier: Modifier = Modifier) {
    // The outer column holds the divider above an inner column that does its own scrolling, so the
    // divider stays put while the charts scroll beneath it.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same scroll state goes to DividerOnScrollTop and to the inner column's
        // verticalScroll, so the divider follows the content's actual scroll position.
        val scrollState = rememberScrollState()

        DividerOnScrollTop(scrollState)

        // Held in remembered state so the map survives recomposition; each handler branch assigns
        // a new map built by withEdit, and that assignment makes every chart reading it recompose.
        var serverKeyValues: ApiScreenServerKeyValues by remember {
            mutableStateOf(
                apiScreenServerKeyValuesOf(
                    "selected_month" to ApiScreenServerValue.newValue("sep-2025"),
                )
            )
        }
        // Remembered once, so every chart gets the same lambda instance; it reads and writes
        // serverKeyValues through the state delegate, so it still sees the latest map after later
        // edits.
        val onAction: suspend (Action) -> Unit = remember {
            { action ->
                when (action) {
                    is Action.UpdateServerValues -> {
                        serverKeyValues = serverKeyValues.withEdit {
                            // Updates are applied in list order, so when two updates name the same
                            // key the later one wins; an update with a null serverValue deletes
                            // its key.
                            action.updates.forEach { update ->
                                val value = update.serverValue
                                if (value != null) {
                                    put(update.serverKey, value)
                                } else {
                                    remove(update.serverKey)
                                }
                            }
                        }
                    }

                    is Action.UpdateValue -> when (val subaction = action.subaction) {
                        is Action.UpdateValue.Subaction.ServerValue -> {
                            // Overwrites whatever the key held, or adds it if absent.
                            serverKeyValues = serverKeyValues.withEdit {
                                set(action.serverKey, subaction.value)
                            }
                        }

                        is Action.UpdateValue.Subaction.ToggleValue -> {
                            serverKeyValues = serverKeyValues.withEdit {
                                val currentValue = get(action.serverKey)
                                // Any value other than off, including an unrelated one, toggles to
                                // off. With on = "a" and off = "b": absent gives "a", "b" gives
                                // "a", "a" gives "b" and "c" gives "b".
                                val newValue = when {
                                    currentValue == null -> subaction.on

                                    currentValue == subaction.off -> subaction.on

                                    else -> subaction.off

                                }
                                // Either toggle target may be null, in which case switching to it
                                // removes the key instead of storing a value.
                                if (newValue != null) {
                                    set(action.serverKey, newValue)
                                } else {
                                    remove(action.serverKey)
                                }
                            }
                        }

                        is Action.UpdateValue.Subaction.ToggleValueInArray -> {
                            // no-op
                        }
                    }

                    is Action.AlertDialog,
                    is Action.Authenticate,
                    is Action.BottomSheet,
                    is Action.Call,
                    is Action.ChangePhoneNumber,
                    is Action.Complete,
                    is Action.ConfirmDialog,
                    is Action.CurrentUserLocation,
                    is Action.Destination,
                    is Action.Focus,
                    is Action.GetDirections,
                    is Action.RentalAdSearchClearFilters,
                    is Action.RentalBookingAccept,
                    is Action.RentalBookingCancel,
                    is Action.RentalBookingCancellationPolicy,
                    is Action.RentalBookingContract,
                    is Action.RentalBookingMapDelivery,
                    is Action.RentalBookingReject,
                    is Action.ScrollToSection,
                    is Action.SearchSelectPeriod,
                    is Action.SelectDate,
                    is Action.SelectDatePeriod,
                    is Action.SelectDateTime,
                    is Action.SelectRentalPeriod,
                    is Action.Share,
                    is Action.ShowAppRatingPrompt,
                    is Action.ShowMessage,
                    is Action.Submit,
                    is Action.UIAction.ActionsList,
                    is Action.UIAction.Copy,
                    is Action.UploadFile,
                    is Action.UploadFromCamera,
                    is Action.UploadFromLibrary -> {
                        // no-op
                    }
                }
            }
        }

        // Remembered so the random data is generated once for this composition rather than on
        // every recomposition; the default Random instance gives different bars on each fresh
        // composition.
        val row = remember {
            BarChartRowExamples.generateOwnerPerformanceBarChartRowRandom(
                BarChartRowExamples.OwnerPerformanceBarChartRowCategories,
                DateAndTimeLocale.ENGLISH,
                Random,
                timeAxisValues = BarChartRowExamples.generateOwnerPerformanceBarChartRowTimeAxisValues(),
            )
        }

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        ) {
            // Renders the random row first, so the statistics cell below describes the chart just
            // above it.
            BarChartRowView(row, serverKeyValues, onAction)

            // Relies on every bar of the random row having at least one positive and one negative
            // segment, because Kotlin's max and min throw on an empty list.
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    // Largest positive and smallest negative segment values across the bars
                    val max = row.bars.maxOf { bar ->
                        bar.segments.values.filter { value ->
                            value > 0
                        }.max()
                    }
                    val min = row.bars.minOf { bar ->
                        bar.segments.values.filter { value ->
                            value < 0
                        }.min()
                    }
                    Text(
                        text = "Bars' sizes: max -> $max, min -> $min",
                        style = TalroMexTheme.typography.bodyM,
                    )
                    Text(
                        text = BarChartRowExamples.buildBarsPresentationString(barChartRow = row),
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )

            // The fixed examples share the same values and handler, so an action from any chart
            // changes the values that all four read.
            BarChartRowView(
                row = BarChartRowExamples.ownerPerformanceBarChartRowSmall,
                values = serverKeyValues,
                onAction = onAction,
            )

            BarChartRowView(
                row = BarChartRowExamples.ownerPerformanceBarChartRowSmallWithHeterogeneousTextStyles,
                values = serverKeyValues,
                onAction = onAction,
            )

            BarChartRowView(
                row = BarChartRowExamples.ownerPerformanceBarChartRowSmallWithHeterogeneousTextStylesIncreasedHeight,
                values = serverKeyValues,
                onAction = onAction,
            )
        }
    }
}

/**
 * Each preview render builds a new random row, so its bars and printed statistics differ between
 * renders.
 */
@Preview
@Composable
private fun BarChartRowExamplesViewPreview() {
    // The preview theme wrapper supplies TalroMexTheme typography and colours, which the view reads.
    TalroMexThemePreview {
        // Uses the default modifier, so the view fills whatever space the preview gives it.
        BarChartRowExamplesView()
    }
}
