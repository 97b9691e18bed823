/*
 * Renders the fuel step inside a ScreenScaffold driven by the view model's state, with a bottom
 * Next button enabled only when canProceed holds. The fuel input section builds a locale-aware
 * input cell from contents, and the photo section either shows the current photo with a dropdown
 * menu or, when there is none, a description and an add button wired to the view model. The
 * dropdown's open flag is local Compose state, reset whenever the photo state object changes. A
 * picture-flow result for request code 7362 is decoded from JSON and only its file path reaches
 * viewModel.onPhotoTaken.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols

/**
 * Fuel step of the rental contract: reads the fuel level and handles an optional or required photo
 * of the fuel gauge.
 */
class RentalContractFuelActivity :
    Hilt_RentalContractFuelActivity<
        RentalContractFuelScreenArgs,
        RentalContractFuelScreenContents,
        RentalContractFuelViewModel,
        >() {
    /**
     * Obtained lazily and kept by the activity's ViewModelStore, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RentalContractFuelViewModel by viewModels()
    override val argsClass: Class<RentalContractFuelScreenArgs> = RentalContractFuelScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // One scroll state is remembered here and passed to two scaffold closures, so both work on
        // the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            RentalContractFuelActivityScreenViewClosure,
            RentalContractFuelActivityScreenViewClosure2,
            RentalContractFuelActivityScreenViewClosure3(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = RentalContractFuelActivityScreenViewClosure4x1(this@RentalContractFuelActivity),
                    buttonText = L10n.Shared.next,
                    topContent = RentalContractFuelActivityScreenViewClosure4x2(contents),
                    buttonEnabled = screenStateWithContents.canProceed,
                )
            },
            content = RentalContractFuelActivityScreenViewClosure5(scrollState, this),
        )
    }

    /**
     * Like the mileage step: no proceeding while the user is typing or without a fuel level, and a
     * required photo counts only once uploaded.
     */
    private val ScreenState<RentalContractFuelScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
            !contents.userInputInProgress &&
            contents.rentalContractFuel.level != null &&
            (!contents.rentalContractFuel.requirePhoto || contents.photoState is RentalContractFuelScreenContentsPhotoState.Uploaded)

    companion object {
        private const val INPUT_FUEL_LEVEL_TEXT_EMPTY = ""
    }

    @Composable
    internal fun InputFuelLevelSection(contents: RentalContractFuelScreenContents) {
        SectionTitle(
            title = contents.rentalContractFuel.sectionTitle,
        )

        TextCell(textMarkdown = contents.rentalContractFuel.explanation)

        InputFuelLevelView(contents)
    }

    @Composable
    private fun InputFuelLevelView(contents: RentalContractFuelScreenContents) {
        val locale = contents.locale
        // Keyed on the locale, so the symbols are rebuilt only when the locale changes, not on
        // every recomposition.
        val decimalFormatSymbols = remember(locale) {
            DecimalFormatSymbols.getInstance(contents.locale)
        }
        // A null fuel level text shows as an empty field; the closure draws the "0" placeholder.
        val displayedFuelLevelText = contents.fuelLevelText ?: INPUT_FUEL_LEVEL_TEXT_EMPTY

        // The input closure receives the symbols, the activity, the displayed text and the full
        // contents; the trailing slot is left empty.
        Cell(
            style = Cell.Style.Input,
            content = RentalContractFuelActivityInputFuelLevelViewClosure(decimalFormatSymbols, this, displayedFuelLevelText, contents),
            trailingContent = { },
        )
    }

    @Composable
    internal fun PhotoDocumentationSection(contents: RentalContractFuelScreenContents) {
        SectionTitle(
            title = if (contents.rentalContractFuel.requirePhoto) {
                L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.required
            } else {
                L10n.Rental.Contract.Steps.Fuel.Photo.SectionTitle.optional
            },
        )

        // apply returns the non-null photoState itself, so the run branch below fires only when
        // photoState is null, never because of the block's result.
        contents.photoState?.apply {
            // Until the upload succeeds the image is shown from the local file path.
            val uri = when (this) {
                is RentalContractFuelScreenContentsPhotoState.Failed -> pictureFilePath
                is RentalContractFuelScreenContentsPhotoState.Uploaded -> url
                is RentalContractFuelScreenContentsPhotoState.Uploading -> pictureFilePath
            }

            // Keyed on the photo state object, so a change such as Uploading to Uploaded starts
            // the menu closed again.
            val showDropdownState = remember(this) { mutableStateOf(false) }
            var showDropdown by showDropdownState

            // Failed and Uploaded photos share one click closure, remembered per dropdown state
            // holder, that receives that holder.
            val onClick: (() -> Unit)? = when (this) {
                is RentalContractFuelScreenContentsPhotoState.Failed,
                is RentalContractFuelScreenContentsPhotoState.Uploaded,
                -> remember(showDropdownState) {
                    RentalContractFuelActivityPhotoDocumentationSectionOnClickClosure1x1(showDropdownState)
                }

                is RentalContractFuelScreenContentsPhotoState.Uploading -> {
                    // A photo being uploaded can't be tapped, so any open menu is closed
                    showDropdown = false
                    null
                }
            }

            // The outer Box lets the menu be anchored to the cell's bottom-end corner instead of
            // flowing below it.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = onClick,
                    leadingContent = RentalContractFuelActivityPhotoDocumentationSectionClosure1x1(uri, this@apply),
                    content = RentalContractFuelActivityPhotoDocumentationSectionClosure1x2(this@apply),
                    trailingContent = { },
                )

                Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                    // The offset moves the menu right by spacing4 and up by spacing3, since a
                    // negative y shifts it upward.
                    DropdownMenu(
                        expanded = showDropdown,
                        onDismissRequest = remember(showDropdownState) {
                            RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x1x1(showDropdownState)
                        },
                        offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                        content = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2(
                            this@apply,
                            this@RentalContractFuelActivity,
                            showDropdownState,
                        ),
                    )
                }
            }
        } ?: run {
            // Without a photo the section explains the step and offers an add button whose closure
            // gets the view model.
            TextCell(textMarkdown = L10n.Rental.Contract.Steps.Fuel.Photo.description)

            SecondaryMediumButton(
                text = L10n.Rental.Contract.Steps.Fuel.Photo.add,
                onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure2(viewModel),
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3),
            )
        }
    }

    /**
     * Reacts only to the picture flow started by onTakePhoto (request code 7362) with an OK result.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first for every request code; only 7362 is acted on
        // here.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            7362 -> {
                // A cancelled or otherwise non-OK result is ignored, so the photo state stays as
                // it was.
                if (resultCode == RESULT_OK) {
                    // Throws when the intent or its EXTRA_RESULT string is missing; otherwise the
                    // JSON is read into SelectPictureFlowScreenResult with objectMapper and a type
                    // closure.
                    val result: SelectPictureFlowScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        RentalContractFuelActivityHandleActivityResultInlinedReadValueClosure(),
                    )
                    // Only the picked file path is passed on; the rest of the decoded result is
                    // not used here.
                    viewModel.onPhotoTaken(result.pictureFilePath)
                }
            }
        }
    }
}
