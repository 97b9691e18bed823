/*
 * Fixes the generic types of the Hilt-generated activity base for basic API screens and supplies
 * its view model and args class.
 */
package dk.talromex.screens.api

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel

@AndroidEntryPoint
class BasicApiScreenActivity :
    Hilt_BasicApiScreenActivity<BasicApiScreenArgs, BasicApiScreenContents, BasicApiModel, BasicApiScreenViewModel>() {
    override val viewModel: BasicApiScreenViewModel by viewModels()

    /**
     * Generic type arguments are erased at runtime, so the args class is handed over explicitly.
     */
    override val argsClass: Class<BasicApiScreenArgs> = BasicApiScreenArgs::class.java
}
