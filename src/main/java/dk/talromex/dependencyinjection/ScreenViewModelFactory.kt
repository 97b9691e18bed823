package dk.talromex.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

/**
 * The default view model factory of every ScreenActivity, behind Hilt's own: Hilt builds the view
 * models it knows, and this one builds the rest, such as subscreen view models, through their
 * no-argument constructor, then fills the fields that every ScreenViewModel injects.
 */
class ScreenViewModelFactory @Inject constructor(
    private val screenViewModelMembersInjector: MembersInjector<ScreenViewModel<ScreenArgs, ScreenContents>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = modelClass.getDeclaredConstructor().newInstance()
        (viewModel as? ScreenViewModel<ScreenArgs, ScreenContents>)?.let { screenViewModelMembersInjector.injectMembers(it) }
        return viewModel
    }
}
