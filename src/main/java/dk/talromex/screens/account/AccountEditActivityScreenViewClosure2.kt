/*
 * Builds the scrollable body of the account edit screen: a column of standalone cells for the
 * profile, the optional subscription and keyless subscription, email, password, notification
 * preferences and closing the account, then the activity's bottom sheet.
 * AccountEditActivityScreenViewClosure2 wraps a body object that holds the scroll state and
 * activity into a composable lambda taking the scaffold scope, inner padding and the screen state
 * with its contents. Each cell's click handler is built from the activity, so every tap is handed
 * back to it. The optional cells and the bottom sheet are driven by the contents.
 */
package dk.talromex.screens.account

import androidx.compose.ui.Modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.BoxScope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

/**
 * Holds the scroll state and activity, so every call of the lambda returned below draws with the
 * same scroll state and hands clicks to the same activity.
 */
internal class AccountEditActivityScreenViewClosure2Body(
    private val scrollState: ScrollState,
    private val activity: AccountEditActivity,
) {

    /**
     * Draws the cells in a fixed order. Because each subscription cell is skipped when its value
     * is null, the column holds five to seven cells.
     */
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<AccountEditScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // The modifier order matters. The background is applied before the padding, so it also
        // fills the area under the scaffold's bars. The padding is applied before verticalScroll,
        // so it stays outside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x1(activity),
                leadingContent = { AccountEditIcon(Assets.Account.account) },
                content = { Title(L10n.Account.editProfile) },
            )

            // Subscription cells are only shown when the account has the matching subscription.
            val subscription = contents.accountEdit.subscription
            // Reading the value into a local val lets the smart cast hand the non-null
            // subscription to the content builder.
            if (subscription != null) {
                Cell(
                    Cell.Style.Standalone(),
                    onClick = AccountEditActivityScreenViewClosure2x1x2(activity),
                    leadingContent = { AccountEditIcon(Assets.Account.subscription) },
                    content = AccountEditActivityScreenViewClosure2x1x3(subscription),
                )
            }

            val keylessSubscription = contents.accountEdit.keylessSubscription
            // When both subscriptions are null, the email cell directly follows the profile cell.
            if (keylessSubscription != null) {
                Cell(
                    Cell.Style.Standalone(),
                    onClick = AccountEditActivityScreenViewClosure2x1x4(activity),
                    leadingContent = { AccountEditIcon(Assets.Account.keyless) },
                    content = AccountEditActivityScreenViewClosure2x1x5(keylessSubscription),
                )
            }

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x6(activity),
                leadingContent = { AccountEditIcon(Assets.Account.envelope) },
                content = { Title(L10n.Account.email) },
            )

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x7(activity),
                leadingContent = { AccountEditIcon(Assets.Account.privacyPolicy) },
                content = { Title(L10n.Account.password) },
            )

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x8(activity),
                leadingContent = { AccountEditIcon(Assets.Account.rideAlerts) },
                content = { Title(L10n.Settings.NotificationPreferences.Manage.title) },
            )

            // Sets the close-account cell apart from the cells above it.
            Spacer(Modifier.height(SpacingTokens.spacing5))

            // Overrides the icon's default gray tint and the title colour with red, marking this
            // as the destructive action.
            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x9(activity),
                leadingContent = { AccountEditIcon(Assets.Account.trash, tint = TalroMexTheme.colors.foregroundRed60) },
                content = { Title(L10n.Account.close, color = TalroMexTheme.colors.foregroundRed60) },
            )
        }
        // Called after the Column rather than inside it, so the sheet is not part of the padded,
        // scrolling content.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

/**
 * A cell's leading icon on the account edit screen, tinted like the screen's other icons.
 */
@Composable
private fun AccountEditIcon(asset: Asset, contentDescription: String? = null, tint: Color = TalroMexTheme.colors.foregroundGray100) =
    Image(painterResource(asset.drawableResId), contentDescription, colorFilter = ColorFilter.tint(tint))

/**
 * Each call creates a new body. The returned lambda passes its three arguments unchanged to that
 * body's invoke.
 */
internal fun AccountEditActivityScreenViewClosure2(scrollState: ScrollState, activity: AccountEditActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<AccountEditScreenContents>) -> Unit {
    val body = AccountEditActivityScreenViewClosure2Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
