/*
 * Adapts the held activity to the () -> Factory type so that callers taking a producer function
 * get its default view-model factory.
 */
package dk.talromex.screens.internal.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

/**
 * Supplies the default [Factory] of the given activity.
 *
 * @param activity The activity to obtain a ViewModelProvider for.
 *
 * @return the result of [ComponentActivity.getDefaultViewModelProviderFactory]
 */
public class InternalFlowsActivityDefaultViewModelProviderFactory(private val activity: ComponentActivity) : Function0<Factory> {
    /**
     * Reads the property anew on each call; nothing is cached.
     */
    override fun invoke(): Factory = activity.defaultViewModelProviderFactory
}
