/*
 * Runs the rental contract condition screen: a scaffold with a fixed bottom button, a list of
 * condition photo cells with per-cell dropdown menus, a modal bottom sheet, and handling of
 * results from the photo capture screens. The view model supplies screen state; the composables
 * render it and send user actions back through view model calls, directly or through the closure
 * objects passed to each composable. Photo results come back through handleActivityResult, where
 * the request code selects which photo the result belongs to. The JSON result is parsed and its
 * file path is handed to the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.imePadding
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.presentation.fromRequestCodeToRentalContractConditionPhotoName
import dk.talromex.presentation.isRentalContractConditionPhotoRequestCode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import okhttp3.HttpUrl
import io.ktor.http.Url
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs

@AndroidEntryPoint
class RentalContractConditionActivity :
    Hilt_RentalContractConditionActivity<RentalContractConditionScreenArgs, RentalContractConditionScreenContents, RentalContractConditionViewModel>() {
    override val argsClass = RentalContractConditionScreenArgs::class.java
    override val viewModel: RentalContractConditionViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered once in ScreenView so the same list state object is passed both to the third
        // scaffold closure and to the content closure.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            RentalContractConditionActivityScreenViewClosure,
            RentalContractConditionActivityScreenViewClosure2,
            RentalContractConditionActivityScreenViewClosure3(listState, systemUiController, this),
            { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents> ->
                val contents = screenStateWithContents.contents
                // An exhaustive when used as an expression, so a new Mode value will not compile
                // until it gets a label here; LIST shows the "next" text and PHOTO_FLOW the
                // "start" text.
                val text = when (contents.mode) {
                    RentalContractConditionScreenContents.Mode.LIST -> L10n.Shared.next
                    RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> L10n.Shared.start
                }
                // canProceed is an extension member of RentalContractConditionScreenLogic, so
                // with() brings it into scope for this state; when it is false the button is shown
                // but disabled.
                val canProceed = with(RentalContractConditionScreenLogic) { screenStateWithContents.canProceed }
                FixedButton(
                    RentalContractConditionActivityScreenViewClosure4x1(this@RentalContractConditionActivity),
                    text,
                    startContent = RentalContractConditionActivityScreenViewClosure4x2(contents),
                    enabled = canProceed
                )
            },
            content = RentalContractConditionActivityScreenViewClosure5(listState, this)
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalContractConditionScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded = true means the sheet has no half-open state and moves only
        // between hidden and fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Only ParagraphItems content draws a sheet; for null or any other subtype nothing is
        // drawn here, but the LaunchedEffect below still runs.
        if (content is RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems) {
            TextParagraphsScreenModalBottomSheet(
                { viewModel.onBottomSheetClosed() },
                modalBottomSheetState,
                content.bottomSheetTitle,
                content.paragraphs,
                { url: Url -> navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url))) }
            )
        }
        // Keyed on content, so the effect is cancelled and restarted each time the bottom sheet
        // content changes, including changes to or from null.
        LaunchedEffect(content, RentalContractConditionActivityBottomSheetClosure3(content, modalBottomSheetState))
    }

    @Composable
    internal fun RentalContractConditionPhotoItemCell(rentalContractConditionPhotoItem: RentalContractConditionPhotoItem) {
        Box(modifier = Modifier.fillMaxWidth().wrapContentSize()) {
            // Held per cell with remember, so each cell's menu opens and closes on its own; the
            // flag survives recomposition but is reset when the cell leaves composition.
            val isDropdownMenuExpandedState = remember { mutableStateOf(false) }
            // Photos that already exist open the dropdown menu, missing ones start the camera
            val onClick: (() -> Unit)? = when (rentalContractConditionPhotoItem) {
                is RentalContractConditionPhotoItem.Failed,
                is RentalContractConditionPhotoItem.Processed,
                is RentalContractConditionPhotoItem.Uploaded -> remember {
                    // Wrapped in remember so the same click handler instance is reused across
                    // recompositions while the item stays in one of these three states.
                    RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x1x1(isDropdownMenuExpandedState)
                }

                is RentalContractConditionPhotoItem.Missing -> {
                    { viewModel.onTakePhoto(rentalContractConditionPhotoItem) }
                }

                is RentalContractConditionPhotoItem.Processing,
                is RentalContractConditionPhotoItem.Removing -> null
            }
            // onClick is null while a photo is processing or being removed, and Cell receives that
            // null instead of a handler.
            Cell(
                Cell.Style.Regular(),
                onClick = onClick,
                leadingContent = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x3(rentalContractConditionPhotoItem),
                content = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x4(rentalContractConditionPhotoItem),
                trailingContent = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x5(rentalContractConditionPhotoItem)
            )
            // The menu is anchored in a box aligned to the end of the outer box, so it opens at
            // the cell's trailing edge, shifted by spacing4 horizontally and spacing1 vertically.
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                // One remembered instance serves as the menu's dismiss handler and is passed on to
                // the menu items, so selecting an item can close the same menu.
                val hideDropdownMenu = remember {
                    RentalContractConditionActivityRentalContractConditionPhotoItemCellHideDropdownMenuClosure1x6x1x1(isDropdownMenuExpandedState)
                }
                DropdownMenu(
                    expanded = isDropdownMenuExpandedState.value,
                    onDismissRequest = hideDropdownMenu,
                    offset = DpOffset(SpacingTokens.spacing4, SpacingTokens.spacing1),
                    content = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x6x1(
                        rentalContractConditionPhotoItem,
                        this@RentalContractConditionActivity,
                        hideDropdownMenu
                    )
                )
            }
        }
    }

    /**
     * Each of these menu items builds its click handler from the hide callback, the activity and
     * the photo item, so the closure can close the menu and then act on that photo.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemPreview(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropDownMenu: () -> Unit
    ) {
        DropdownMenuItem(
            text = { Text(text = L10n.RentalContract.Condition.preview) },
            onClick = RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemPreviewClosure(
                hideDropDownMenu,
                this,
                rentalContractConditionPhotoItem
            )
        )
    }

    @Composable
    internal fun RentalContractConditionPhotoDropdownMenuItemRemove(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropDownMenu: () -> Unit
    ) {
        DropdownMenuItem(
            text = { Text(text = L10n.RentalContract.Condition.remove) },
            onClick = RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRemoveClosure(
                hideDropDownMenu,
                this,
                rentalContractConditionPhotoItem
            )
        )
    }

    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetake(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem,
        hideDropDownMenu: () -> Unit
    ) {
        DropdownMenuItem(
            text = { Text(text = L10n.RentalContract.Condition.retake) },
            onClick = RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRetakeClosure(
                hideDropDownMenu,
                this,
                rentalContractConditionPhotoItem
            )
        )
    }

    /**
     * Takes only a Failed item, so the type system allows the retry entry only for photos whose
     * processing failed.
     */
    @Composable
    fun RentalContractConditionPhotoDropdownMenuItemRetry(
        rentalContractConditionPhotoItem: RentalContractConditionPhotoItem.Failed,
        hideDropDownMenu: () -> Unit
    ) {
        DropdownMenuItem(
            text = { Text(text = L10n.RentalContract.Condition.retry) },
            onClick = RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRetryClosure(
                hideDropDownMenu,
                this,
                rentalContractConditionPhotoItem
            )
        )
    }

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base handling runs first, for every request code, before the codes specific to this
        // screen are checked.
        super.handleActivityResult(requestCode, resultCode, data)
        // Both branches call the same view model method, so leaving the photo flow is handled the
        // same way whether it returned RESULT_OK or not.
        if (requestCode == 1708) {
            if (resultCode == RESULT_OK) {
                viewModel.onRentalContractConditionPhotoFlowExited()
            } else {
                viewModel.onRentalContractConditionPhotoFlowExited()
            }
        } else if (requestCode.isRentalContractConditionPhotoRequestCode) {
            if (resultCode == RESULT_OK) {
                val name = requestCode.fromRequestCodeToRentalContractConditionPhotoName
                // requireNotNull throws IllegalArgumentException if an OK result arrives without
                // an intent or without the EXTRA_RESULT string.
                val dataString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                // Jackson's reified readValue deserialises the JSON extra, and malformed JSON
                // throws from this call; only pictureFilePath from the result is passed to the
                // view model.
                val result = objectMapper.readValue<SelectPictureFlowScreenResult>(dataString)
                viewModel.onPhotoTaken(name, result.pictureFilePath)
            } else if (resultCode != RESULT_CANCELED) {
                // Reached only for result codes other than OK and CANCELED; a user cancel is
                // ignored silently, while any other code is logged and reported to the view model
                // as a failure.
                logger.logException(RuntimeException("Error taking rental contract condition picture"))
                viewModel.onPhotoFailure()
            }
        }
    }
}
