/*
 * Supplies two main-screen preview composables as shared lambda instances. The first builds a
 * UserTabs with five tabs and renders MainNavigationBar_yrwZFoE with the rentals tab selected and
 * a no-op selection callback. The second emits a Row layout node by hand, setting its measure
 * policy, composition locals, key hash and modifier, then places one rentals UserTabView inside
 * it. Both keep their callbacks in the composer's remembered slots, so each recomposition passes
 * the same instance.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserTabs
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScopeInstance
import unnamed.applyToNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import unnamed.setNodeProperty

object `ComposableSingletons$MainPreviewsKt` {
  internal val `lambda$1046724510`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(1046724510,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      // The selected tab has the same icon and title as the first entry in the list.
      val selected = UserTabs.Tab.RentalsAllTab(UserTabs.Tab.NamedIcon.KEY, "Rentals")
      val tabs: UserTabs = UserTabs(null, null, true, null, listOf<UserTabs.Tab>(
          UserTabs.Tab.RentalsAllTab(UserTabs.Tab.NamedIcon.KEY, "Rentals"),
          UserTabs.Tab.YourCarsTab("users/your_cars", UserTabs.Tab.NamedIcon.CAR, "Your cars"),
          UserTabs.Tab.InboxTab("rental", UserTabs.Tab.NamedIcon.BUBBLE, "Inbox"),
          UserTabs.Tab.SearchRentalTab(UserTabs.Tab.NamedIcon.SEARCH, "Search"),
          UserTabs.Tab.LeasingTab(UserTabs.Tab.NamedIcon.SHINY_CAR, "Leasing")))
      // On the first composition the slot holds Composer.Empty, so a lambda is stored; later
      // passes read that same lambda back, and the bar always receives one unchanged callback.
      var onTabSelected: Any? = composer.rememberedValue()
      if (onTabSelected === Composer.Empty) {
        onTabSelected = { _: UserTabs.Tab -> }
        composer.updateRememberedValue(onTabSelected)
      }
      MainNavigationBar_yrwZFoE(selected, tabs, onTabSelected as (UserTabs.Tab) -> Unit, 1, 0L, composer,
          3456, 16)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_427860604`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-427860604,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      // Row layout node, emitted inline
      val measurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
      val compositeKeyHash: Int = composer.compoundKeyHash.hashCode()
      val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val modifier: Modifier = materializeModifier(composer, Modifier)
      val constructor = ComposeUiNode.Constructor
      // A node can only be emitted through an applier, so invalidApplier is reached before any
      // node is created.
      if (composer.applier == null) {
        invalidApplier()
      }
      composer.startReusableNode()
      // The first composition creates a new ComposeUiNode; later passes reuse the existing node
      // and only update its properties.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      // Properties are set between the node start and endNode, and the modifier is set after
      // ApplyOnNode.
      setNodeProperty(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
      setNodeProperty(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
      setNodeProperty(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
      applyToNode(composer, ComposeUiNode.ApplyOnNode)
      setNodeProperty(composer, ComposeUiNode.SetModifier, modifier)
      val tab = UserTabs.Tab.RentalsAllTab(UserTabs.Tab.NamedIcon.KEY, "Rentals")
      var onClick: Any? = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = { }
        composer.updateRememberedValue(onClick)
      }
      // The tab is emitted inside the row node, and endNode has to follow to close that node's
      // group.
      UserTabView(RowScopeInstance, tab, 0, true, onClick as () -> Unit, composer, 28038)
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }

}
