package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the creation extras for the activity's view model, falling back to the activity's defaults.
class DateAndTimePickerActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Takes no arguments and reads the extras again on each call, so no result is kept between
     * calls.
     */
    public override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back to the activity's
        // default extras, so the result is never null.
        return (extrasProducer?.invoke()) ?: owner.defaultViewModelCreationExtras
    }
}
