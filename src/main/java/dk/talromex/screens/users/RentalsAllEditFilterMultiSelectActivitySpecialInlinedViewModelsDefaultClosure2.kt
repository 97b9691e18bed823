/*
 * Supplies the activity's view model store on demand, reading it from the owner at each call.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class RentalsAllEditFilterMultiSelectActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = owner.viewModelStore

}
