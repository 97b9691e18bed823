package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2

class RidesAllActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<a_2>?,
    private val viewModels: ComponentActivity
) : Function0<a_2> {

    /**
     * Extras from the producer win when it is given and returns non-null; otherwise the activity
     * defaults apply.
     */
    override fun invoke(): a_2 = extrasProducer?.invoke()
        ?: viewModels.defaultViewModelCreationExtras
}
