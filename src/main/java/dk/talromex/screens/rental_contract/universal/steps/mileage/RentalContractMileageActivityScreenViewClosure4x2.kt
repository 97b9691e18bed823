package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractMileageActivityScreenViewClosure4x2(private val contents: RentalContractMileageScreenContents) :
    Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        val _composer = composer!!
        // With no changed inputs and skipping allowed, the column is not rebuilt.
        if ((i and 0b1011 xor 0b0010 != 0) || !_composer.s()) {
            if (ComposerKt.I()) ComposerKt.U(
                -1860299831,
                i,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.ScreenView.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:139)"
            )
            // Contents are required here, unlike in the top bar, because the step count and name
            // come from them.
            val step: RentalContractMenuActions.Step = contents.menuActions.step
            // Column holding the step count and the step name
            _composer.e(-483455358)
            val modifier = Modifier
            val measurePolicy = ColumnKt.a(
                Arrangement.f(),
                Alignment.k(),
                _composer,
                0
            )
            _composer.e(-1323940314)
            val compositeKeyHash = ComposablesKt.a(_composer, 0)
            val compositionContext = _composer.E()
            val START_RESTART_GROUP = ComposeUiNode.a()
            val materialize = LayoutKt.b(modifier)
            // The column node can only be emitted into a composer whose applier exists; otherwise
            // this fails early.
            if (_composer.u() !is Applier<*>) {
                ComposablesKt.c()
            }
            _composer.r()
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (_composer.m()) {
                _composer.x(START_RESTART_GROUP)
            } else {
                _composer.H()
            }
            val updater = Updater.a(_composer)
            Updater.c(updater, measurePolicy, ComposeUiNode.c())
            Updater.c(updater, compositionContext, ComposeUiNode.e())
            val SET_RESTART_GROUP = ComposeUiNode.b()
            // The key hash is written on first insert or when it differs, so the node keeps its
            // saved-state identity.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, SET_RESTART_GROUP)
            }
            materialize.invoke(SkippableUpdater.a(SkippableUpdater.b(_composer)), _composer, 0)
            _composer.e(2058660585)
            val columnScope = ColumnScopeInstance
            Subtitle(
                step.count,
                null,
                0L,
                _composer,
                0,
                6
            )
            TextKt.b(
                step.name,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TalroMexTheme.getTypography(_composer, TalroMexTheme.`$stable`)
                    .titleS,
                _composer,
                0,
                0,
                65534
            )
            // The closing calls mirror the groups opened above in reverse order; removing one
            // unbalances the composition.
            _composer.N()
            _composer.P()
            _composer.N()
            _composer.N()
            if (ComposerKt.I()) ComposerKt.T()
            return
        }
        _composer.B()
    }
}
