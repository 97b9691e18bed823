/*
 * Semantics block for a ConstraintLayout that registers its Measurer as the design info provider,
 * so tooling can read layout information through the semantics tree.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure (
	private val measurer: Measurer,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.setDesignInfoProvider(measurer)
	}
}
