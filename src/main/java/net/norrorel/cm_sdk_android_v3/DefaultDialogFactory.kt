/*
 * Default DialogFactory that builds each dialog for the given activity with the platform's
 * translucent, title-less, full-screen theme.
 */
package net.norrorel.cm_sdk_android_v3

import android.app.Activity
import android.app.Dialog

class DefaultDialogFactory : DialogFactory {
    override fun createDialog(activity: Activity): Dialog {
        return Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }
}
