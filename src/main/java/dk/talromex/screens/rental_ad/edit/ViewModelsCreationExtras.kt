package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null producer falls back to the activity's default creation extras. A non-null producer's
     * result is used as is.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: with(activity) {
        defaultViewModelCreationExtras
    }
}
