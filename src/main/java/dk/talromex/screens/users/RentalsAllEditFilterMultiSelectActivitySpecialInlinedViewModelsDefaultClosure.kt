/*
 * Supplies the activity's default view model factory on demand, reading it from the owner at each
 * call.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class RentalsAllEditFilterMultiSelectActivitySpecialInlinedViewModelsDefaultClosure(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

}
