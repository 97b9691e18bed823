/*
 * Returns the contents with the active file picker configuration set to null through the model's
 * lens.
 */
package dk.talromex.screens.web

/** Clears the active file picker configuration. */
internal class TalroMexWebScreenViewModelOnFilePickerCompletedClosure1x2<Contents : TalroMexWebScreenContents>(
    private val model: TalroMexWebScreenViewModel<*, Contents>
) : suspend (Contents) -> Contents {

    override suspend fun invoke(contents: Contents): Contents {
        // The lens produces the result, and the given contents are passed straight in.
        return model.contentsActiveFilePickerConfiguration.set(contents, null)
    }
}
