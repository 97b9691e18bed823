/*
 * Renders the account screen's scrollable content from an AccountScreenContents value. It shows a
 * header with the user's picture and name, a rounded card of account rows, help and about rows, an
 * optional ridesharing row, a version line and a logout row guarded by a confirmation dialog.
 * AccountActivityScreenViewClosure2 builds one AccountActivityScreenViewClosure2Body from a scroll
 * state and the activity, and returns a lambda that forwards the scaffold arguments to the body's
 * invoke. Header and row clicks go to handler objects built from the activity, the contents or the
 * dialog state. Which optional rows appear depends on flags in the contents, and dialog visibility
 * lives in one remembered MutableState passed to the logout row and the dialog.
 */
package dk.talromex.screens.account

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.talromex.BuildConfig
import dk.talromex.utils.L10n

/**
 * Holds the scroll state and the activity for as long as the lambda returned by
 * AccountActivityScreenViewClosure2 lives; both are private vals, so every invocation of that
 * lambda composes against the same two instances.
 */
internal class AccountActivityScreenViewClosure2Body(
        private val scrollState: ScrollState,
        private val activity: AccountActivity
) {
    /**
     * Lays out one outer scrolling column and, after it, the activity's bottom sheet; because the
     * same ScrollState instance is reused, the scroll position survives recompositions of this
     * body.
     */
    @Composable
    operator fun invoke(
            scaffoldScope: BoxScope,
            innerPaddingModifier: PaddingValues,
            screenStateWithContents: ScreenState.ScreenStateWithContents<AccountScreenContents>
    ) {
        // Every section below reads from this single contents value, so rows appear or disappear
        // only when a new screen state with different contents is passed in.
        val contents: AccountScreenContents = screenStateWithContents.contents
        // Modifier order matters here: the background comes before the padding so it also fills
        // the inset area, and the padding sits outside verticalScroll so the insets stay fixed
        // while the content scrolls inside them.
        Column(
                modifier =
                        Modifier.background(TalroMexTheme.colors.backgroundPlain)
                                .padding(innerPaddingModifier)
                                .verticalScroll(scrollState)
        ) {
            // The red-tinted header block holds the avatar, the name and the card of account rows;
            // only top and horizontal padding are set, so the card sits against the block's bottom
            // edge.
            Column(
                    modifier =
                            Modifier.background(TalroMexTheme.colors.backgroundRed20)
                                    .padding(top = SpacingTokens.spacing4)
                                    .padding(horizontal = SpacingTokens.spacing4)
            ) {
                // Makes the whole header, artwork, picture and name, one tap target; the
                // interaction source is remembered so one instance survives recompositions, and
                // the unbounded ripple is not clipped to the column's bounds.
                Column(
                        modifier =
                                Modifier.background(Color.Transparent)
                                        .fillMaxWidth()
                                        .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(bounded = false),
                                                onClick = AccountActivityScreenViewClosure2x1x1x2(activity)
                                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The profile picture is layered between a background and a foreground artwork
                    Box(contentAlignment = Alignment.TopCenter) {
                        // Declared first in the Box, so it is drawn underneath the picture and the
                        // foreground artwork; FillWidth scales it to the header's full width.
                        Image(
                                painter = painterResource(Assets.UI.Account.avatarBackground.drawableResId),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                        )
                        // Coil loads the picture from the user's URL; the plain background color
                        // fills the circle while loading, and the Assets.Avatar.Rounded.w48
                        // drawable is shown if the request fails. Clip comes before border, so the
                        // 2 dp border follows the same circle the image is cropped to, and Crop
                        // fills the 80 by 80 dp square before that clip.
                        AsyncImage(
                                model =
                                        ImageRequest.Builder(LocalContext.current)
                                                .data(contents.accountDetails.user.pictureUrl)
                                                .error(Assets.Avatar.Rounded.w48.drawableResId)
                                                .placeholder(
                                                        ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())
                                                )
                                                .build(),
                                contentDescription = contents.accountDetails.user.fullName,
                                modifier =
                                        Modifier.size(80.dp, 80.dp)
                                                .clip(TalroMexTheme.shapes.circle)
                                                .border(
                                                        2.dp,
                                                        TalroMexTheme.colors.backgroundPlain,
                                                        TalroMexTheme.shapes.circle
                                                ),
                                contentScale = ContentScale.Crop
                        )
                        // Declared last, so it is drawn on top of both the background artwork and
                        // the picture.
                        Image(
                                painter = painterResource(Assets.UI.Account.avatarForeground.drawableResId),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                        )
                    }
                    // The same fullName field is shown here and used as the picture's content
                    // description, so screen readers and the visible label match.
                    Text(
                            text = contents.accountDetails.user.fullName,
                            modifier = Modifier.padding(SpacingTokens.spacing2),
                            style = TalroMexTheme.typography.titleMBrand
                    )
                }
                Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
                // Rounded card of account rows: clip is applied before background so the plain
                // background takes the outer shape instead of a rectangle.
                Column(
                        modifier =
                                Modifier.clip(TalroMexTheme.shapes.outer)
                                        .background(TalroMexTheme.colors.backgroundPlain)
                                        .padding(vertical = SpacingTokens.spacing2)
                ) {
                    // Read into a local val so the null check on the next line smart-casts it and
                    // the notice content receives the same checked value.
                    val approvalNotice = contents.accountDetails.user.approvalNotice
                    // The notice row and its divider appear only when both conditions hold; a
                    // notice outside rental mode, or rental mode with no notice, shows neither.
                    if (approvalNotice != null && contents.mode == UserTabsMode.RENTAL) {
                        Cell(
                                onClick = AccountActivityScreenViewClosure2x1x1x4x1(activity),
                                style =
                                        Cell.Style.Standalone(
                                                TalroMexTheme.colors.backgroundYellow10
                                        ),
                                content = AccountActivityScreenViewClosure2x1x1x4x2(approvalNotice)
                        )
                        Divider(modifier = Modifier.padding(vertical = SpacingTokens.spacing2))
                    }
                    // The account and payments rows are unconditional inside the card, each with a
                    // gray-tinted icon and a fixed L10n title.
                    Cell(
                            onClick = AccountActivityScreenViewClosure2x1x1x4x3(activity),
                            style = Cell.Style.Standalone(),
                            leadingContent = {
                                Image(painterResource(Assets.Account.account.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                            },
                            content = { Title(text = L10n.Account.title) }
                    )
                    Cell(
                            onClick = AccountActivityScreenViewClosure2x1x1x4x4(activity),
                            style = Cell.Style.Standalone(),
                            leadingContent = {
                                Image(painterResource(Assets.Account.payments.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                            },
                            content = { Title(text = L10n.Account.paymentsTitle) }
                    )
                    Divider(modifier = Modifier.padding(vertical = SpacingTokens.spacing2))
                    // Unlike its neighbours, this row's title comes from a content object given
                    // the whole contents, rather than from a fixed L10n string.
                    Cell(
                            onClick = AccountActivityScreenViewClosure2x1x1x4x5(activity),
                            style = Cell.Style.Standalone(),
                            leadingContent = {
                                Image(painterResource(Assets.Account.earnPoints.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                            },
                            content = AccountActivityScreenViewClosure2x1x1x4x6(contents)
                    )
                    // The internal-features row and its divider appear only when the contents set
                    // this flag; its title is a literal, and it shares the yellow background used
                    // by the approval notice.
                    if (contents.showInternalFeatures) {
                        Divider(modifier = Modifier.padding(vertical = SpacingTokens.spacing2))
                        Cell(
                                onClick = AccountActivityScreenViewClosure2x1x1x4x7(activity),
                                style =
                                        Cell.Style.Standalone(
                                                TalroMexTheme.colors.backgroundYellow10
                                        ),
                                leadingContent = {
                                    Image(painterResource(Assets.Account.internal.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                                },
                                content = { Title(text = "Internal features", color = TalroMexTheme.colors.foregroundGray100) }
                        )
                    }
                }
            }
            // Full-width artwork placed after the red header block, separating it from the help
            // and about rows below.
            Image(
                    painter = painterResource(Assets.UI.Account.separator.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
            )
            // The help and about rows sit on the outer column's plain background, outside the
            // rounded card.
            Cell(
                    onClick = AccountActivityScreenViewClosure2x1x2(activity),
                    style = Cell.Style.Standalone(),
                    leadingContent = {
                        Image(painterResource(Assets.Account.help.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                    },
                    content = { Title(text = L10n.Account.help) }
            )
            Cell(
                    onClick = AccountActivityScreenViewClosure2x1x3(activity),
                    style = Cell.Style.Standalone(),
                    leadingContent = {
                        Image(painterResource(Assets.Account.legal.drawableResId), null, colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100))
                    },
                    content = { Title(text = L10n.Account.about) }
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
            // The ridesharing row and the spacer after it are composed only when the user's flag
            // is set; otherwise the version cell follows the single spacer below the about row.
            if (contents.accountDetails.user.showRidesharing) {
                Cell(
                        onClick = AccountActivityScreenViewClosure2x1x4(activity),
                        style = Cell.Style.Standalone(),
                        leadingContent = {
                            AsyncImage(
                                    model = Assets.UI.Account.Rounded.carToRideshare.drawableResId,
                                    contentDescription = null
                            )
                        },
                        content = AccountActivityScreenViewClosure2x1x5(contents)
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
            }
            // This cell has no click handler; it shows the app's version.
            Cell(
                    style = Cell.Style.Standalone(),
                    content = { Text(text = L10n.Account.version("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"), modifier = Modifier.fillMaxWidth(), style = SubtitleDefaults.style.copy(textAlign = TextAlign.Center)) }
            )
            // Remembered in this composition and starting false, this state is passed to the
            // logout cell content, the dialog's dismiss handler and both dialog buttons; because
            // it uses remember rather than a saveable variant, it resets to false if the
            // composition is recreated.
            val showLogoutConfirmationDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
            // The logout row has no onClick of its own; only its content object receives the
            // dialog state.
            Cell(
                    style = Cell.Style.Standalone(),
                    content = AccountActivityScreenViewClosure2x1x6(showLogoutConfirmationDialog)
            )
            // The dialog is composed only while the state is true, so setting it back to false
            // removes the dialog on the next recomposition.
            if (showLogoutConfirmationDialog.value) {
                // The dismiss handler is remembered without keys, so the first one built is
                // reused; it keeps pointing at the right state because the state object is itself
                // remembered and not replaced. The title is an empty composable, and the confirm
                // button receives both the activity and the state.
                AlertDialog(
                        onDismissRequest =
                                remember { AccountActivityScreenViewClosure2x1x7x1(showLogoutConfirmationDialog) },
                        confirmButton = AccountActivityScreenViewClosure2x1x8(activity, showLogoutConfirmationDialog),
                        dismissButton = LogoutCancelButtonContent(showLogoutConfirmationDialog),
                        title = {},
                        containerColor = TalroMexTheme.colors.backgroundPlain
                )
            }
        }
        // Composed after the scrolling column rather than inside it, so the bottom sheet for
        // contents.bottomSheetContent is not part of the scrolled content.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

/**
 * Returns the composable lambda type the scaffold expects; the body is created once per call of
 * this function, and each invocation of the lambda passes scope, padding and state through
 * unchanged.
 */
internal fun AccountActivityScreenViewClosure2(scrollState: ScrollState, activity: AccountActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<AccountScreenContents>) -> Unit {
    val body = AccountActivityScreenViewClosure2Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
