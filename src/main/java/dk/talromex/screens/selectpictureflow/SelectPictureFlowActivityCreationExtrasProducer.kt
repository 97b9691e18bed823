/*
 * Supplies creation extras for the activity's view model, using the given producer when there is
 * one and the activity's defaults otherwise.
 */
package dk.talromex.screens.selectpictureflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SelectPictureFlowActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
