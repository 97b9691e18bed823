package dk.talromex.screens.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given producer replaces the activity's default extras entirely; the two are never merged.
 */
internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields none.
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
