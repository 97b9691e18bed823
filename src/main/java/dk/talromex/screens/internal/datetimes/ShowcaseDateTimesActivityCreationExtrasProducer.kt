package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class ShowcaseDateTimesActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Caller-supplied extras win; the activity's default creation extras are used when no producer
     * is given or it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
