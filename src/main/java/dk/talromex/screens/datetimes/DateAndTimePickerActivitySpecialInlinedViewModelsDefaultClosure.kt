/*
 * Supplies the owner activity's default ViewModelProvider.Factory, read from the owner each time
 * invoke runs rather than captured at construction.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DateAndTimePickerActivitySpecialInlinedViewModelsDefaultClosure(
        private val owner: ComponentActivity
) : Function0<ViewModelProvider.Factory>
{

    override fun invoke(): ViewModelProvider.Factory
    {
        return owner.defaultViewModelProviderFactory
    }

}
