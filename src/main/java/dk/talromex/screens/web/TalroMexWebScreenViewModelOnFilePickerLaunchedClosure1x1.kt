package dk.talromex.screens.web

/** Tells whether the launched configuration differs from the active one or a launch is still pending. */
internal class TalroMexWebScreenViewModelOnFilePickerLaunchedClosure1x1<Contents : TalroMexWebScreenContents>(
    private val configuration: FilePickerConfiguration?,
    private val model: TalroMexWebScreenViewModel<*, Contents>
) : suspend (Contents) -> Boolean {

    override suspend fun invoke(contents: Contents): Boolean {
        val activeConfiguration = model.contentsActiveFilePickerConfiguration.get(contents)

        // Equal configurations with a launch still pending still return true, so the pending
        // launch gets cleared.
        return (configuration != activeConfiguration) ||
            (model.contentsLaunchFilePickerConfigurations.get(contents) != null)
    }
}
