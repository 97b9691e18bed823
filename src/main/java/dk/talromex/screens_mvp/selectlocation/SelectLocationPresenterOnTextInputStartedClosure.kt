/*
 * Returns true only when the old screen contents do not already mark text editing as in progress.
 */
package dk.talromex.screens_mvp.selectlocation

internal object SelectLocationPresenterOnTextInputStartedClosure : (SelectLocationScreenContents) -> Boolean {
    override fun invoke(oldContents: SelectLocationScreenContents): Boolean {
        return !oldContents.textInputEditionInProgress
    }
}
