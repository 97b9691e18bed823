/*
 * Shows the mileage step of a rental contract: a mileage input with a warning when the entered
 * value is below the initial reading, a photo documentation section, and a bottom button that
 * moves on once the screen logic allows it. The activity hands its view model, message channel and
 * a set of closure objects to ScreenScaffold, which drives the screen from the view model's state
 * and contents. The photo section switches between an add button and a photo cell with a dropdown
 * menu, depending on the photo state in the contents. A photo picked in another screen comes back
 * through handleActivityResult and is passed to the view model's onPhotoTaken.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols

class RentalContractMileageActivity :
    Hilt_RentalContractMileageActivity<
        RentalContractMileageScreenArgs,
        RentalContractMileageScreenContents,
        RentalContractMileageViewModel,
        >() {
    /**
     * The view model is obtained lazily through the activity's viewModels delegate, so it survives
     * configuration changes and is shared by every closure that receives it.
     */
    override val viewModel: RentalContractMileageViewModel by viewModels()
    /**
     * The base class uses this class to read the screen arguments into
     * RentalContractMileageScreenArgs.
     */
    override val argsClass: Class<RentalContractMileageScreenArgs> = RentalContractMileageScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // The same scroll state goes to both the third closure and the content closure, so they
        // work on one scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The three unnamed arguments are passed by position, so their order has to match
        // ScreenScaffold's parameter list.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            RentalContractMileageActivityScreenViewClosure,
            RentalContractMileageActivityScreenViewClosure2,
            RentalContractMileageActivityScreenViewClosure3(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = RentalContractMileageActivityScreenViewClosure4x1(this@RentalContractMileageActivity),
                    buttonText = L10n.Shared.next,
                    topContent = RentalContractMileageActivityScreenViewClosure4x2(contents),
                    buttonEnabled = with(RentalContractMileageScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            content = RentalContractMileageActivityScreenViewClosure5(scrollState, this),
        )
    }

    companion object {
        private const val INPUT_MILEAGE_TEXT_PLACEHOLDER = "0"
        private const val INPUT_MILEAGE_TEXT_EMPTY = ""

        /**
         * Sets the photo section's delegated showDropDownMenu state; the menu closures call it.
         */
        internal fun setShowDropDownMenu(showDropDownMenu: MutableState<Boolean>, value: Boolean) {
            showDropDownMenu.value = value
        }
    }

    @Composable
    internal fun InputMileageSection(contents: RentalContractMileageScreenContents) {
        SectionTitle(
            title = contents.rentalContractMileage.sectionTitle,
        )

        TextCell(textMarkdown = contents.rentalContractMileage.explanation)

        val initialValue = contents.rentalContractMileage.initialValue

        // A missing value counts as 0, so with an initial value of 12000 and no input the
        // difference is -12000.
        val newValue = contents.rentalContractMileage.value?.toLong() ?: 0L
        // Without an initial value there is nothing to compare against
        val difference = if (initialValue != null) newValue - initialValue.toLong() else 0L

        InputMileageView(contents)

        // The warning needs both the valueValidation flag and a negative difference; for example,
        // an initial value of 12000 and an entered 11950 give -50, which shows the red notice only
        // when validation is on.
        if (contents.valueValidation && difference < 0) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                text = L10n.Rental.Contract.Steps.Mileage.mileageTooLowNotice,
            )
        }
    }

    @Composable
    private fun InputMileageView(contents: RentalContractMileageScreenContents) {
        val locale = contents.locale
        // Keyed on the locale, so the symbols are looked up again only when the locale changes,
        // not on every recomposition.
        val decimalFormatSymbols = remember(locale) {
            DecimalFormatSymbols.getInstance(contents.locale)
        }
        // A null mileage text becomes INPUT_MILEAGE_TEXT_EMPTY before it is handed to the input
        // closure together with the locale's symbols.
        var formattedValue = contents.mileageText ?: INPUT_MILEAGE_TEXT_EMPTY

        Cell(
            style = Cell.Style.Input,
            content = RentalContractMileageActivityInputMileageViewClosure(decimalFormatSymbols, this, formattedValue, contents),
            trailingContent = { },
        )
    }

    @Composable
    internal fun PhotoDocumentationSection(contents: RentalContractMileageScreenContents) {
        SectionTitle(
            title = if (contents.rentalContractMileage.requirePhoto) {
                L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.required
            } else {
                L10n.Rental.Contract.Steps.Mileage.Photo.SectionTitle.optional
            },
        )

        // With a photo state the section shows the photo cell and its menu; a null state falls
        // through to the run branch, which offers the add button instead.
        contents.photoState?.apply {
            // Failed and Uploading photos are shown from the local file path, while an Uploaded
            // photo is shown from its remote url.
            val uri = when (this) {
                is RentalContractMileageScreenContentsPhotoState.Failed -> pictureFilePath
                is RentalContractMileageScreenContentsPhotoState.Uploaded -> url
                is RentalContractMileageScreenContentsPhotoState.Uploading -> pictureFilePath
            }

            // Keyed on the photo state object, so a new state starts with the menu closed.
            val showDropdownState = remember(this) { mutableStateOf(false) }
            var showDropdown by showDropdownState

            val onClick: (() -> Unit)? = when (this) {
                is RentalContractMileageScreenContentsPhotoState.Failed,
                is RentalContractMileageScreenContentsPhotoState.Uploaded,
                -> remember(showDropdownState) {
                    // The click closure is remembered per dropdown state, so recomposition keeps
                    // the same instance while the state holder stays the same.
                    RentalContractMileageActivityPhotoDocumentationSectionOnClickClosure1x1(showDropdownState)
                }

                is RentalContractMileageScreenContentsPhotoState.Uploading -> {
                    // A photo being uploaded can't be tapped, so any open menu is closed
                    showDropdown = false
                    null
                }
            }

            // The outer Box lets the dropdown be aligned to the cell's bottom end instead of
            // taking its own place in the layout.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = onClick,
                    leadingContent = RentalContractMileageActivityPhotoDocumentationSectionClosure1x1(uri, this@apply),
                    content = RentalContractMileageActivityPhotoDocumentationSectionClosure1x2(this@apply),
                    trailingContent = { },
                )

                Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                    // The menu is open while showDropdown is true; the dismiss closure and the
                    // content closure both get the same state holder, and the content closure also
                    // gets the photo state and the activity.
                    DropdownMenu(
                        expanded = showDropdown,
                        onDismissRequest = remember(showDropdownState) {
                            RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x1x1(showDropdownState)
                        },
                        offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                        content = RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2(
                            this@apply,
                            this@RentalContractMileageActivity,
                            showDropdownState,
                        ),
                    )
                }
            }
        } ?: run {
            // Shown only when there is no photo state yet.
            TextCell(textMarkdown = L10n.Rental.Contract.Steps.Mileage.Photo.description)

            SecondaryMediumButton(
                text = L10n.Rental.Contract.Steps.Mileage.Photo.add,
                onClick = RentalContractMileageActivityPhotoDocumentationSectionClosure2(viewModel),
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3),
            )
        }
    }

    /**
     * The base class handles the result first. Only request code 7362 with RESULT_OK is used here;
     * other codes and cancelled results are ignored.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            7362 -> {
                if (resultCode == RESULT_OK) {
                    // The extra is read as a JSON string and parsed with the activity's
                    // objectMapper; requireNotNull throws if the intent or its EXTRA_RESULT string
                    // is missing, and no photo is recorded.
                    val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onPhotoTaken(result.pictureFilePath)
                }
            }
        }
    }
}
