/*
 * Shows one rental contract step where the user collects photos of the car interior and a comment,
 * then saves. The composables read the view model's screen contents and pass each user action to
 * the view model: save, comment edits, adding or editing a picture, and delete. A picture chosen
 * in the select-picture flow comes back as an activity result, which is parsed and handed to the
 * view model. The args mode controls two things: in NEW mode back calls onDelete and there is no
 * delete button, and in EDIT mode a delete button is shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.components.assets.Assets
import androidx.compose.ui.graphics.Color
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n

/**
 * Hilt injection is enabled here so that the by viewModels() delegate below can obtain the
 * Hilt-provided RentalContractCarInteriorViewModel.
 */
@AndroidEntryPoint
class RentalContractCarInteriorActivity : Hilt_RentalContractCarInteriorActivity<
    RentalContractCarInteriorScreenArgs,
    RentalContractCarInteriorScreenContents,
    RentalContractCarInteriorViewModel>() {

    override val argsClass = RentalContractCarInteriorScreenArgs::class.java
    override val viewModel: RentalContractCarInteriorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars. The imePadding modifier on the scaffold then
        // keeps the comment field from being covered by the keyboard.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The handler is enabled only in NEW mode, and there it replaces normal back navigation
        // with onDelete. The top bar's back arrow goes through onBackPressedDispatcher, so it
        // takes the same path. In EDIT mode both fall through to the default back behaviour.
        BackHandler(viewModel.args.mode == RentalContractCarInteriorScreenArgs.Mode.NEW) {
            viewModel.onDelete()
        }

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Rental.Contract.Steps.CarInterior.title) },
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    backgroundColor = Color.Transparent,
                )
            },
            bottomBar = { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents> ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    enabled = with(RentalContractCarInteriorScreenLogic) {
                        // canProceed is an extension brought into scope by the with block. It
                        // decides whether Save is tappable for the current contents, and it is
                        // re-evaluated whenever the screen state changes.
                        screenStateWithContents.canProceed
                    }
                )
            },
            content = { _, screenStateWithContents ->
                val spacing = SpacingTokens
                val itemSpacing = Modifier.height(spacing.spacing3)

                val contents = screenStateWithContents.contents

                Column(
                    modifier = Modifier.verticalScroll(scrollState)
                ) {
                    // The sections are stacked in a single vertically scrolling Column. That
                    // Column shares scrollState with the top bar so the bar can react to
                    // scrolling.
                    Spacer(modifier = itemSpacing)
                    PhotosSection(contents = contents)
                    Spacer(modifier = itemSpacing)
                    CommentSection(contents = contents)
                    // Renders nothing in NEW mode, so the list ends straight after the comment
                    // field.
                    DeleteButton()

                    Spacer(modifier = itemSpacing)
                }
            }
        )
    }

    @Composable
    private fun PhotosSection(
        contents: RentalContractCarInteriorScreenContents
    ) {
        // Each item is shown with its 1-based position in the title. For example, the third item
        // is titled "3. " followed by its string form.
        val pictures = contents.rentalContractCarInteriorPictureItems

        SectionTitle(title = L10n.Rental.Contract.Steps.CarInterior.Photos.title)

        pictures.forEachIndexed { index, item ->
            RentalContractCarInteriorPictureItemView(
                index = index,
                item = item,
            )
        }

        // Adding is only offered once every picture has finished uploading
        val noUploadingOrUploadFailed = pictures.all {
            // all returns true on an empty list. With no pictures, the add button therefore still
            // appears and uses the addPhoto wording.
            it is RentalContractCarInteriorPictureItem.Uploaded
        }

        if (noUploadingOrUploadFailed) {
            // The label depends only on whether any picture exists. Zero pictures gives addPhoto,
            // and one or more gives addAnotherPhoto.
            val text = when (pictures.isNotEmpty()) {
                true -> L10n.Rental.Contract.Steps.Damage.Photos.addAnotherPhoto
                false -> L10n.Rental.Contract.Steps.Damage.Photos.addPhoto
            }

            SecondaryMediumButton(
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                text = text,
                onClick = { viewModel.onAddPicture() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = SpacingTokens.spacing2,
                        horizontal = SpacingTokens.spacing4,
                    )
            )
        }
    }

    @Composable
    private fun RentalContractCarInteriorPictureItemView(
        index: Int,
        item: RentalContractCarInteriorPictureItem,
    ) {
        // Keyed on item, so the open or closed menu state is discarded and starts closed whenever
        // the row is given a different item.
        val showMenuState = remember(item) { mutableStateOf(false) }
        var showMenu by showMenuState

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = {
                    showMenu = true
                },
                leadingContent = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x2(item),
                content = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x3(index, item),
                trailingContent = {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            )

            // The dropdown is anchored to the row's top-end corner. The offset then moves it right
            // by spacing4 and up by spacing3.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                val spacing = SpacingTokens

                DropdownMenu(
                    expanded = showMenu,
                    onDismissRequest = {
                        showMenu = false
                    },
                    offset = DpOffset(
                        x = spacing.spacing4,
                        y = -spacing.spacing3
                    ),
                    content = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x4x2(item, this@RentalContractCarInteriorActivity, showMenuState),
                )
            }
        }
    }

    @Composable
    private fun CommentSection(
        contents: RentalContractCarInteriorScreenContents
    ) {
        SectionTitle(title = L10n.Rental.Contract.Steps.CarInterior.Comment.title)

        // The field shows the interior description and sends every keystroke to
        // onDescriptionChanged. The new text only appears once the view model publishes updated
        // contents.
        TextArea(bodyContent = RentalContractCarInteriorActivityCommentSectionClosure(contents, this))
    }

    @Composable
    private fun DeleteButton() {
        // The when covers both Mode values. A new mode would have to be handled here.
        when (viewModel.args.mode) {
            RentalContractCarInteriorScreenArgs.Mode.NEW -> {
                // Nothing to do
            }
            RentalContractCarInteriorScreenArgs.Mode.EDIT -> {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing3))

                SecondaryMediumButton(
                    onClick = {
                        viewModel.onDelete()
                    },
                    text = L10n.Shared.delete,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing2,
                        ),
                )
            }
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first. This method then reacts only to its own request
        // code and ignores any other.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the select picture flow
            309 -> {
                when (resultCode) {
                    // Cancelling the picker leaves the picture list unchanged and tells the view
                    // model nothing.
                    Activity.RESULT_CANCELED -> {}
                    Activity.RESULT_OK -> {
                        val resultString = data?.getStringExtra("EXTRA_RESULT")
                        // A successful result without the EXTRA_RESULT string throws
                        // IllegalArgumentException here instead of passing null onward.
                        requireNotNull(resultString)

                        // Jackson's Kotlin readValue infers the target class from the declared
                        // type SelectPictureFlowScreenResult and decodes the JSON string into it.
                        val result: SelectPictureFlowScreenResult = objectMapper.readValue(
                            resultString
                        )

                        viewModel.onAddPictureSucceeded(result.pictureFilePath)
                    }
                    else -> {
                        // Any result code other than OK or CANCELED is treated as a failed add.
                        viewModel.onAddPictureFailed()
                    }
                }
            }
        }
    }
}
