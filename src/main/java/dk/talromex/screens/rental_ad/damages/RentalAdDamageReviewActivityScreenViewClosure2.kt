/*
 * Builds the scrollable body of a damage review screen as one LazyColumn, filled from the contents
 * of a loaded screen state. The factory at the end wraps a body object that holds the list state
 * and the activity, and returns a composable lambda that forwards the scaffold's scope, padding
 * and state to it. Items come in a fixed order: an optional roadside assistance section, the
 * existing-damage title and explanation, one cell per damage, an add button, optional
 * report-damage and report-expense groups, and a closing spacer. The report-damage button calls
 * the activity's view model, and the other handlers are closure objects built with the activity.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.components.composables.GroupDefaults
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.review_damage.DamageCell
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

// Scaffold content of the damage review screen: existing damages plus report actions.
internal class RentalAdDamageReviewActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdDamageReviewActivity,
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdDamageReviewScreenContents>
    ) {
        val screenContents = screenStateWithContents.contents
        // Read once before the list builder runs, so every item of the roadside section gets the
        // same border value.
        val outlinedBorder = GroupDefaults.outlinedBorder
        // Background and fillMaxSize come before the padding, so the colour covers the whole area
        // while the items are inset by the scaffold's padding.
        LazyColumn(
            modifier =
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // The roadside section is only emitted when it is present, with no animation, no focus
            // target, a no-op scroll lock and empty server key values.
            screenContents.rentalAdDamages.roadsideAssistance?.let {
                sectionViewItems(
                    section = it,
                    animateChanges = false,
                    focusIdentifier = null,
                    lockUserScroll = {},
                    serverKeyValues = apiScreenServerKeyValuesOf(),
                    outlinedBorder = outlinedBorder,
                    onUpdate = RentalAdDamageReviewActivityScreenViewClosure2x1x1
                )
            }

            // LazyColumn keys must be unique across the whole list, so the keys produced for
            // damage items must never equal these fixed strings.
            item(key = "existing_damage_section_title", contentType = "section_title") {
                SectionTitle(title = L10n.Rental.Contract.Steps.ReviewDamage.Existing.title)
            }

            item(key = "existing_damage_explanation", contentType = "text_cell") {
                TextCell(text = L10n.RentalContract.Damages.Existing.explanation)
            }

            // Taken once per list build and shared by every damage item, so all dates in one pass
            // use the same zone.
            val timeZone = ZoneId.systemDefault()
            items(
                items = screenContents.rentalAdDamages.damages,
                key = RentalAdDamageReviewActivityScreenViewClosure2x1x2,
                contentType = RentalAdDamageReviewActivityScreenViewClosure2x1x3,
            ) { damage ->
                val backendDate = damage.dateTime.toLocalizedDateTime(timeZone).toBackendDate()
                // The damage time is converted to a local date-time and then to a backend date
                // before it is formatted in the small size.
                val date = backendDate.toPresentationString(
                    timeZone = timeZone,
                    formattingSize = FormattingSize.SMALL,
                )
                // For example, a count of 0 leaves only the date, a count of 1 appends " • " and
                // the singular text for "1", and a count of 3 appends the plural text for "3". Any
                // other count, including a negative one, takes the plural branch.
                val subtitle = date + when (val imageCount = damage.pictureCount) {
                    0 -> ""
                    1 -> " • " + L10n.RentalAd.Edit.Damage.Image.singular(imageCount.toString())
                    else -> " • " + L10n.RentalAd.Edit.Damage.Image.plural(imageCount.toString())
                }

                DamageCell(
                    imageUrl = damage.pictureUrl,
                    title = damage.description,
                    subTitle = subtitle,
                    onClick = RentalAdDamageReviewActivityScreenViewClosure2x1x4x1(activity, damage)
                )
            }

            // The add button is always shown, directly after the damage list, whether or not there
            // are any damages.
            item(
                key = "add_damage_button",
                contentType = "button2",
                content = RentalAdDamageReviewActivityScreenViewClosure2x1x5(activity)
            )

            // The heading, explainer and button are emitted together, and only when report-damage
            // data exists. With no such data, none of the three keys appears in the list.
            screenContents.rentalAdDamages.reportDamage?.let { reportDamage ->
                item(key = "report_damage_heading", contentType = "section_title") {
                    SectionTitle(title = reportDamage.heading)
                }

                item(key = "report_damage_explainer", contentType = "text_cell") {
                    TextCell(
                        text = reportDamage.explainer,
                    )
                }

                item(key = "report_damage_button", contentType = "button2") {
                    // The padding is applied after fillMaxWidth, so the button spans the width
                    // minus the horizontal inset.
                    SecondaryMediumButton(
                        onClick = { activity.viewModel.onReportDamageClicked() },
                        text = reportDamage.actionTitle,
                        colors = ButtonDefaults.colors(
                            style = SecondaryButtonStyle.Blue,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                    )
                }
            }

            // Mirrors the report-damage group, but the explainer and button content come from
            // closure objects built from the expense data.
            screenContents.rentalAdDamages.reportExpense?.let { reportExpense ->
                item(key = "report_expense_heading", contentType = "section_title") {
                    SectionTitle(title = reportExpense.heading)
                }

                item(
                    key = "report_expense_explainer",
                    contentType = "text_cell",
                    content = RentalAdDamageReviewActivityScreenViewClosure2x1x10(reportExpense)
                )

                item(
                    key = "report_expense_button",
                    contentType = "button2",
                    content = RentalAdDamageReviewActivityScreenViewClosure2x1x11(reportExpense, activity)
                )
            }

            // A fixed gap after the last item, so the final button does not touch the bottom edge.
            item(key = "bottom_spacing", contentType = "spacer") {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing2))
            }
        }
    }
}

/**
 * The list state is passed in, so the scroll position belongs to the caller and outlives each
 * recomposition of this body.
 */
internal fun RentalAdDamageReviewActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalAdDamageReviewActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdDamageReviewScreenContents>) -> Unit {
    val body = RentalAdDamageReviewActivityScreenViewClosure2Body(lazyListState, activity)
    // The body is created once per factory call. Each invocation of the returned lambda only
    // forwards its three arguments to that body.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
