/*
 * Supplies CreationExtras: the result of extrasProducer when one is given, otherwise the
 * activity's defaultViewModelCreationExtras, fetched again on each invoke.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdSearchFilterActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
