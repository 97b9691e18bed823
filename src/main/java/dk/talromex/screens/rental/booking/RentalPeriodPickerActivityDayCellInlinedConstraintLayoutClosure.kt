package dk.talromex.screens.rental.booking

import constraintlayout.RawResponse
import constraintlayout.setLayoutMeasurer
import kotlin.jvm.internal.Lambda
import semantics.SemanticsPropertyReceiver

class RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure (
	private val measurer: RawResponse,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.setLayoutMeasurer(measurer)
	}
}
