/*
 * Shows the form for one rental ad damage and sends every user action to RentalAdDamageViewModel.
 * The form has a description text area, the damage's pictures, a placeholder row while an upload
 * is running, an add-picture button, and a delete button in edit mode. ScreenScaffold passes the
 * current RentalAdDamageScreenContents into the composables, and they rebuild from it. Other
 * screens return picture results through handleActivityResult. Their JSON payload in the
 * "EXTRA_RESULT" extra is decoded with objectMapper and handed to the view model. The contents
 * flag showDeleteDamageDialog controls the delete confirmation dialog, and only the view model
 * callbacks change it.
 */
package dk.talromex.screens.rental_ad.damages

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId

/**
 * Screen activity whose view model, argument type and composable body are supplied to the base
 * class through its three type parameters and the overrides below.
 */
@AndroidEntryPoint
class RentalAdDamageActivity :
    Hilt_RentalAdDamageActivity<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, RentalAdDamageViewModel>() {
    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity. The
     * same instance receives every callback in this class and supplies the args read for the mode
     * checks.
     */
    override val viewModel: RentalAdDamageViewModel by viewModels()

    /**
     * Tells the base class which type the screen arguments are parsed into, so viewModel.args.mode
     * can be read as RentalAdDamageScreenArgs.
     */
    override val argsClass: Class<RentalAdDamageScreenArgs> = RentalAdDamageScreenArgs::class.java

    /**
     * Runs after a started activity returns. It dispatches first on request code, then on result
     * code, and unknown request codes fall through with no effect. contentsOrThrow is only
     * forwarded to the superclass here.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contentsOrThrow: RentalAdDamageScreenContents,
    ) {
        // The base class handles the result first, so its own request codes keep working before
        // this screen adds its cases.
        super.handleActivityResult(requestCode, resultCode, data, contentsOrThrow)
        when (requestCode) {
            // Result of taking or selecting a damage picture
            108 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // requireNotNull throws if data is null or the extra is missing, so an OK
                        // result without a payload fails here instead of reaching the view model.
                        // readValue infers the target class from the declared variable type.
                        val result: SelectPictureFlowScreenResult =
                            objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                        val pictureFilePath = result.pictureFilePath

                        viewModel.onAddRentalAdDamagePictureSucceeded(pictureFilePath)
                    }

                    // Cancelling the picture flow leaves the screen unchanged; it is not reported
                    // as a failure.
                    Activity.RESULT_CANCELED -> {
                        // no-op
                    }

                    else -> {
                        // Any result code that is neither OK nor CANCELED counts as a failed
                        // picture add.
                        viewModel.onAddRentalAdDamagePictureFailed()
                    }
                }
            }

            // Result of the full screen damage picture, 404 requests deletion of the picture
            1109 -> {
                when (resultCode) {
                    // Only this result code acts; RESULT_OK, RESULT_CANCELED and every other code
                    // are ignored. The payload must then carry the picture to delete, or
                    // requireNotNull throws.
                    404 -> {
                        val result: FullScreenRentalAdDamagePictureScreenResult =
                            objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                        val rentalAdDamagePicture = result.rentalAdDamagePicture

                        viewModel.onDeleteRentalAdDamagePicture(rentalAdDamagePicture)
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Composed on every recomposition of the list content but emits nothing unless the contents
     * flag is set. Every path out of the dialog calls onDeleteDamageDialogDismissed. The confirm
     * button calls it before onDeleteDamageConfirmed, so the dismissal is always requested,
     * whichever button is pressed.
     */
    @Composable
    private fun DeleteDamageDialog(contents: RentalAdDamageScreenContents) {
        if (contents.showDeleteDamageDialog) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.onDeleteDamageDialogDismissed()
                },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                            viewModel.onDeleteDamageConfirmed()
                        },
                        text = L10n.RentalCar.Damage.DeleteDialog.action,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Red),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onDeleteDamageDialogDismissed()
                        },
                        text = L10n.Shared.cancel,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = L10n.RentalCar.Damage.DeleteDialog.title)
                },
            )
        }
    }

    /**
     * ExperimentalLayoutApi is needed for WindowInsets.isImeVisible, which is read below.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenScope.ScreenView() {
        // One list state is shared by the scaffold, the bottom divider and the LazyColumn, so the
        // divider and the list see the same scroll position.
        val lazyListState = rememberLazyListState()
        // User interaction stays enabled even while updating, because
        // enableInteractionOnUpdating is true, and progress uses the minimal indication.
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { screenState ->
                screenState.shouldUserInteractionBeEnabled(enableInteractionOnUpdating = true)
            },
            workInProgressIndication = { screenState ->
                screenState.toScreenWorkInProgressIndicationMinimal()
            },
            topBar = {
                val shouldInterceptBack = viewModel.args.mode == RentalAdDamageScreenArgs.Mode.NEW
                BackHandler(enabled = shouldInterceptBack) {
                    // The back handler is enabled only in NEW mode. There, system back calls
                    // onDeleteDamage instead of the default back behaviour, which routes a new
                    // damage through the same delete path. In EDIT mode, back falls through to the
                    // default handling.
                    viewModel.onDeleteDamage()
                }

                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            when (viewModel.args.mode) {
                                // The title follows the mode; the when covers both modes with no
                                // else branch, so a new mode must be added here too.
                                RentalAdDamageScreenArgs.Mode.NEW -> L10n.RentalCar.Damage.NewDamage.title
                                RentalAdDamageScreenArgs.Mode.EDIT -> L10n.RentalCar.Damage.EditDamage.title
                            },
                        )
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenState ->
                Column {
                    // The divider above the save button reacts to lazyListState, the same state
                    // the LazyColumn uses.
                    DividerOnScrollBottom(lazyListState)
                    // isLoading is always false, so the button never shows its own spinner.
                    // RentalAdDamageScreenLogic.getCanProceed decides whether the button is
                    // enabled, and it is re-evaluated for each screen state.
                    FixedButton(
                        text = L10n.RentalCar.Damage.Save.action,
                        onClick = {
                            viewModel.onActionButtonClicked()
                        },
                        loading = false,
                        enabled = RentalAdDamageScreenLogic.getCanProceed(screenState),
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
                                // While the keyboard is open, the scaffold's bottom padding is
                                // replaced by imePadding, so the bottom inset is not applied twice
                                // and the text area stays above the keyboard.
                                Modifier
                                    .padding(top = innerPadding.calculateTopPadding())
                                    .imePadding()
                            } else {
                                // Without a keyboard, all four scaffold paddings apply unchanged.
                                Modifier.padding(innerPadding)
                            },
                        ),
                    state = lazyListState,
                ) {
                    // Item order in the list: description section, then the pictures section, then
                    // the optional delete button, and the spacer last.
                    descriptionSectionItems(contents)
                    rentalAdDamagePicturesSectionItems(contents)

                    // The delete button exists only in EDIT mode. In NEW mode, the back handler
                    // above calls the same onDeleteDamage.
                    if (viewModel.args.mode == RentalAdDamageScreenArgs.Mode.EDIT) {
                        item(
                            key = "delete_damage_button",
                            contentType = "button_cell",
                        ) {
                            Cell(
                                style = Cell.Style.Regular(),
                                modifier = Modifier
                                    .padding(
                                        top = SpacingTokens.spacing4,
                                    ),
                                content = {
                                    SecondaryMediumButton(
                                        onClick = {
                                            viewModel.onDeleteDamage()
                                        },
                                        text = L10n.RentalCar.Damages.Incident.delete,
                                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Red),
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                },
                            )
                        }
                    }
                    // A fixed 100 dp of empty space after the last item lets the final cells
                    // scroll further up than the list's bottom edge.
                    item(
                        key = "bottom_spacer",
                        contentType = "spacer",
                    ) {
                        Spacer(modifier = Modifier.height(100.dp))
                    }
                }

                DeleteDamageDialog(contents = contents)
            },
        )
    }

    private fun LazyListScope.descriptionSectionItems(
        contents: RentalAdDamageScreenContents,
    ) {
        // A null description is shown as an empty string in the text area, and every edit goes to
        // onDescriptionChanged.
        val description = contents.rentalAdDamageDetail.description

        item(
            key = "description_section_title",
            contentType = "section_title",
        ) {
            Title(
                text = L10n.RentalCar.Damage.descriptionTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing4)
                    .padding(horizontal = SpacingTokens.spacing4),
            )
        }

        item(
            key = "description_input_cell",
            contentType = "input_cell",
        ) {
            InputCell(
                content = {
                    TextArea(
                        value = description ?: "",
                        onValueChange = viewModel::onDescriptionChanged,
                        placeholder = {
                            Text(text = L10n.RentalCar.Damage.descriptionPlaceholder)
                        },
                    )
                },
            )
        }
    }

    private fun LazyListScope.rentalAdDamagePicturesSectionItems(
        contents: RentalAdDamageScreenContents,
    ) {
        // The list rebuilds whenever the pictures list in the contents changes; an empty list
        // shows only the title, the add button and the optional footer.
        val pictures = contents.rentalAdDamageDetail.pictures

        item(
            key = "rental_ad_damage_pictures_section_title",
            contentType = "section_title",
        ) {
            Title(
                text = L10n.RentalCar.Damages.Incident.photos,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing4)
                    .padding(horizontal = SpacingTokens.spacing4),
            )
        }

        // Keys come from pictureId, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. Stable keys also keep each cell tied to its picture when
        // pictures are added or deleted.
        items(
            items = pictures,
            key = { "rental_ad_damage_picture-${it.pictureId}" },
            contentType = { "rental_ad_damage_picture_cell" },
        ) { picture ->
            val rentalAdDamagePicture = picture

            val pictureUri = rentalAdDamagePicture.url
            // The picture's dateTime is converted to the device's zone and reduced with
            // toBackendDate. It is then formatted in the same zone at SMALL size, and that text
            // goes into the damageAdded subtitle.
            val localDate = rentalAdDamagePicture.dateTime.toLocalizedDateTime(
                timeZone = ZoneId.systemDefault(),
            ).toBackendDate()
            val subtitle =
                L10n.RentalCar.DamagesList.damageAdded(
                    with(DateAndTimeFormattingExtensions) {
                        localDate.toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
                    },
                )

            RentalAdDamagePictureCell(
                pictureUri = pictureUri,
                subtitle = subtitle,
                showProgressSpinner = false,
            ) {
                // Tapping a stored picture goes to onRentalAdDamagePictureClicked. The result of
                // the screen it opens comes back in the request code 1109 branch above.
                viewModel.onRentalAdDamagePictureClicked(rentalAdDamagePicture)
            }
        }

        // While an upload runs, one placeholder row follows the stored pictures. It has a fixed
        // key, so at most one such row exists. It reuses the picture cell's content type so the
        // list can recycle the same layout.
        if (contents.uploadingRentalAdDamagePicture) {
            item(
                key = "rental_ad_damage_picture_uploading",
                contentType = "rental_ad_damage_picture_cell",
            ) {
                // No stored timestamp exists yet, so the subtitle uses today's date in the
                // device's zone.
                val localDate = LocalDate.now(ZoneId.systemDefault())
                val subtitle =
                    L10n.RentalCar.DamagesList.damageAdded(
                        with(DateAndTimeFormattingExtensions) {
                            localDate.toPresentationString(ZoneId.systemDefault(), FormattingSize.SMALL)
                        },
                    )

                // A null pictureUri makes Coil show the fallback drawable. The spinner marks the
                // upload, and a null onClick passes no tap handler to Cell.
                RentalAdDamagePictureCell(
                    pictureUri = null,
                    subtitle = subtitle,
                    showProgressSpinner = true,
                    onClick = null,
                )
            }
        }

        item(
            key = "rental_ad_damage_pictures_add_button",
            contentType = "button_cell",
        ) {
            Cell(
                style = Cell.Style.Regular(),
                modifier = Modifier
                    .padding(
                        top = SpacingTokens.spacing2,
                    ),
                content = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onAddRentalAdDamagePicture()
                        },
                        text = when (pictures.isEmpty()) {
                            // The button label depends on whether any picture exists yet; the
                            // non-empty label comes from the car return strings.
                            true -> L10n.RentalCar.Damages.Incident.Photos.add
                            false -> L10n.CarReturn.IncidentReportForm.addPhoto
                        },
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }

        // The footer under the add button is shown only when creating a new damage.
        if (viewModel.args.mode == RentalAdDamageScreenArgs.Mode.NEW) {
            item(
                key = "rental_ad_damage_pictures_add_button_footer",
                contentType = "footer",
            ) {
                TextFooterCell(
                    text = L10n.RentalCar.Damages.Incident.Photos.footer,
                )
            }
        }
    }

    /**
     * A list row with a cropped thumbnail, a single title line and an optional trailing spinner.
     * Both the stored pictures and the upload placeholder use it.
     */
    @Composable
    fun RentalAdDamagePictureCell(
        pictureUri: Any?,
        subtitle: String,
        showProgressSpinner: Boolean,
        onClick: (() -> Unit)?,
    ) {
        val context = LocalContext.current

        // The same car template drawable is used while loading, on load error and for null data.
        // pictureUri is untyped and handed to Coil unchanged, so it must be a model type Coil can
        // load.
        val pictureRequest = ImageRequest.Builder(context)
            .data(pictureUri)
            .placeholder(Assets.Rental.carTemplate.drawableResId)
            .error(Assets.Rental.carTemplate.drawableResId)
            .fallback(Assets.Rental.carTemplate.drawableResId)
            .build()

        Cell(
            style = Cell.Style.Regular(),
            onClick = onClick,
            leadingContent = {
                AsyncImage(
                    model = pictureRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .size(TalroMexTheme.sizes.carImage)
                        .clip(TalroMexTheme.shapes.inner),
                    contentScale = ContentScale.Crop,
                )
            },
            content = {
                Title(
                    text = subtitle,
                )
            },
            trailingContent = {
                if (showProgressSpinner) {
                    // The trailing slot stays empty unless showProgressSpinner is true, and only
                    // the upload placeholder passes true.
                    Spinner(size = SpinnerDefaults.iconSize)
                }
            },
        )
    }
}
