/*
 * Provides one shared top-bar title lambda that shows the localized account email string. Its
 * function adds a scope-changed bit to the caller's flags and draws through TopAppBarTitle only if
 * the composer agrees.
 */
package dk.talromex.screens.account

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TopAppBarTitleScope as TitleSlotScope
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import kotlin.Unit

object `ComposableSingletons$AccountEmailActivityKt` {

    internal val `lambda$_805214006`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-805214006, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            emailTopBarTitle(scope, composer, changed)
        })

    private fun emailTopBarTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // Record whether the scope itself changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skipped only when the scope is unchanged (2) and bit 4 is set with bit 0 clear: flags of
        // 16 plus an unchanged scope give 18.
        if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
            TopAppBarTitle(scope, L10n.Account.email, null, null, composer, dirty and 0xe, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }
}
