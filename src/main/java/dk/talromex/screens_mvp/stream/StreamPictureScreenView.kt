/*
 * View contract for the picture screen, which adds one thing to ScreenView: finishing with a
 * result code and an optional result.
 */
package dk.talromex.screens_mvp.stream

import dk.talromex.screens_mvp.ScreenView

interface StreamPictureScreenView :
    ScreenView<StreamPictureScreenArgs, StreamPictureScreenContents> {

    fun finishWithResult(resultCode: Int, result: StreamPictureScreenResult?)
}
