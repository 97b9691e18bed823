/*
 * Supplies creation extras for building a view model: the given producer's result when a producer
 * is passed, otherwise the activity's default creation extras.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class RentalsAllEditFilterMultiSelectActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
            owner.defaultViewModelCreationExtras
}
