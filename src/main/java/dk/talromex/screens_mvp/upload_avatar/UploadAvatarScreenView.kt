/*
 * Ties the avatar screen's view contract to its args and contents types.
 */
package dk.talromex.screens_mvp.upload_avatar

import dk.talromex.screens_mvp.ScreenView

interface UploadAvatarScreenView : ScreenView<UploadAvatarScreenArgs, UploadAvatarScreenContents>
