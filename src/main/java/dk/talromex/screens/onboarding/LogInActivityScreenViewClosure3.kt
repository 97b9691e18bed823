package dk.talromex.screens.onboarding

import Y.b_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlin.Unit
import kotlin.jvm.functions.Function5

internal class  LogInActivityScreenViewClosure3(private val scrollState: ScrollState,private val activity : LogInActivity) : Function5<b_2, PaddingValues, ScreenState.ScreenStateWithContents<LogInScreenContents>, Composer?, Int, Unit> {

    @Composable
    override fun invoke(
        screenScaffoldScope: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<LogInScreenContents>,
        composer: Composer?,
        changed: Int
    ) {
        var changed = changed
        // Bits 4..6 describe the padding argument and bits 7..9 the screen state; each is filled
        // in by asking the composer only when the caller left it unknown.
        if ((changed and 0x70) == 0) {
            changed = changed or if (composer!!.changed(innerPaddingModifier)) {
                32
            } else {
                16
            }
        }
        if ((changed and 0x380) == 0) {
            changed = changed or if (composer!!.changed(screenStateWithContents)) {
                256
            } else {
                128
            }
        }
        // Skipping requires both tracked arguments to be reported unchanged (mask 0x16d1 matching
        // 1168) and the composer to permit skipping.
        if ((changed and 0x16d1) != 1168 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-877697744, changed, -1, "dk.talromex.screens.onboarding.LogInActivity.ScreenView.<anonymous> (LogInActivity.kt:161)")
            }
            val content = screenStateWithContents.contents
            // Padding is applied before verticalScroll, so the insets stay fixed and only the
            // inner content scrolls.
            val modifier =  Modifier
                .fillMaxWidth()
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(state = scrollState)

            // Column layout with default arrangement and alignment, expanded inline
            composer!!.startReplaceableGroup(-483455358)
            // The measure policy comes from Arrangement.Top and Alignment.Start, matching a plain
            // Column with default arguments.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materialized = materializerOf(modifier)
            // The node can only be built under an applier; any other composer setup fails
            // immediately here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, avoiding redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materialized(SkippableUpdater(composer), composer, 0)
            // Child order defines the on-screen order: title, email, password, forgotten-password
            // link, then error.
            composer.startReplaceableGroup(2058660585)
            SectionTitle(L10n.Login.title, null, null, null, composer, 0, 14)
            TextCell(L10n.Login.email(content.email), null, null, composer, 0, 6)
            activity.PasswordView(content, composer, 64)
            activity.ForgottenPasswordView(composer, 8)
            activity.PasswordErrorView(content, composer, 64)
            // The end calls must mirror the earlier start calls in reverse order, or the
            // composition groups become unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
