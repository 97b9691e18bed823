/*
 * Hosts the internal animations screen: a navigation host whose graph leads from the asset list to
 * the player, tied to the action bar. The screen framework gets the args and state types, no
 * action button and a normal toolbar. All real behaviour lives in the navigation fragments.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.ResourceIds
import dk.talromex.databinding.ActivityInternalAnimationsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType

@AndroidEntryPoint
class InternalAnimationsActivity :
  Hilt_InternalAnimationsActivity<InternalAnimationsScreenArgs, InternalAnimationsScreenContents, ActivityInternalAnimationsInnerContentsBinding, InternalAnimationsPresenter, InternalAnimationsScreenView>(),
  InternalAnimationsScreenView {
  override val argsClass: Class<InternalAnimationsScreenArgs> = InternalAnimationsScreenArgs::class.java

  /**
   * The anonymous subclass keeps the generic ScreenState type for Jackson, which a plain Class
   * object could not carry.
   */
  override val stateTypeReference: TypeReference<ScreenState<InternalAnimationsScreenContents>> =
    object : TypeReference<ScreenState<InternalAnimationsScreenContents>>() {}

  override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NORMAL

  override fun inflateInnerContentsBinding(): ActivityInternalAnimationsInnerContentsBinding {
    // Passing true attaches the inflated layout straight into the container the base activity
    // provides.
    return ActivityInternalAnimationsInnerContentsBinding.inflate(
      layoutInflater,
      innerContentsLayoutContainer,
      true,
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val navController = findNavController(ResourceIds.id.internalAnimationsNavigationHostFragment)

    // An empty top-level set makes every destination, including the list, show an Up arrow. The
    // fallback listener returning false reports Up as not handled when there is nothing to pop.
    val appBarConfiguration = AppBarConfiguration
      .Builder(setOf<Int>())
      .setOpenableLayout(null)
      .setFallbackOnNavigateUpListener { false }
      .build()

    setupActionBarWithNavController(navController, appBarConfiguration)
  }
}
