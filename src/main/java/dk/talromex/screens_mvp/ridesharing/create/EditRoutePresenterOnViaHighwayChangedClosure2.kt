/*
 * Produces a copy of the screen contents whose ride draft carries the given via-highway flag; the
 * route and all other fields stay unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal class EditRoutePresenterOnViaHighwayChangedClosure2(
    private val viaHighway: Boolean
) : (EditRouteScreenContents) -> EditRouteScreenContents {

    override fun invoke(oldContents: EditRouteScreenContents): EditRouteScreenContents {
        return oldContents.copy(
            rideDraftUIContents = oldContents.rideDraftUIContents.copy(viaHighway = viaHighway)
        )
    }

}
