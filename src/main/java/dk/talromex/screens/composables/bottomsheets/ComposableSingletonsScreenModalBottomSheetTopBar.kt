package dk.talromex.screens.composables.bottomsheets

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode

internal object `ComposableSingletons$ScreenModalBottomSheetTopBarKt` {
    // Close icon tinted with the gray foreground colour
    internal val `lambda$_1767919642`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1767919642, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The painter is resolved from the close asset's drawable id on every pass that is
                // not skipped.
                val painter = PainterResources_androidKt.a(composer, Assets.Navigation.TopBar.close.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
                // No content description is passed, so the icon itself is not announced for
                // accessibility.
                ImageKt.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.w()
            }
        }

    /**
     * Top bar with a title and a no-op close action.
     */
    internal val `lambda$_1034130366`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1034130366, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The no-op close lambda is stored in the composer on first use and read back
                // later, so the top bar sees the same instance and can skip.
                var onClose = composer.f()
                if (onClose === Composer.a.a) {
                    // Created only when the slot holds the empty marker, that is, on the first
                    // composition of this group.
                    onClose = {}
                    composer.E(onClose)
                }
                ScreenModalBottomSheetTopBar("Title", onClose as () -> Unit, composer, 54)
            } else {
                composer.w()
            }
        }

    /**
     * Same title and no-op close as the lambda above, under its own key so the two groups stay
     * apart.
     */
    internal val `lambda$1885508986`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1885508986, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                var onClose = composer.f()
                if (onClose === Composer.a.a) {
                    onClose = {}
                    composer.E(onClose)
                }
                ScreenModalBottomSheetTopBar("Title", onClose as () -> Unit, composer, 54)
            } else {
                composer.w()
            }
        }

    // Top bar without a title, laid out inside a column node
    internal val `lambda$591070254`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(591070254, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // Column measure policy built from the vertical arrangement and horizontal
                // alignment given here.
                val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.a.m, composer, 0)
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.A()
                val modifier = ComposedModifierKt.c(composer, Modifier.a.q)
                val nodeFactory = ComposeUiNode.a.b_3
                // Checks the applier before any node is emitted into the column.
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                // Inserts a new column node when composing for the first time; otherwise the
                // existing node is reused.
                if (composer.m()) {
                    composer.l(nodeFactory)
                } else {
                    composer.B()
                }
                // Measure policy, locals, hash and modifier are written to the node in this order,
                // every pass, so a reused node picks up new values.
                Updater.c(composer, ComposeUiNode.a.f_3, measurePolicy)
                Updater.c(composer, ComposeUiNode.a.e_3, localMap)
                Updater.c(composer, ComposeUiNode.a.g, compositeKeyHash)
                Updater.b(composer, ComposeUiNode.a.h)
                Updater.c(composer, ComposeUiNode.a.d_3, modifier)
                var onClose = composer.f()
                if (onClose === Composer.a.a) {
                    onClose = {}
                    composer.E(onClose)
                }
                // A null title is passed, so the bar is drawn without a title.
                ScreenModalBottomSheetTopBar(null, onClose as () -> Unit, composer, 54)
                // Closes the node opened above; it must pair with it, or the slot table ends up
                // unbalanced.
                composer.K()
            } else {
                composer.w()
            }
        }

    // Top bar with a title and no close action
    internal val `lambda$_1113196745`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1113196745, false) { composer: Composer, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // Passing null as the close action leaves the bar with nothing to run on close.
                ScreenModalBottomSheetTopBar("Title", null, composer, 54)
            } else {
                composer.w()
            }
        }
}
