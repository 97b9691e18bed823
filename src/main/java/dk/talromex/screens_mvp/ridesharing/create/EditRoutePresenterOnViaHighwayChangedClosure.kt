/*
 * Returns true only when the given via-highway flag differs from the one in the screen's ride
 * draft.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal class EditRoutePresenterOnViaHighwayChangedClosure(
    private val viaHighway: Boolean
) : (EditRouteScreenContents) -> Boolean {

    override fun invoke(oldContents: EditRouteScreenContents): Boolean = viaHighway !=
        oldContents.rideDraftUIContents.viaHighway

}
