/*
 * Returns true only when the given via-ferry flag differs from the one in the screen's ride draft.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal class EditRoutePresenterOnViaFerryChangedClosure(
    private val viaFerry: Boolean
) : (EditRouteScreenContents) -> Boolean {

    override fun invoke(oldContents: EditRouteScreenContents): Boolean = viaFerry != oldContents.rideDraftUIContents.viaFerry

}
