/*
 * Picks the creation extras for a view model as a () -> CreationExtras function, preferring the
 * caller's producer over the activity's defaults.
 */
package dk.talromex.screens.internal.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A getter that retrieves [CreationExtras] for the provided activity, uses the default creation extras if [extrasProducer] is `null` or produces `null`
 *
 * @param extrasProducer Producer that provides [CreationExtras], if `null` or producing `null` then default creation extras from [activity] are used
 * @param activity The activity of which to retrieve default creation extras, only used if [extrasProducer] is `null` or produces `null`
 *
 * @return [CreationExtras]
 */
public class InternalFlowsActivityCreationExtrasGetter(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * The producer runs on every call, before the activity; when it yields non-null extras, the
     * activity's defaults are never read.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
