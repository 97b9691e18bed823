/*
 * Shows a Compose screen, hosted in a Hilt-injected activity, for editing the price of a rental
 * ad's delivery range. The activity builds a scaffold whose top bar, content and bottom button all
 * draw from the view model's screen state. The button's label and enabled flag are read from the
 * loaded contents and from RentalAdEditDeliveryRangePriceScreenLogic. MapCardView draws a
 * non-interactive map with a ring between the location's minimum and maximum radii, then fits the
 * camera to the outer radius. PriceInputField gives a single-line numeric field with grouped
 * digits and a currency symbol, passing the raw text to its caller.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.currentCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.BasicMapMarker
import dk.talromex.composables.maps.Donut
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.composables.maps.MapsExtensions
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.extensions.toGoogleLatLng
import java.text.DecimalFormatSymbols

/**
 * Hilt injects this activity's dependencies; the generic base class is parameterised by the
 * screen's args, contents and view model types.
 */
@AndroidEntryPoint
class RentalAdEditDeliveryRangePriceActivity : Hilt_RentalAdEditDeliveryRangePriceActivity<RentalAdEditDeliveryRangePriceScreenArgs, RentalAdEditDeliveryRangePriceScreenContents, RentalAdEditDeliveryRangePriceViewModel>() {

    override val argsClass: Class<RentalAdEditDeliveryRangePriceScreenArgs> =
        RentalAdEditDeliveryRangePriceScreenArgs::class.java

    /**
     * The viewModels() delegate scopes the view model to this activity, so it is created on first
     * access and survives configuration changes.
     */
    override val viewModel: RentalAdEditDeliveryRangePriceViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Both the top bar and the content receive this one remembered scroll state, so they see
        // the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The bottom bar is typed to take state that carries contents, so it can read the action
        // title and canProceed straight from the loaded contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditDeliveryRangePriceActivityScreenViewClosure(scrollState, systemUiController, this@RentalAdEditDeliveryRangePriceActivity)(it) },
            content = { paddingValues, screenStateWithContents ->
                RentalAdEditDeliveryRangePriceActivityScreenViewClosure3(scrollState, this@RentalAdEditDeliveryRangePriceActivity)(this, paddingValues, screenStateWithContents)
            },
            bottomBar = { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRangePriceScreenContents> ->
                FixedButton(
                    text = screenStateWithContents.contents.rentalAdEditDeliveryRangePrice.actionTitle,
                    onClick = RentalAdEditDeliveryRangePriceActivityScreenViewClosure2x1(this@RentalAdEditDeliveryRangePriceActivity),
                    enabled = with(RentalAdEditDeliveryRangePriceScreenLogic) { screenStateWithContents.canProceed }
                )
            }
        )
    }

    @Composable
    fun MapCardView(location: RentalAdEditDeliveryRangePrice.Location) {
        MapCardWrapper(
            modifier = Modifier.padding(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                bottom = SpacingTokens.spacing3
            ),
            bottomAction = { viewModel.onMapClicked() }
        ) {
            // The camera move takes padding in pixels, so the dp constant is converted with the
            // current screen density.
            val mapPadding = with(LocalDensity.current) { MapsDefaults.MAP_CAMERA_PADDING.roundToPx() }

            GoogleMap(
                uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE
            ) {
                // The converted coordinates serve as both the ring's centre and the camera target.
                val latLng = location.coordinates.toGoogleLatLng()
                // The location radii are in kilometres, the map works in metres
                val outerRadiusMeters = location.maxRadiusKm * 1000.0
                // The ring covers the band from the inner to the outer radius; for example,
                // minRadiusKm 1.0 and maxRadiusKm 2.5 give a band from 1000 m to 2500 m.
                Donut(
                    center = latLng,
                    outerRadius = outerRadiusMeters,
                    innerRadius = location.minRadiusKm * 1000.0
                )
                // The marker sits at the same coordinates as the ring's centre.
                BasicMapMarker(
                    BasicMapMarkerInfo(
                        coordinates = location.coordinates,
                        mapMarkerIcon = MapMarkerIcon.Parking
                    )
                )
                // The camera is fitted to the outer radius, so the whole ring stays in view inside
                // the padded area.
                with(MapsExtensions) {
                    currentCameraPositionState.moveToLatLngWithRadiusAndPadding(
                        latLng,
                        mapPadding,
                        outerRadiusMeters
                    )
                }
            }
        }
    }

    @Composable
    fun PriceInputField(
        currency: String,
        priceText: String,
        decimalFormatSymbols: DecimalFormatSymbols,
        onValueChange: (String) -> Unit
    ) {
        Cell(
            style = Cell.Style.Input,
            startContent = {
                val focusManager = LocalFocusManager.current
                val visualTransformation = remember(decimalFormatSymbols) {
                    NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
                }

                BasicTextField(
                    value = priceText,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TalroMexTheme.typography.bodyM,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    visualTransformation = visualTransformation
                )
            },
            endContent = {
                val currencySymbol = CurrencyUtils.getCurrencySymbol(currency)
                Text(
                    text = currencySymbol,
                    style = TalroMexTheme.typography.bodyM
                )
            }
        )
    }

    companion object {
        private const val EMPTY_PRICE_TEXT = ""
    }
}
