/*
 * Shows the rental contract step for recording one damage: incident date and time, what happened,
 * a description, other comments and a list of damage pictures, with a save button and a way to
 * delete. ScreenScaffold supplies the screen contents from RentalContractDamageViewModel. Every
 * edit, click and dialog choice goes back to that view model; the only state held here is each
 * picture row's expanded flag. Picture and date results come back through handleActivityResult as
 * a JSON string extra, which is parsed with objectMapper and passed to the view model. Optional
 * fields whose value is null are left out of the list entirely.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Activity for the damage step, typed by its args, contents and view model; the base class uses
 * argsClass and viewModel to load and render the screen.
 */
class RentalContractDamageActivity :
    Hilt_RentalContractDamageActivity<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageViewModel>() {

    /**
     * Activity-scoped view model; every callback on this screen goes to this one instance.
     */
    override val viewModel by viewModels<RentalContractDamageViewModel>()

    override val argsClass: Class<RentalContractDamageScreenArgs> = RentalContractDamageScreenArgs::class.java

    /**
     * The base handling runs first, then request-specific parsing; request codes not listed in the
     * when are left alone here.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: RentalContractDamageScreenContents
    ) {
        super.handleActivityResult(requestCode, resultCode, data, contents)
        when (requestCode) {
            // Damage picture selection
            309 -> {
                // RESULT_CANCELED is ignored for pictures, and any other non-OK code is reported
                // as a failed picture.
                if (resultCode == Activity.RESULT_OK) {
                    // Uses `.let` on a nullable value, not `?.let`, so with RESULT_OK the extra is
                    // required: requireNotNull throws if the intent or the extra is absent.
                    data?.getStringExtra("EXTRA_RESULT").let { r ->
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(r))
                        viewModel.onAddDamagePictureSucceeded(result.pictureFilePath)
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    viewModel.onAddDamagePictureFailed()
                }
            }
            // Incident date and time picker
            310 -> {
                // Unlike the picture branch, a non-OK date result changes nothing, so the
                // previously chosen incident time stays in place.
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("EXTRA_RESULT").let { r ->
                        val result = objectMapper.readValue<DateAndTimePickerScreenResult.Picked>(requireNotNull(r))
                        viewModel.onIncidentDateTimeChanged(result.dateTime)
                    }
                }
            }
        }
    }

    /**
     * isImeVisible below is an experimental layout API, which is why this opt-in is needed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenScope.ScreenView() {
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                // Leaving a new damage goes through the delete flow
                BackHandler(enabled = viewModel.args.mode == RentalContractDamageScreenArgs.Mode.NEW) {
                    // Only in NEW mode does back go to onDeleteDamage instead of normal back
                    // navigation; in EDIT mode the handler is disabled and the explicit delete
                    // button is used instead.
                    viewModel.onDeleteDamage()
                }
                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            when (viewModel.args.mode) {
                                // The title depends on the launch mode alone, not on the contents,
                                // so it stays the same across state updates.
                                RentalContractDamageScreenArgs.Mode.NEW -> L10n.Rental.Contract.Steps.Damage.New.title
                                RentalContractDamageScreenArgs.Mode.EDIT -> L10n.Rental.Contract.Steps.Damage.Existing.title
                            }
                        )
                    },
                    actions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                Column {
                    // Shares lazyListState with the LazyColumn below so the divider can react to
                    // how far the list is scrolled.
                    DividerOnScrollBottom(lazyListState)
                    // Saving is gated by RentalContractDamageScreenLogic.canProceed on the whole
                    // screen state. The loading indicator is fixed to off here.
                    FixedButton(
                        text = L10n.Shared.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = with(RentalContractDamageScreenLogic) { screenStateWithContents.canProceed }
                    )
                }
            },
            content = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                LazyColumn(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .then(
                            if (WindowInsets.isImeVisible) {
                                // While the keyboard is shown, only the scaffold's top padding is
                                // kept and imePadding adds the keyboard inset, so the bottom
                                // padding is not stacked on top of the keyboard height.
                                Modifier.padding(top = innerPadding.calculateTopPadding()).imePadding()
                            } else {
                                Modifier.padding(innerPadding)
                            }
                        ),
                    state = lazyListState
                ) {
                    // The order of these calls is the order of the sections on screen. Sections
                    // whose field is null add no items at all.
                    incidentDateTimeSectionItems(contents)
                    whatHappenedSectionItems(contents)
                    descriptionSectionItems(contents)
                    otherCommentsSectionItems(contents)
                    damagePicturesSectionItems(contents)
                    // The delete button exists only when editing an existing damage; a NEW damage
                    // is discarded through the back handler.
                    if (viewModel.args.mode == RentalContractDamageScreenArgs.Mode.EDIT) {
                        // Lazy item keys must be unique within the list; the fixed keys here do
                        // not overlap the prefixed picture keys.
                        item(key = "delete_damage_button", contentType = "button_cell") {
                            Cell(
                                style = Cell.Style.Regular(),
                                modifier = Modifier.padding(top = SpacingTokens.spacing4),
                                content = {
                                    SecondaryMediumButton(
                                        onClick = { viewModel.onDeleteDamage() },
                                        text = L10n.Rental.Contract.Steps.Damage.delete,
                                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                            )
                        }
                    }
                    // Keeps a gap after the last section so it does not sit flush against the
                    // scaffold's bottom edge.
                    item(key = "bottom_spacer", contentType = "spacer") {
                        Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
                    }
                }
                DeleteDamageDialog(contents)
            }
        )
    }

    @Composable
    private fun DeleteDamageDialog(contents: RentalContractDamageScreenContents) {
        // Visibility comes entirely from contents.showDeleteDamageDialog, so the dialog closes
        // only once the view model clears that flag.
        if (contents.showDeleteDamageDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onDeleteDamageDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        text = L10n.RentalCar.Damage.DeleteDialog.action,
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                            viewModel.onDeleteDamageConfirmed()
                        },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red)
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        text = L10n.Shared.cancel,
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                        },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                title = {
                    Text(text = L10n.RentalCar.Damage.DeleteDialog.title)
                }
            )
        }
    }

    /**
     * Lists one row per picture in the contents' order, then an add button that appears only when
     * no upload is pending or failed.
     */
    private fun LazyListScope.damagePicturesSectionItems(contents: RentalContractDamageScreenContents) {
        item(key = "damage_pictures_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.Photos.title)
        }

        val pictureItems = contents.rentalContractDamagePictureItems
        // The key uses the local file path while a picture is uploading or has failed, and the
        // server id once it is uploaded. Two pending items with the same file path would produce
        // duplicate keys.
        itemsIndexed(
            items = pictureItems,
            key = { _, rentalContractDamagePictureItem ->
                "rental_contract_damage_picture_item-" + when (rentalContractDamagePictureItem) {
                    is RentalContractDamagePictureItem.Failed -> rentalContractDamagePictureItem.pictureFilePath
                    is RentalContractDamagePictureItem.Uploaded -> rentalContractDamagePictureItem.picture.id
                    is RentalContractDamagePictureItem.Uploading -> rentalContractDamagePictureItem.pictureFilePath
                }
            }
        ) { _, rentalContractDamagePictureItem ->
            var isExpanded by remember { mutableStateOf(false) }
            // Tapping toggles between the full reference and its last path segment. For example,
            // "/files/p/a.jpg" shows "a.jpg" when collapsed. A reference with no '/' is shown
            // whole, so an uploaded id such as 42 reads "42" either way.
            InputCell(
                onClick = { isExpanded = !isExpanded },
                content = {
                    val reference = when (rentalContractDamagePictureItem) {
                        is RentalContractDamagePictureItem.Failed -> rentalContractDamagePictureItem.pictureFilePath.toString()
                        is RentalContractDamagePictureItem.Uploaded -> rentalContractDamagePictureItem.picture.id.toString()
                        is RentalContractDamagePictureItem.Uploading -> rentalContractDamagePictureItem.pictureFilePath.toString()
                    }
                    ReadOnlyTextLine(
                        text = if (isExpanded) reference else reference.substringAfterLast('/')
                    )
                }
            )
        }

        // Another picture can only be added once every picture is uploaded
        if (contents.rentalContractDamagePictureItems.all { it is RentalContractDamagePictureItem.Uploaded }) {
            // all() is true for an empty list, so with no pictures the button is shown with the
            // addPhoto text; once there is at least one uploaded picture it shows addAnotherPhoto.
            item(key = "add_picture_button", contentType = "button_cell") {
                Cell(
                    style = Cell.Style.Regular(),
                    modifier = Modifier.padding(top = SpacingTokens.spacing2),
                    content = {
                        SecondaryMediumButton(
                            text = when {
                                contents.rentalContractDamagePictureItems.isNotEmpty() -> L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
                                else -> L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
                            },
                            onClick = { viewModel.onAddDamagePicture() },
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
            }
        }
    }

    /**
     * Unlike the other text sections, this one has no null check on its field, so the description
     * section is always shown.
     */
    private fun LazyListScope.descriptionSectionItems(contents: RentalContractDamageScreenContents) {
        val descriptionField = contents.rentalContractDamage.descriptionField

        item(key = "description_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.Description.title)
        }

        // The text area shows the stored value, with null shown as empty. Each keystroke goes to
        // onDescriptionChanged, and the next contents emitted by the view model redraw the text.
        item(key = "description_input_cell", contentType = "input_cell") {
            InputCell(
                content = {
                    TextArea(
                        value = descriptionField.value.orEmpty(),
                        onValueChange = viewModel::onDescriptionChanged,
                        placeholder = {
                            Text(text = L10n.Rental.Contract.Steps.Damage.Description.placeholder)
                        }
                    )
                }
            )
        }
    }

    /**
     * Returns before adding any items when whatHappenedField is null, so its title and input
     * disappear together.
     */
    private fun LazyListScope.whatHappenedSectionItems(contents: RentalContractDamageScreenContents) {
        val whatHappenedField = contents.rentalContractDamage.whatHappenedField ?: return

        item(key = "what_happened_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.WhatHappened.title)
        }

        item(key = "what_happened_input_cell", contentType = "input_cell") {
            InputCell(
                content = {
                    TextArea(
                        value = whatHappenedField.value.orEmpty(),
                        onValueChange = viewModel::onWhatHappenedChanged,
                        placeholder = {
                            Text(text = L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder)
                        }
                    )
                }
            )
        }
    }

    /**
     * Omitted entirely when incidentDateTimeField is null; a field that is present but has no
     * value shows a gray placeholder instead.
     */
    private fun LazyListScope.incidentDateTimeSectionItems(contents: RentalContractDamageScreenContents) {
        val incidentDateTimeField = contents.rentalContractDamage.incidentDateTimeField ?: return

        item(key = "incident_date_time_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.DateOfIncident.title)
        }

        // The device's current zone is read each time this section is built. The same zone is used
        // both to convert the stored value and to format it, so the two stay consistent.
        val timeZone = ZoneId.systemDefault()
        val localDateTime = incidentDateTimeField.value?.toLocalizedDateTime(timeZone)

        // The cell has no text input; tapping it calls onIncidentDateTimeClicked, and the chosen
        // time comes back through the date picker branch of handleActivityResult.
        item(key = "incident_date_time_input_cell", contentType = "input_cell") {
            InputCell(
                title = L10n.Rental.Contract.Steps.Damage.DateOfIncident.cellTitle,
                onClick = { viewModel.onIncidentDateTimeClicked() },
                content = {
                    if (localDateTime != null) {
                        // Formats with FormattingSize.MEDIUM; the placeholder branch below reuses
                        // the input cell text style with only its color changed.
                        ReadOnlyTextLine(
                            text = with(DateAndTimeFormattingExtensions) {
                                localDateTime.toPresentationString(timeZone, FormattingSize.MEDIUM)
                            }
                        )
                    } else {
                        ReadOnlyTextLine(
                            text = L10n.Rental.Contract.Steps.Damage.DateOfIncident.placeholder,
                            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                        )
                    }
                }
            )
        }
    }

    /**
     * Skipped entirely when otherCommentsField is null; otherwise the title, input and possibly a
     * footer are added in that order.
     */
    private fun LazyListScope.otherCommentsSectionItems(contents: RentalContractDamageScreenContents) {
        val otherCommentsField = contents.rentalContractDamage.otherCommentsField ?: return

        item(key = "other_comments_section_title", contentType = "section_title") {
            SectionTitle(L10n.Rental.Contract.Steps.Damage.OtherComments.title)
        }

        item(key = "other_comments_input_cell", contentType = "input_cell") {
            InputCell(
                content = {
                    TextArea(
                        value = otherCommentsField.value.orEmpty(),
                        onValueChange = viewModel::onOtherCommentsChanged,
                        placeholder = {
                            Text(text = L10n.Rental.Contract.Steps.Damage.OtherComments.placeholder)
                        }
                    )
                }
            )
        }

        // The footer is added only when the field is not required, so a required comments field
        // has no footer.
        if (!otherCommentsField.required) {
            item(key = "other_comments_footer", contentType = "footer") {
                Text(text = L10n.Rental.Contract.Steps.Damage.OtherComments.footer, modifier = Modifier.padding(horizontal = SpacingTokens.spacing4), style = TalroMexTheme.typography.bodyXs)
            }
        }
    }
}
