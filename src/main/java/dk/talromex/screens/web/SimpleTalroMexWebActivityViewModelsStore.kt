/*
 * Returns the owning activity's ViewModelStore whenever invoked, so callers obtain the store
 * through a Function0 at call time.
 */
package dk.talromex.screens.web

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore

class SimpleTalroMexWebActivityViewModelsStore(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
