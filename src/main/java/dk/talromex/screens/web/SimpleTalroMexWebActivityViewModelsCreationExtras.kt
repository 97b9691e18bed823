package dk.talromex.screens.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SimpleTalroMexWebActivityViewModelsCreationExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: ComponentActivity,
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields none.
    override fun invoke(): CreationExtras {
        // The producer runs on every call. A null producer and a null result both fall through to
        // the activity's defaults.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
