/*
 * Ties the video screen to the lifecycle. Resume publishes contents carrying the args URL, and the
 * activity builds its player from it; pause returns to Loading.
 */
package dk.talromex.screens_mvp.video_player

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class VideoPlayerPresenter @Inject constructor() : ScreenPresenter<VideoPlayerScreenArgs, VideoPlayerScreenContents, VideoPlayerScreenView>() {

    override fun onActionButtonClicked() {
        // no action
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        state = (ScreenState.Loading())
        // The activity records the playback position before dropping the player.
        view?.releasePlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        state = (ScreenState.ScreenStateWithContents.Updated(
            VideoPlayerScreenContents(args.url)
        ))
    }
}
