/*
 * Returns the owning activity's default ViewModelProvider.Factory each time it is invoked, as a
 * Function0 usable wherever a factory producer is expected.
 */
package dk.talromex.screens.web

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelProvider

class SimpleTalroMexWebActivityViewModelsFactory(
    private val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
