package dk.talromex.screens.web

/** Tells whether a file picker configuration is currently active. */
internal class TalroMexWebScreenViewModelOnFilePickerCompletedClosure1x1<Contents : TalroMexWebScreenContents>(
    private val model: TalroMexWebScreenViewModel<*, Contents>
) : suspend (Contents) -> Boolean {

    override suspend fun invoke(contents: Contents): Boolean {
        // Returns false when no configuration is active, so a completion that arrives with nothing
        // active leads to no update.
        return model.contentsActiveFilePickerConfiguration.get(contents) != null
    }
}
