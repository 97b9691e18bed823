/*
 * Forwards each of the input bar's four actions (send message, send picture, thumbs up and double
 * thumbs up) to the matching view model handler of the activity, adding no logic of its own.
 */
package dk.talromex.screens.stream

import dk.talromex.view.widget.component.stream.StreamInputBar

class StreamActivityInputViewClosure1x1x1 internal constructor(
    private val activity: StreamActivity,
) : StreamInputBar.ActionListener {
    override fun onSendMessageAction() {
        activity.viewModel.onStreamInputBarSendMessageAction()
    }

    override fun onSendPictureAction() {
        activity.viewModel.onStreamInputBarSendPictureAction()
    }

    override fun onThumbsUpAction() {
        activity.viewModel.onStreamInputBarThumbsUpAction()
    }

    override fun onDoubleThumbsUpAction() {
        activity.viewModel.onStreamInputBarDoubleThumbsUpAction()
    }
}
