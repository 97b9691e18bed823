/*
 * Produces updated contents in two lens steps: the given configuration, which may be null, becomes
 * the active one, and then the pending launch configurations are set to null.
 */
package dk.talromex.screens.web

/** Marks the configuration as active and clears the pending launch. */
internal class TalroMexWebScreenViewModelOnFilePickerLaunchedClosure1x2<Contents : TalroMexWebScreenContents>(
    private val model: TalroMexWebScreenViewModel<*, Contents>,
    private val configuration: FilePickerConfiguration?
) : suspend (Contents) -> Contents {

    override suspend fun invoke(contents: Contents): Contents {
        return contents.let {
            model.contentsActiveFilePickerConfiguration.set(it, configuration)
        }.let {
            // This step works on the result of the first one, so the active configuration set
            // above is kept.
            model.contentsLaunchFilePickerConfigurations.set(it, null)
        }
    }
}
