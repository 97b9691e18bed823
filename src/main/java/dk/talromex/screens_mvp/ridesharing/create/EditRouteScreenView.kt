/*
 * Edit-route screen view that can also finish with a result code.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens_mvp.ScreenView

interface EditRouteScreenView : ScreenView<EditRouteScreenArgs, EditRouteScreenContents> {

    fun finishWithResult(resultCode: Int)
}
