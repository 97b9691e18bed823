package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity as h_2
import androidx.lifecycle.ViewModelProvider as Y_2

import kotlin.jvm.internal.Lambda

/* Supplies the activity's default view model factory */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: h_2
) : Lambda<Y_2.Factory>(0), Function0<Y_2.Factory> {

    /**
     * Read lazily, so the factory is fetched only when the view model is first requested.
     */
    override fun invoke(): Y_2.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
