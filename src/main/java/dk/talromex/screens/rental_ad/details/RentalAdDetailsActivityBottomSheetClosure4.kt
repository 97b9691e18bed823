/*
 * Renders the optional action button under a paragraph-items bottom sheet. The factory wraps a
 * body object in a composable lambda that takes the column scope. The body casts the sheet content
 * and draws nothing when it has no action. Otherwise it draws a full-width blue button whose click
 * first tells the view model the sheet closed and then runs the action's own effect.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.ColumnScope

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs

import androidx.compose.ui.Modifier

internal class RentalAdDetailsActivityBottomSheetClosure4Body(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The content must be ParagraphItems; any other subtype throws ClassCastException here. A
        // null action means no button is drawn at all.
        if ((bottomSheetContent as RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems).action != null) {
            SecondaryMediumButton(
                {
                    // Closing is reported before the action is inspected, so it runs for every
                    // action type, and a Close action does nothing beyond it.
                    activity.viewModel.onBottomSheetClosed();
                    val bottomSheetAction: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action? = bottomSheetContent.action;
                    if (bottomSheetAction !is RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.Close) {
                        if (bottomSheetAction is RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.Keyless) {
                            // Keyless opens the video player on the URL carried by the action.
                            activity.navigate(ScreenNavigation.Start(VideoPlayerScreenArgs((bottomSheetContent.action as RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.Keyless).keylessVideoUrl)));
                        }
                        else {
                            // Any action type not matched here gets only the close call made
                            // above.
                            if (bottomSheetAction is RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.SendMessageMissingRequirementsGetApproved) {
                                activity.viewModel.onSendMessageMissingRequirementsDialogGetApprovedClicked();
                            }
                        }
                    }
                },
                bottomSheetContent.action!!.title,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            );
        }
    }
}

internal fun RentalAdDetailsActivityBottomSheetClosure4(bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent, activity: RentalAdDetailsActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdDetailsActivityBottomSheetClosure4Body(bottomSheetContent, activity)
    return { p1 -> body(p1) }
}
