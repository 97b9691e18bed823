/*
 * Provides one shared top-bar title lambda that shows the localized account password string. Its
 * function adds a scope-changed bit to the caller's flags, then either draws TopAppBarTitle or
 * calls skipGroup.
 */
package dk.talromex.screens.account

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TopAppBarTitleScope as TitleSlotScope
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import kotlin.Unit

object `ComposableSingletons$AccountPasswordActivityKt` {

    internal val `lambda$420792066`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(420792066, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            passwordTopBarTitle(scope, composer, changed)
        })

    private fun passwordTopBarTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // Record whether the scope itself changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Same test as the other top-bar titles: an unchanged scope (bit 2) together with bit 4
        // and a clear bit 0 gives 18 and skips.
        if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
            TopAppBarTitle(scope, L10n.Account.password, null, null, composer, dirty and 0xe, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }
}
