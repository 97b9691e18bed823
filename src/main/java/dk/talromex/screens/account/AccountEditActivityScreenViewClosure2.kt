package dk.talromex.screens.account

import androidx.compose.ui.Modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import Y.b_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

/**
 * Scaffold content for the account edit screen, invoked with the scope, inner padding and a state
 * that already carries contents.
 */
internal class AccountEditActivityScreenViewClosure2(
    private val scrollState: ScrollState,
    private val activity: AccountEditActivity,
) : @Composable (b_2, PaddingValues, ScreenState.ScreenStateWithContents<AccountEditScreenContents>) -> Unit {

    @Composable
    override fun invoke(
        scaffoldScope: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<AccountEditScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Padding is applied after the background so the plain colour fills behind the scaffold
        // bars, and before verticalScroll so the scrolled area stays inside the padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // Cells render top to bottom in declaration order, so reordering these calls reorders
            // the screen.
            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x1(activity),
                content = `ComposableSingletons$AccountEditActivityKt`.`lambda-2`,
                trailing = `ComposableSingletons$AccountEditActivityKt`.`lambda-3`,
            )

            // Subscription cells are only shown when the account has the matching subscription.
            val subscription = contents.accountEdit.subscription
            // A null subscription omits the cell entirely rather than showing an empty one; the
            // non-null value is passed to the trailing content.
            if (subscription != null) {
                Cell(
                    Cell.Style.Standalone(),
                    onClick = AccountEditActivityScreenViewClosure2x1x2(activity),
                    content = `ComposableSingletons$AccountEditActivityKt`.`lambda-4`,
                    trailing = AccountEditActivityScreenViewClosure2x1x3(subscription),
                )
            }

            val keylessSubscription = contents.accountEdit.keylessSubscription
            // Handled independently of the subscription above, so either, both or neither cell may
            // appear.
            if (keylessSubscription != null) {
                Cell(
                    Cell.Style.Standalone(),
                    onClick = AccountEditActivityScreenViewClosure2x1x4(activity),
                    content = `ComposableSingletons$AccountEditActivityKt`.`lambda-5`,
                    trailing = AccountEditActivityScreenViewClosure2x1x5(keylessSubscription),
                )
            }

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x6(activity),
                content = `ComposableSingletons$AccountEditActivityKt`.`lambda-6`,
                trailing = `ComposableSingletons$AccountEditActivityKt`.`lambda-7`,
            )

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x7(activity),
                content = `ComposableSingletons$AccountEditActivityKt`.`lambda-8`,
                trailing = `ComposableSingletons$AccountEditActivityKt`.`lambda-9`,
            )

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x8(activity),
                content = `ComposableSingletons$AccountEditActivityKt`.`lambda-10`,
                trailing = `ComposableSingletons$AccountEditActivityKt`.`lambda-11`,
            )

            // Separates the last cell from the group above it.
            Spacer(Modifier.height(SpacingTokens.spacing5))

            Cell(
                Cell.Style.Standalone(),
                onClick = AccountEditActivityScreenViewClosure2x1x9(activity),
                content = `ComposableSingletons$AccountEditActivityKt`.`lambda-12`,
                trailing = `ComposableSingletons$AccountEditActivityKt`.`lambda-13`,
            )
        }
        // Called outside the Column so the sheet is not part of the scrolled content; it is
        // invoked on every composition with whatever bottomSheetContent holds.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}
