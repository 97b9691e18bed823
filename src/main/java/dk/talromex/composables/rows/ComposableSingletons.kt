/*
 * Supplies preview content for several row composables, grouping each behind a nested object that
 * holds a composable lambda in a val and a private preview function that the lambda calls. The
 * bar-chart, map and phone previews each build a row model inline, add fixed server values, and
 * pass them to the matching row composable. Their callbacks ignore what they receive, so touching
 * a preview changes no state outside it. All the lambdas take no arguments except the input-row
 * one, whose ColumnScope receiver is forwarded to its preview function.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.components.composables.Divider
import dk.talromex.screens.internal.components.rows.bar_chart.BarChartRowExamples
import androidx.compose.foundation.layout.ColumnScope

/**
 * Nests one object per row view, so each preview lambda is reached by qualifying it with the row
 * name, for example ComposableSingletons.MapRowView followed by the lambda's backticked name.
 */
internal object ComposableSingletons {
    internal object BarChartRowView {
        /**
         * Because this val lives in an object, it is created once when the object is initialised,
         * and every caller reading it gets that same lambda instance rather than a fresh one per
         * composition.
         */
        val `lambda-1603025818`: @Composable () -> Unit = { barChartRowPreviews() }

        @Composable
        private fun barChartRowPreviews() {
            // The selected month sits in remembered state so it survives recomposition; all three
            // charts read the same map, so they always show the same selection. Nothing in this
            // preview writes to the state, since every action handler discards its argument.
            val keyValues =
                remember {
                    mutableStateOf(
                        apiScreenServerKeyValuesOf(
                            "selected_month" to ApiScreenServerValue.newValue("sep-2025"),
                        ),
                    )
                }
            // Stacks three chart variants for side-by-side comparison: the small chart, then the
            // one with mixed text styles, then mixed text styles at increased height, each pair
            // separated by a divider.
            Column {
                BarChartRowView(
                    row = BarChartRowExamples.ownerPerformanceBarChartRowSmall,
                    values = keyValues.value,
                    onAction = remember { { _: Action -> } },
                )

                // The 16.dp vertical padding applies above and below the divider, giving 32.dp in
                // total between neighbouring charts.
                Divider(modifier = Modifier.padding(vertical = 16.dp))

                BarChartRowView(
                    row = BarChartRowExamples.ownerPerformanceBarChartRowSmallWithHeterogeneousTextStyles,
                    values = keyValues.value,
                    onAction = remember { { _: Action -> } },
                )

                Divider(modifier = Modifier.padding(vertical = 16.dp))

                BarChartRowView(
                    row = BarChartRowExamples.ownerPerformanceBarChartRowSmallWithHeterogeneousTextStylesIncreasedHeight,
                    values = keyValues.value,
                    onAction = remember { { _: Action -> } },
                )
            }
        }
    }

    internal object InputRowView {
        /**
         * The receiver type ColumnScope is passed through to inputRowPreview, so this lambda can only be
         * invoked inside that scope.
         */
        val `lambda-1056224099`: @Composable ColumnScope.() -> Unit = { inputRowPreview() }

        @Composable
        private fun ColumnScope.inputRowPreview() {
        }
    }

    internal object MapRowView {
        @Composable
        private fun mapRowPreview() {
            // fillMaxWidth lets the map span the whole preview width.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Builds the smallest useful map: one marker with an outer radius of 1000, with
                // the inner radius, image, row action and height all left null.
                // VisibleExistingAccess is passed as the user-location visibility, and the
                // map-touch callback drops its Boolean argument.
                MapRowView(
                    row =
                        MapRow(
                            action = null,
                            height = null,
                            markers =
                                listOf(
                                    Marker(
                                        coordinates = Coordinates(latitude = 55.6760968, longitude = 12.5683372),
                                        image = null,
                                        radius = Marker.Radius(inner = null, outer = 1000),
                                    ),
                                ),
                        ),
                    visibility = UserLocationVisibility.VisibleExistingAccess,
                    onMapTouch = remember { { _: Boolean -> } },
                    onAction = remember { { _: Action -> } },
                )
            }
        }

        /**
         * Declared after the function it calls, which is fine inside an object because the lambda
         * body runs only when the lambda is invoked, by which time mapRowPreview exists.
         */
        val `lambda--1329243807`: @Composable () -> Unit = { mapRowPreview() }
    }

    internal object PhoneRowView {
        /**
         * Same pattern as the other groups: a single stored lambda that forwards to the private
         * preview below.
         */
        val `lambda-1777377733`: @Composable () -> Unit = { phoneRowPreview() }

        @Composable
        private fun phoneRowPreview() {
            // Combines two input rows under different server keys: a select of calling codes
            // stored under calling_code, and a text field for the local number stored under
            // phone_number, using TelLocal content type and Number input type. Each select option
            // pairs a server value with the text shown, for example the Spain value with +34.
            // serverValues maps calling_code to the Spain value, the same value as the first
            // option. isEnabled is false, and both rows use Spacing.P2 as top spacing.
            PhoneRowView(
                row =
                    PhoneRow(
                        callingCode =
                            InputRow(
                                bottomSpacing = null,
                                debounceIntervalMs = null,
                                description = null,
                                horizontalMargin = null,
                                horizontalPadding = null,
                                title = null,
                                serverKey = "calling_code",
                                input =
                                    InputRow.Input.SelectInput(
                                        values =
                                            listOf(
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Spain"),
                                                    text = "+34",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Finland"),
                                                    text = "+358",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Estonia"),
                                                    text = "+372",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Switzerland"),
                                                    text = "+41",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Austria"),
                                                    text = "+43",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Denmark"),
                                                    text = "+45",
                                                ),
                                                InputRow.Input.SelectInput.Value(
                                                    serverValue = ApiScreenServerValue.newValue("Sweden"),
                                                    text = "+46",
                                                ),
                                            ),
                                    ),
                                topSpacing = Spacing.P2,
                            ),
                        mobileNumber =
                            InputRow(
                                bottomSpacing = null,
                                debounceIntervalMs = null,
                                description = null,
                                horizontalMargin = null,
                                horizontalPadding = null,
                                title = null,
                                serverKey = "phone_number",
                                input =
                                    InputRow.Input.TextFieldInput(
                                        autocorrection = null,
                                        leading = null,
                                        placeholder = null,
                                        textStyle = null,
                                        trailing = null,
                                        contentType = InputRow.Input.TextFieldInput.ContentType.TelLocal,
                                        inputType = InputRow.Input.TextFieldInput.InputType.Number,
                                    ),
                                topSpacing = Spacing.P2,
                            ),
                    ),
                onAction = remember { { _: Action -> } },
                onValueChange = remember { ::onPhoneRowCountryChanged },
                isEnabled = false,
                serverValues = apiScreenServerKeyValuesOf("calling_code" to ApiScreenServerValue.newValue("Spain")),
            )
        }

        /**
         * Matches the shape onValueChange expects (a key, the new value and an animateScroll
         * flag); its body is empty, so a selection made in the preview is not stored.
         */
        private fun onPhoneRowCountryChanged(
            key: String,
            value: ApiScreenServerValue,
            animateScroll: Boolean,
        ) {
        }
    }
}
