package dk.talromex.screens.rental.reject

import androidx.activity.h_2
import androidx.lifecycle.Y_2

import kotlin.jvm.internal.Lambda

/* Supplies the activity's default view model factory */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: h_2
) : Lambda<Y_2.b_2>(0), Function0<Y_2.b_2> {

    /**
     * Read lazily, so the factory is fetched only when the view model is first requested.
     */
    override fun invoke(): Y_2.b_2 {
        return activity.defaultViewModelProviderFactory
    }
}
