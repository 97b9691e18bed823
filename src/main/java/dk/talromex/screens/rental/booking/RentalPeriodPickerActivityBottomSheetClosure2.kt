/*
 * Forwards a picked LocalTime to onTimeChanged on the bound receiver. The receiver is cast to
 * RentalPeriodPickerViewModel, so binding any other object throws ClassCastException.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalPeriodPickerActivityBottomSheetClosure2(receiver: Any) : FunctionReferenceImpl(1, receiver, RentalPeriodPickerViewModel::class.java, "onTimeChanged", "onTimeChanged(Ljava/time/LocalTime;)V", 0), Function1<LocalTime, Any?> {
	override fun invoke(time: LocalTime) {
		(this.receiver as RentalPeriodPickerViewModel).onTimeChanged(time)
	}
}
