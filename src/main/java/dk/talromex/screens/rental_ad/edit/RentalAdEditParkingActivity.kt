/*
 * Shows and edits the parking details of a rental ad as a scrolling Compose screen: the ad's
 * location on a map with an address cell, a single-choice list of parking options, and free-text
 * pickup and return instructions. Each section draws from the screen contents and sends every tap
 * or edit to the view model, which owns the state. A save button in the bottom bar is enabled only
 * while the screen logic reports that the contents can proceed. When another screen returns a
 * chosen address as JSON, the activity parses it and hands the waypoint to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Hilt-injected activity; the generic base is typed by the screen's arguments, contents and view
 * model.
 */
@AndroidEntryPoint
class RentalAdEditParkingActivity : Hilt_RentalAdEditParkingActivity<RentalAdEditParkingScreenArgs, RentalAdEditParkingScreenContents, RentalAdEditParkingViewModel>() {

    /**
     * The argument class the generic base works with for this screen.
     */
    override val argsClass = RentalAdEditParkingScreenArgs::class.java

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    override val viewModel: RentalAdEditParkingViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // One scroll state is remembered and passed to both the top bar and the content, so both
        // see the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditParkingActivityScreenViewClosure(scrollState, systemUiController, this@RentalAdEditParkingActivity)(it) },
            bottomBar = { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditParkingScreenContents> ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = RentalAdEditParkingActivityScreenViewClosure2x1(this@RentalAdEditParkingActivity),
                    enabled = with(RentalAdEditParkingScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            content = RentalAdEditParkingActivityScreenViewClosure3(scrollState, this),
        )
    }

    @Composable
    internal fun LocationSection(
        location: RentalAdEditParking.Location,
        locationIsValid: Boolean,
    ) {
        SectionTitle(
            title = location.title,
        )

        TextCell(
            text = location.explanation,
        )

        // The map is centred on the latitude and longitude of the current location value.
        MapView(
            Coordinates(location.value.latitude, location.value.longitude),
        )

        Cell(
            style = Cell.Style.Outline(
                selected = false,
            ),
            onClick = {
                viewModel.onAddressCellClicked()
            },
            topContent = {
                Title(text = location.value.name)
            },
            endContent = RentalAdEditParkingActivityLocationSectionClosure3(location),
        )

        // The red notice appears only when the caller passes locationIsValid as false.
        if (!locationIsValid) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                text = L10n.RentalAd.Owner.Location.Address.notSpecific,
            )
        }
    }

    @Composable
    private fun MapView(
        coordinates: Coordinates,
    ) {
        MapCardWrapper(
            modifier =
                Modifier
                    .padding(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing3,
                    ),
            content = RentalAdEditParkingActivityMapViewClosure(coordinates),
        )
    }

    @Composable
    internal fun ParkingSection(parking: RentalAdEditParking.Parking) {
        SectionTitle(
            title = parking.title,
        )

        TextCell(
            text = parking.explanation,
        )

        // One outlined cell per option; an option shows as selected when its key equals the
        // current parking value, so duplicate keys would highlight several cells.
        parking.options.forEach { parkingOption ->

            val selected = parkingOption.key == parking.value
            Cell(
                style =
                    Cell.Style.Outline(
                        selected = selected,
                    ),
                onClick = {
                    viewModel.onParkingOptionSelected(parkingOption)
                },
                topContent = RentalAdEditParkingActivityParkingSectionClosure1x2(parkingOption),
                endContent = RentalAdEditParkingActivityParkingSectionClosure1x3(selected),
            )
        }
    }

    @Composable
    internal fun PickupInstructionsSection(pickupInstructions: RentalAdEditParking.PickupInstructions) {
        SectionTitle(
            title = pickupInstructions.title,
        )

        TextCell(
            text = pickupInstructions.explanation,
        )

        // The text area is built from the pickup instructions together with this composable scope.
        TextArea(
            RentalAdEditParkingActivityPickupInstructionsSectionClosure(pickupInstructions, this),
        )
    }

    @Composable
    internal fun ReturnInstructionsSection(returnInstructions: RentalAdEditParking.ReturnInstructions) {
        SectionTitle(
            title = returnInstructions.title,
        )

        TextCell(
            text = returnInstructions.explanation,
        )

        // Same layout as the pickup section, built from the return instructions.
        TextArea(
            RentalAdEditParkingActivityReturnInstructionsSectionClosure(returnInstructions, this),
        )
    }

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The base class handles the result first; the code below only adds handling for the
        // location request.
        super.handleActivityResult(requestCode, resultCode, data)

        // Selected address returned as JSON
        if (requestCode == RentalAdEditParkingScreenConstants.REQUEST_CODE_RENTAL_AD_LOCATION && resultCode == Activity.RESULT_OK) {
            // Throws if the intent or its EXTRA_RESULT string is missing even though the result
            // was OK.
            val jsonString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))

            // objectMapper parses the JSON into a wrapper, and only its geocodedWaypoint is kept.
            val geocodedWaypoint: GeocodedWaypoint =
                objectMapper.readValue(jsonString, RentalAdEditParkingActivityHandleActivityResultInlinedReadValueClosure())
                    .geocodedWaypoint

            viewModel.onAddressSelected(geocodedWaypoint)
        }
    }
}
