package dk.talromex.screens.composables.bottomsheets

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.ComposedModifierKt as cx2
import androidx.compose.runtime.Composer as dx2
import androidx.compose.foundation.ImageKt as g06
import androidx.compose.ui.graphics.BlendModeColorFilter as gx0
import androidx.compose.runtime.Updater as jrd
import androidx.compose.ui.Modifier as ke8
import androidx.compose.ui.res.PainterResources_androidKt as p89
import androidx.compose.foundation.layout.Arrangement as pa0
import androidx.compose.runtime.ComposablesKt as qi9
import androidx.compose.ui.Alignment as qk
import androidx.compose.foundation.layout.ColumnKt as r92
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.ui.node.ComposeUiNode as vw2

internal object `ComposableSingletons$ScreenModalBottomSheetTopBarKt` {
    // Close icon tinted with the gray foreground colour
    internal val `lambda$_1767919642`: Function2<dx2, Int, Unit> =
        se2(-1767919642, false) { composer: dx2, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The painter is resolved from the close asset's drawable id on every pass that is
                // not skipped.
                val painter = p89.a(composer, Assets.Navigation.TopBar.close.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
                // No content description is passed, so the icon itself is not announced for
                // accessibility.
                g06.a(painter, null, null, null, null, 0.0f, gx0(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.w()
            }
        }

    /**
     * Top bar with a title and a no-op close action.
     */
    internal val `lambda$_1034130366`: Function2<dx2, Int, Unit> =
        se2(-1034130366, false) { composer: dx2, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The no-op close lambda is stored in the composer on first use and read back
                // later, so the top bar sees the same instance and can skip.
                var onClose = composer.f()
                if (onClose === dx2.a.a) {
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
    internal val `lambda$1885508986`: Function2<dx2, Int, Unit> =
        se2(1885508986, false) { composer: dx2, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                var onClose = composer.f()
                if (onClose === dx2.a.a) {
                    onClose = {}
                    composer.E(onClose)
                }
                ScreenModalBottomSheetTopBar("Title", onClose as () -> Unit, composer, 54)
            } else {
                composer.w()
            }
        }

    // Top bar without a title, laid out inside a column node
    internal val `lambda$591070254`: Function2<dx2, Int, Unit> =
        se2(591070254, false) { composer: dx2, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // Column measure policy built from the vertical arrangement and horizontal
                // alignment given here.
                val measurePolicy = r92.a(pa0.c, qk.a.m, composer, 0)
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.A()
                val modifier = cx2.c(composer, ke8.a.q)
                val nodeFactory = vw2.a.b_3
                // Checks the applier before any node is emitted into the column.
                if (composer.t() == null) {
                    qi9.b()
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
                jrd.c(composer, vw2.a.f_3, measurePolicy)
                jrd.c(composer, vw2.a.e_3, localMap)
                jrd.c(composer, vw2.a.g, compositeKeyHash)
                jrd.b(composer, vw2.a.h)
                jrd.c(composer, vw2.a.d_3, modifier)
                var onClose = composer.f()
                if (onClose === dx2.a.a) {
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
    internal val `lambda$_1113196745`: Function2<dx2, Int, Unit> =
        se2(-1113196745, false) { composer: dx2, changed: Int ->
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // Passing null as the close action leaves the bar with nothing to run on close.
                ScreenModalBottomSheetTopBar("Title", null, composer, 54)
            } else {
                composer.w()
            }
        }
}
