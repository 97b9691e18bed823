/*
 * Renders the damage review step of a rental contract as a Compose screen and forwards user
 * actions to an activity-scoped view model. The same list scroll state is passed to both the top
 * bar and the content, so they share one scroll position. The bottom button's label depends on
 * whether any damages have been submitted. A modal bottom sheet shows paragraph content and opens
 * tapped links in a web view. Existing-damage cells open a dropdown menu when they have pictures
 * and otherwise open the description, while submitted-damage cells send their clicks straight to
 * the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

class RentalContractReviewDamageActivity : Hilt_RentalContractReviewDamageActivity<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents, RentalContractReviewDamageViewModel>() {
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * outlives configuration changes.
     */
    override val viewModel by viewModels<RentalContractReviewDamageViewModel>()
    override val argsClass: Class<RentalContractReviewDamageScreenArgs> = RentalContractReviewDamageScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions and handed to both the top bar and the content, so they
        // work from one scroll state.
        val lazyListState: LazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // The bottom button reads "next" when at least one damage has been submitted and offers
        // the no-damages action otherwise: with zero submitted damages the user sees the
        // no-damages label, and with two they see "next".
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = RentalContractReviewDamageActivityScreenViewClosure(lazyListState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = RentalContractReviewDamageActivityScreenViewClosure2x1(this@RentalContractReviewDamageActivity),
                    buttonText = if (contents.rentalContractReviewDamage.submitted.isNotEmpty()) L10n.Shared.next else L10n.Rental.Contract.Steps.ReviewDamage.actionNoDamages,
                    topContent = RentalContractReviewDamageActivityScreenViewClosure2x2(contents),
                )
            },
            content = RentalContractReviewDamageActivityScreenViewClosure3(lazyListState, this),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        bottomSheetContent: RentalContractReviewDamageScreenContents.BottomSheetContent?,
    ) {
        // With skipPartiallyExpanded set, the sheet moves straight between hidden and fully
        // expanded and never rests half-open.
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // A null content draws nothing here, and the effect below hides the sheet in that case.
        when (bottomSheetContent) {
            is RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems -> {
                // Dismissal is reported to the view model, and a tapped paragraph link opens a web
                // view screen with that URL and an empty title.
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.title,
                    paragraphs = bottomSheetContent.paragraphs,
                    onParagraphAction = { url ->
                        navigate(
                            ScreenNavigation.Start(
                                SimpleTalroMexWebViewScreenArgs(
                                    title = "",
                                    url = url,
                                )
                            )
                        )
                    }
                )
            }

            null -> Unit
        }
        // Keep the sheet's visibility in sync with whether there is content to show
        LaunchedEffect(key1 = bottomSheetContent) {
            // The effect restarts whenever the content value changes, so show() runs again even
            // when one non-null content replaces another, and the suspending show and hide calls
            // run in the effect's coroutine.
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    @Composable
    internal fun ExistingDamageCell(
        existing: RentalContractReviewDamage.Existing,
    ) {
        // The same device zone is used for both the conversion and the formatting, so the shown
        // date is in the device's local time.
        val defaultTimeZoneId = ZoneId.systemDefault()
        val formattedDate = existing.dateTime.toLocalizedDateTime(timeZone = defaultTimeZoneId).toBackendDate()
            .toPresentationString(
                timeZone = defaultTimeZoneId,
                formattingSize = FormattingSize.SMALL,
            )
        val picturesCount = existing.pictures.count()
        // Subtitle example: no pictures gives only the date, one picture adds " • " and the
        // singular image text built from "1", and three pictures add the plural text built from
        // "3".
        val subTitle = formattedDate + when {
            picturesCount == 0 -> ""
            picturesCount == 1 -> " • ${L10n.RentalAd.Edit.Damage.Image.singular(picturesCount.toString())}"
            else -> " • ${L10n.RentalAd.Edit.Damage.Image.plural(picturesCount.toString())}"
        }
        // Remembered so that the menu's open state survives recomposition, and it starts closed.
        val showDropDownMenu = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        ) {
            // The first picture serves as the thumbnail, and it is null when the damage has no
            // pictures.
            DamageCell(
                imageUrl = existing.pictures.firstOrNull(),
                title = existing.description,
                subTitle = subTitle,
                onClick = {
                    if (picturesCount >= 1) {
                        showDropDownMenu.value = true
                    } else {
                        viewModel.onExistingReadDescriptionClicked(existing = existing)
                    }
                },
            )
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
            ) {
                // The menu is anchored to the cell's top-end corner, and its dismiss callback is
                // remembered so the same instance is kept across recompositions. The menu content
                // receives the picture count, the activity, the damage and the menu state.
                DropdownMenu(
                    expanded = showDropDownMenu.value,
                    onDismissRequest = remember { RentalContractReviewDamageActivityExistingDamageCellClosure1x2x1x1(showDropDownMenu) },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                    content = RentalContractReviewDamageActivityExistingDamageCellClosure1x2x2(picturesCount, this@RentalContractReviewDamageActivity, existing, showDropDownMenu),
                )
            }
        }
    }

    @Composable
    internal fun SubmittedDamageCell(
        submitted: RentalContractReviewDamage.Submitted,
    ) {
        // Submitted damages show no subtitle, and a tap passes the submitted item unchanged to the
        // view model.
        DamageCell(
            imageUrl = submitted.pictures.firstOrNull(),
            title = submitted.description,
            subTitle = null,
            onClick = {
                viewModel.onSubmittedClicked(submitted = submitted)
            },
        )
    }
}
