package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalSearchResultsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer is given.
    override fun invoke(): CreationExtras {
        // A non-null producer replaces the defaults entirely; nothing from the activity's default
        // extras is merged in.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
