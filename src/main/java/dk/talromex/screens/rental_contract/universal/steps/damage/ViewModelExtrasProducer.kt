/*
 * Produces a view model's creation extras from an optional extras producer, falling back to the
 * activity's defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val componentActivity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back here, so invoke never
        // returns null.
        return extras ?: componentActivity.defaultViewModelCreationExtras
    }
}
