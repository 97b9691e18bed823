package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell

// Renders one extra equipment element as an outlined cell with icon, title and value.
public class RentalAdDetailsActivityExtraEquipmentSectionItemsInlinedItemsIndexedClosure3(
    private val items: List<RentalAdDetails.ExtraEquipmentList.Element>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  /**
   * Unlike the other items this one also takes the index, and tracks changes to scope and index
   * itself.
   */
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
	// Mark scope and index as changed when the caller did not decide it already
	var dirty = changed
	// Bits 1-3 unset means the caller left scope's state open; record changed (0b0100) or same
	// (0b0010).
	if (changed and 0b1110 == 0) {
	  dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
	}
	// Same for index in bits 4-6: 0b00100000 for changed, 0b00010000 for same.
	if (changed and 0b01110000 == 0) {
	  dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
	}
	// Skips only when scope and index were both found unchanged and skipping is allowed.
	if (dirty and 0b1011011011 != 0b10010010 || !composer.skipping) {
	  if (isTraceInProgress()) {
	    traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)")
	  }
	  // Looks the element up from the captured list at draw time, so the list must not shrink
	  // below the shown indexes.
	  val element = items.get(index)
	  // The replaceable group keeps the cell's slots in their own group; it must close before the
	  // trace ends.
	  composer.startReplaceableGroup(-1003193817)
	  Cell(
	    Cell.Style.Outline(false),
	    null,
	    null,
	    null,
	    false,
	    null,
	    composableLambda(composer, 255007023, true, ExtraEquipmentIconCell(element)),
	    composableLambda(composer, -149758411, true, ExtraEquipmentTitleCell(element)),
	    composableLambda(composer, -430760595, true, ExtraEquipmentValueCell(element)),
	    null,
	    0f,
	    0f,
	    composer,
	    Cell.Style.Outline.`$stable` or 0x6d80000,
	    0,
	    3646
	  )
	  composer.endReplaceableGroup()
	  if (isTraceInProgress()) {
	    traceEventEnd()
	  }
	} else {
	  composer.skipToGroupEnd()
	}
  }
}
