package dk.talromex.screens.web

import unnamed.ComponentActivity
import unnamed.Function0
import unnamed.ViewModelProvider

class SimpleTalroMexWebActivityViewModelsFactory(
    private val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity's default factory on each call rather than keeping a copy made at
     * construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
