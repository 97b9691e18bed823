package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class ShowcaseDateTimesActivitySpecialViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewTextHelper: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Caller-supplied extras win; the helper's default creation extras are used when no producer
     * is given or it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewTextHelper.defaultViewModelCreationExtras
}
