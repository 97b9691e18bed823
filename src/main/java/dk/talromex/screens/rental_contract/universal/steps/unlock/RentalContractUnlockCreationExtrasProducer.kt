/*
 * Supplies CreationExtras for a view model lookup. It returns what the optional extras producer
 * gives, and falls back to the activity's default creation extras when that producer is missing or
 * returns null.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class RentalContractUnlockCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return this.viewModels.defaultViewModelCreationExtras
    }
}
