package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.Measurer as RawResponse
import androidx.constraintlayout.compose.setDesignInfoProvider as setLayoutMeasurer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure (
	private val measurer: RawResponse,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.setLayoutMeasurer(measurer)
	}
}
