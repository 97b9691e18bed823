package dk.talromex.screens.web

import unnamed.ComponentActivity
import unnamed.Function0
import unnamed.ViewModelStore

class SimpleTalroMexWebActivityViewModelsStore(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Hands out the activity's own store, so the view models are scoped to that activity.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
