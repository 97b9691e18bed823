/*
 * Marks the avatar upload screen as needing no arguments.
 */
package dk.talromex.screens_mvp.upload_avatar

import dk.talromex.screens.ScreenArgs

data object UploadAvatarScreenArgs : ScreenArgs
