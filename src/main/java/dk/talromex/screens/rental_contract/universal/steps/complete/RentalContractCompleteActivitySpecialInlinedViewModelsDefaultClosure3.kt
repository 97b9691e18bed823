/*
 * Builds CreationExtras for view-model creation by calling the optional producer first. The
 * activity's defaultViewModelCreationExtras are used when the producer is absent or returns null.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractCompleteActivitySpecialInlinedViewModelsDefaultClosure3(factoryProducer: (() -> CreationExtras?)?, activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)?
    private val activity: ComponentActivity

    init {
        this.extrasProducer = factoryProducer
        this.activity = activity
    }

    override fun invoke(): CreationExtras {
        // Runs on every invoke, so the producer is called again each time.
        var factoryPromise = extrasProducer?.invoke()
        return if (factoryPromise != null) factoryPromise else activity.defaultViewModelCreationExtras
    }
}
