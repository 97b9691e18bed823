/*
 * View contract for the modal, adding to ScreenView a way to finish with a result code and a
 * message result.
 */
package dk.talromex.screens_mvp.messages

import dk.talromex.screens_mvp.ScreenView

interface PostMessageModalScreenView : ScreenView<PostMessageModalScreenArgs, PostMessageModalScreenContents> {
    fun finishWithResult(resultCode: Int, result: PostMessageModalScreenResult)
}
