/*
 * Returns the activity's ViewModelStore when invoked, so view models are stored in and looked up
 * from that activity.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class StreamActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
