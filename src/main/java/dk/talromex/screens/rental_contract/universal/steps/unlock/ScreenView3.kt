/*
 * Draws the body of the unlock-extra screen inside a scaffold: a column with the theme's plain
 * background and the scaffold's inner padding, scrolled by the caller's scroll state, holding an
 * inflated view binding filled from the screen contents. Change flags for the padding and the
 * screen state are worked out first, and they may end the call early. After the column closes, the
 * support phone blocker bottom sheet is drawn from the same contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import U.ScrollKt
import androidx.compose.foundation.ScrollState
import W0.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.node.ComposeUiNode
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractUnlockExtraInnerContentsBinding
import dk.talromex.screens.ScreenState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import r0.ComposablesKt
import androidx.compose.runtime.Composer
import r0.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

internal class ScreenView3(
    private val scrollState: ScrollState,
    private val activity: RentalContractUnlockExtraActivity
) : Lambda<Unit>(5), Function5<BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractUnlockExtraScreenContents>, Composer?, Int, Unit> {
    override fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractUnlockExtraScreenContents>,
        composer: Composer?,
        changed: Int
    ) {
        val composer = composer!!
        // Change-tracking bits for the padding and state parameters
        var dirty = changed
        // Bits 4 to 6 of changed belong to the padding; when the caller left them zero, 32 or 16
        // is set depending on the result of R.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.R(innerPaddingModifier)) 32 else 16
        }
        // Bits 7 to 9 belong to the screen state and get 256 or 128 in the same way.
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.R(screenStateWithContents)) 256 else 128
        }
        // 5841 is 1 + 16 + 64 + 128 + 512 + 1024 + 4096 and 1168 is 16 + 128 + 1024, so returning
        // early needs 16, 128 and 1024 set, the other masked bits clear, and s holding; a computed
        // 32 or 256 leaves 16 or 128 unset and falls through.
        if ((dirty and 5841) == 1168 && composer.s()) {
            composer.B()
            return
        }
        if (ComposerKt.I()) {
            ComposerKt.U(
                -1480733334,
                dirty,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity.ScreenView.<anonymous> (RentalContractUnlockExtraActivity.kt:98)"
            )
        }
        // Read once and shared by the binding's update lambda and the bottom sheet.
        val contents = screenStateWithContents.contents
        // The calls wrap in this order, innermost first: theme background, size, the scaffold's
        // inner padding, and last the caller's scroll state.
        val scrollModifier = ScrollKt.f(
            PaddingKt.h(
                SizeKt.f(
                    BackgroundKt.d(
                        Modifier,
                        TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).backgroundPlain, null, 2, null
                    ), 0.0F, 1, null
                ), innerPaddingModifier
            ), this.scrollState, false, null, false, 14, null
        )
        val verticalArrangement: Arrangement.Vertical = Arrangement.b()
        val activity = this.activity
        composer.e(-483455358)
        val measurePolicy: MeasurePolicy = ColumnKt.a(
            verticalArrangement,
            Alignment.k(),
            composer, 6)
        composer.e(-1323940314)
        val compositeKeyHash = ComposablesKt.a(composer, 0)
        val localMap: CompositionLocalMap = composer.E()
        val companion: ComposeUiNode.Companion = ComposeUiNode.Companion
        val factory: Function0<ComposeUiNode> = companion.a()
        val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = LayoutKt.b(scrollModifier)
        if (composer.u() !is Applier<*>) {
            ComposablesKt.c()
        }
        composer.r()
        if (composer.m()) {
            composer.x(factory)
        } else {
            composer.H()
        }
        val updater: Composer = Updater.a(composer)
        Updater.c(updater, measurePolicy, companion.c())
        Updater.c(updater, localMap, companion.e())
        val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = companion.b()
        // The hash is written only when m holds or the recorded value f differs from
        // compositeKeyHash, so an unchanged hash skips the setter.
        if (updater.m() || updater.f() != Integer.valueOf(compositeKeyHash)) {
            updater.I(Integer.valueOf(compositeKeyHash))
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash)
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
        composer.e(2058660585)
        // Scope of the column's content
        val columnScope = ColumnScopeInstance
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ActivityRentalContractUnlockExtraInnerContentsBinding =
            ActivityRentalContractUnlockExtraInnerContentsBinding::inflate
        // Inflates through the referenced inflate function and hands the binding to an update
        // lambda that captures the activity and the contents read above.
        AndroidViewBindingKt.b(
            inflate,
            null,
            `RentalContractUnlockExtraActivity$ScreenView$3$1$2`(activity, contents),
            composer, 0, 2
        )
        // These three N calls match the three e calls opened above, with P between them; keep the
        // counts paired when editing the column.
        composer.N()
        composer.P()
        composer.N()
        composer.N()
        // Drawn after the column's groups close, so the bottom sheet is not a child of the
        // scrolling column; 72 is passed as its change flags.
        this.activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker, composer, 72)
        if (ComposerKt.I()) {
            ComposerKt.T()
        }
    }
}
