/*
 * Single-method interface that turns an Activity into a Dialog, so as a fun interface it can be
 * passed as a lambda.
 */
package net.norrorel.cm_sdk_android_v3

import android.app.Activity
import android.app.Dialog

fun interface DialogFactory {
    fun createDialog(activity: Activity): Dialog
}
