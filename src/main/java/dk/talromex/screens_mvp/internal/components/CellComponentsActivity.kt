/*
 * Showcase screen for cell components whose inner layout holds a navigation host. onCreate links
 * that host's NavController to the action bar, so titles and the Up arrow follow navigation. Args,
 * contents and presenter are built like the button showcase, with no action button.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.ActivityCellComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType

@AndroidEntryPoint
internal class CellComponentsActivity :
  Hilt_CellComponentsActivity<
    CellComponentsScreenArgs,
    CellComponentsScreenContents,
    ActivityCellComponentsInnerContentsBinding,
    CellComponentsPresenter,
    CellComponentsScreenView,
    >(), CellComponentsScreenView {

  override val argsClass = CellComponentsScreenArgs::class.java
  override val stateTypeReference = object : TypeReference<ScreenState<CellComponentsScreenContents>>() {}
  override val screenActionButtonType = ScreenActionButtonType.NONE

  override fun inflateInnerContentsBinding() = ActivityCellComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The NavController found for the host view with this id.
    val navController = findNavController(R.id.cellComponentsNavigationHostFragment)

    // An empty top-level set shows Up on every destination. The fallback returns false, so Up is
    // reported as unhandled when the graph cannot go back any further.
    setupActionBarWithNavController(navController, AppBarConfiguration(
      topLevelDestinationIds = setOf(),
      fallbackOnNavigateUpListener = { false }
    ))
  }
}
