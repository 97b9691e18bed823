/*
 * Produces a copy of the screen contents whose ride draft carries the given via-ferry flag; every
 * other field, including the route, stays the same.
 */
package dk.talromex.screens_mvp.ridesharing.create

internal class EditRoutePresenterOnViaFerryChangedClosure2(
    private val viaFerry: Boolean
) : (EditRouteScreenContents) -> EditRouteScreenContents {

    override fun invoke(oldContents: EditRouteScreenContents): EditRouteScreenContents {
        return oldContents.copy(
            rideDraftUIContents = oldContents.rideDraftUIContents.copy(viaFerry = viaFerry)
        )
    }

}
