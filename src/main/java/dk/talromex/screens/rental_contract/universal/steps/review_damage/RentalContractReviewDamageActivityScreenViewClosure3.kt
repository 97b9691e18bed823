/*
 * Builds the scrollable body of the damage review step from the screen's current contents, then
 * composes two bottom sheets after it. The list runs in a fixed order: an illustration, one cell
 * per submitted damage, a report button, the existing damage title, then either the existing
 * damage cells or a single placeholder, and finally a spacer. Cells and sheets are drawn by
 * methods on the activity, so this class only decides order, keys and labels. The caller owns the
 * list state, which is what keeps the scroll position. The factory at the bottom turns a body
 * object into the composable lambda the scaffold expects.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import dk.talromex.utils.L10n

// Scaffold content of the review damage screen: damage list plus its bottom sheets.
internal class RentalContractReviewDamageActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalContractReviewDamageActivity,
) {
    /**
     * Runs on every composition with the latest state, so each list and label below reflects the
     * contents at that moment.
     */
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractReviewDamageScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so the plain colour also fills the inset area under the
        // scaffold bars, not only the padded content.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxHeight()
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Fixed string keys keep each single row's identity stable while damage rows come and
            // go, and contentType lets compositions of the same kind be reused.
            item(key = "illustration_text_cell", contentType = "illustration_text_cell") {
                IllustrationTextCell(
                    Assets.Rental.Contract.reviewDamage,
                    null,
                    L10n.Rental.Contract.Steps.ReviewDamage.Illustration.description,
                )
            }

            // Key and content type come from function objects rather than inline lambdas; the keys
            // they produce must be unique across the whole list, or LazyColumn fails at runtime.
            items(
                items = contents.rentalContractReviewDamage.submitted,
                key = RentalContractReviewDamageActivityScreenViewClosure3x1x1,
                contentType = RentalContractReviewDamageActivityScreenViewClosure3x1x2,
            ) { item ->
                activity.SubmittedDamageCell(item)
            }

            item(key = "report_damage_button", contentType = "button2") {
                // The label depends only on the submitted list: empty shows reportDamage, and one
                // or more entries show reportMoreDamage.
                SecondaryMediumButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing2,
                        ),
                    text = if (contents.rentalContractReviewDamage.submitted.isNotEmpty()) {
                        L10n.Rental.Contract.Steps.ReviewDamage.Document.reportMoreDamage
                    } else {
                        L10n.Rental.Contract.Steps.ReviewDamage.Document.reportDamage
                    },
                    onClick = RentalContractReviewDamageActivityScreenViewClosure3x1x4x1(activity),
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }

            item(key = "existing_damage_section_title", contentType = "section_title") {
                SectionTitle(title = L10n.Rental.Contract.Steps.ReviewDamage.ExistingDamage.title)
            }

            // With no existing damage, one text cell stands in, so the section title never appears
            // without content beneath it.
            if (contents.rentalContractReviewDamage.existing.isNotEmpty()) {
                items(
                    items = contents.rentalContractReviewDamage.existing,
                    key = { "existing_damage_${it.id}" },
                    contentType = { "existing_damage_cell" },
                ) {
                    activity.ExistingDamageCell(it)
                }
            } else {
                item(
                    key = "no_existing_damage",
                    contentType = "text_cell",
                ) {
                    TextCell(L10n.Rental.Contract.Steps.ReviewDamage.Existing.noExistingDamages)
                }
            }

            // Gives the last row room at the bottom of the scrolled list.
            item(key = "bottom_spacing", contentType = "spacer") {
                Spacer(Modifier.height(SpacingTokens.spacing5))
            }
        }

        // Both sheets are composed after the list in the same scope, so they draw on top of it,
        // and each is given only its own slice of contents.
        activity.SupportPhoneBlockerTextBottomSheet(
            blocker = contents.supportPhoneBlocker,
        )

        activity.BottomSheet(
            bottomSheetContent = contents.bottomSheetContent,
        )
    }
}

/**
 * The body is created once per call, and the returned lambda forwards the scaffold's three
 * arguments to it unchanged.
 */
internal fun RentalContractReviewDamageActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalContractReviewDamageActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractReviewDamageScreenContents>,) -> Unit {
    val body = RentalContractReviewDamageActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
