/*
 * Three composable functions that wrap caller content in a ContentSlot, each with its own
 * modifier. The header always gets combined gesture, drag and bounds handling over its state's
 * bounds. The details view gets that handling only while its state is active. The image gets a
 * remembered gesture handler only when its flag is true. Each function follows the same flow:
 * derive change bits for every parameter, skip the body when all are reported unchanged, otherwise
 * emit inside a replace group, and finally register a restarter that re-invokes it with the same
 * arguments and caller flags.
 */
package unnamed;

public final class ComposeScreensKt {
   public static final void ProfileHeader(ProfileHeaderState profileViewState, ContentLambda action, ComposeContext composer, int i) {
      ComposeContextImpl $composer = composer.startRestartGroup(-614342087);
      int i2;
      // Bit 2 or 4 marks the state as unchanged or changed; the composer is asked only when the
      // caller supplied no bits for it.
      if ((i & 6) == 0) {
         i2 = ($composer.changedInstance(profileViewState) ? 4 : 2) | i;
      } else {
         i2 = i;
      }
      // The action's bits sit at 0x30: 32 when the composer sees a new instance, 16 when it sees
      // the same one.
      if ((i & 0x30) == 0) {
         i2 |= $composer.changedInstance(action) ? 32 : 16;
      }
      // The masked bits equal 18 (2 plus 16 with bit 0 clear) only when both parameters are
      // unchanged, which is the case that may skip.
      if ($composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
         $composer.startReplaceGroup(-1009319487);
         // Masking with 0x70 forwards only the action's change bits to Show, which takes the
         // action as its second argument.
         ContentSlot.Show(SelectionBoundsFunction.combine(ModifierState.create(new HeaderGestureHandler(profileViewState, null)), profileViewState.bounds, new HeaderDragHandler(profileViewState, null), null, new HeaderBoundsProvider(profileViewState)), action, $composer, i2 & 0x70);
         $composer.endGroup(false);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restarter keeps the caller's original flags i, not i2, so a restart re-runs this
         // function's own change checks.
         scope.updateBlock = new ProfileHeaderRestarter(profileViewState, action, i);
      }
   }

   public static final void ProfileDetails(ProfileDetailsState profileViewState, ContentLambda action, ComposeContext composer, int i) {
      UiModifier profileModifier;
      ComposeContextImpl $composer = composer.startRestartGroup(1533506138);
      int i2;
      if ((i & 6) == 0) {
         i2 = ($composer.changedInstance(profileViewState) ? 4 : 2) | i;
      } else {
         i2 = i;
      }
      if ((i & 0x30) == 0) {
         i2 |= $composer.changedInstance(action) ? 32 : 16;
      }
      if ($composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
         $composer.startReplaceGroup(-885604480);
         // An inactive state gets the empty modifier, so no gesture, drag or drag-end handling is
         // attached.
         if (!profileViewState.isActive()) {
            profileModifier = UiModifier.Companion.EMPTY;
         } else {
            profileModifier = SelectionBoundsFunction.combine(ModifierState.create(new DetailsGestureHandler(profileViewState, null)), profileViewState.bounds, new DetailsDragHandler(profileViewState, null), new DetailsDragEndHandler(profileViewState, null), new DetailsBoundsProvider(profileViewState));
         }
         ContentSlot.Show(profileModifier, action, $composer, i2 & 0x70);
         $composer.endGroup(false);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentRestarter(i, 1, profileViewState, action);
      }
   }

   public static final void ImageWithOverlay(ImageOverlayState profileViewState, boolean z, ContentLambda action, ComposeContext composer, int i) {
      UiModifier profileAccessoriesModifier;
      ComposeContextImpl $composer = composer.startRestartGroup(-1442752422);
      int i2;
      if ((i & 6) == 0) {
         i2 = ($composer.changedInstance(profileViewState) ? 4 : 2) | i;
      } else {
         i2 = i;
      }
      if ((i & 0x30) == 0) {
         i2 |= $composer.changedFlag(z) ? 32 : 16;
      }
      // The flag takes bits 0x30 and the action bits 0x180, so the skip test below compares the
      // 0x93 mask with 146 (128 + 16 + 2).
      if ((i & 0x180) == 0) {
         i2 |= $composer.changedInstance(action) ? 256 : 128;
      }
      if ($composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
         $composer.startReplaceGroup(-1299459355);
         if (z) {
            $composer.startReplaceGroup(-1299415211);
            // The handler is rebuilt only on first composition or when the state instance changes;
            // otherwise the remembered one is reused.
            boolean changed = $composer.changedInstance(profileViewState);
            Object it = $composer.rememberedValue();
            if (changed || it == ComposeContext.Companion.EMPTY) {
               it = new OverlayGestureHandler(profileViewState, null);
               $composer.updateRememberedValue(it);
            }
            profileAccessoriesModifier = ModifierState.create((Function2) it);
            $composer.endGroup(false);
         } else {
            // This branch opens and closes an empty group under its own key, so the two branches
            // never share a group.
            $composer.startReplaceGroup(-1298836224);
            $composer.endGroup(false);
            profileAccessoriesModifier = UiModifier.Companion.EMPTY;
         }
         // Shifting right by 3 moves the action's bits from 0x180 to 0x70; for example, 256
         // becomes 32.
         ContentSlot.Show(profileAccessoriesModifier, action, $composer, i2 >> 3 & 0x70);
         $composer.endGroup(false);
      } else {
         $composer.skipToGroupEnd();
      }
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ImageOverlayRestarter(profileViewState, z, action, i);
      }
   }
}
