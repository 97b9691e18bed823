/*
 * Function object that supplies CreationExtras for creating a ViewModel. It uses the optional
 * caller-supplied producer when one was passed.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = this.extrasProducer
        val extras: CreationExtras? =
            producer?.invoke()
        // When no producer was passed, the activity's defaultViewModelCreationExtras are returned
        // instead.
        return extras ?: this.thisViewModels.defaultViewModelCreationExtras
    }
}
