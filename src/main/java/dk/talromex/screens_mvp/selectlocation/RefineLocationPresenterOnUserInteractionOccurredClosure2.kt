/*
 * Stateless function that copies the screen contents, switching only the refining state to user
 * interaction and keeping every other field.
 */
package dk.talromex.screens_mvp.selectlocation

internal object RefineLocationPresenterOnUserInteractionOccurredClosure2 : (RefineLocationScreenContents) -> RefineLocationScreenContents {
    override fun invoke(oldContents: RefineLocationScreenContents): RefineLocationScreenContents =
        oldContents.copy(refiningState = RefineLocationScreenContents.RefiningState.UserInteraction)
}
