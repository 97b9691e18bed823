/*
 * Hosts the view components showcase, which is a navigation graph of example fragments under an
 * action bar with no action button. The activity inflates its inner layout into the container it
 * inherits. After the base onCreate, it links the navigation host to the action bar so the title
 * and Up arrow follow the current destination.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.ActivityViewComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType

@AndroidEntryPoint
class ViewComponentsActivity : Hilt_ViewComponentsActivity<
        ViewComponentsScreenArgs,
        ViewComponentsScreenContents,
        ActivityViewComponentsInnerContentsBinding,
        ViewComponentsPresenter,
        ViewComponentsScreenView,
        >(), ViewComponentsScreenView {

    override val argsClass: Class<ViewComponentsScreenArgs> = ViewComponentsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type, which a plain Class object loses to
     * erasure, so Jackson can see the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<ViewComponentsScreenContents>> =
        object : TypeReference<ScreenState<ViewComponentsScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityViewComponentsInnerContentsBinding {
        // Passing true adds the inner layout straight into innerContentsLayoutContainer instead of
        // leaving it detached.
        return ActivityViewComponentsInnerContentsBinding
            .inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController(R.id.viewComponentsNavigationHostFragment)
        // An empty set means no destination counts as top level, so the Up arrow appears even on
        // the start destination. The fallback listener reports Up as unhandled when the controller
        // cannot go up.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
    }
}
