package dk.talromex.screens.renter_validation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<a_2?>?,
    private val owner: ComponentActivity,
) : Function0<a_2> {
    override fun invoke(): a_2 {
        return this.extrasProducer?.invoke()
            ?: owner.defaultViewModelCreationExtras
    }
}
