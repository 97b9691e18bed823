/*
 * Supplies the owner activity's ViewModelStore, read from the owner on each invoke call rather
 * than stored.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DateAndTimePickerActivitySpecialInlinedViewModelsDefaultClosure2(
        private val owner: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }

}
