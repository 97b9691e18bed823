/*
 * Composable wrapper that works out which arguments changed since the last composition, fills in
 * theme-based defaults for three colors and hands drawing to SurfaceContent.render. It then
 * records a restarter so the runtime can recompose it later with the same arguments.
 */
package unnamed;

public final class ColorSurfaceKt {

  public static final void ColorSurface(Function0 container, Function2 content, Modifier modifier, Function2 leadingContent, Function2 headlineContent, Function2 supportingContent, Function2 trailingContent, DensityScope2 densityScope, long color, long secondaryColor, long onSurfaceColor, long onSurfaceVariantColor, RenderOptions options, Composer composer, int changed, int changed1) {
    ComposerImpl restartGroup = composer.startRestartGroup(94478519);
    int dirty;
    // Each argument has a 3-bit slot in changed. An empty slot means the caller gave no answer, so
    // the value is compared here and 4 (changed) or 2 (same) is placed in the slot; for content
    // the slot is 0x30, giving 32 or 16.
    if ((changed & 6) == 0) {
      dirty = (restartGroup.changed(container) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= restartGroup.changed(content) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= restartGroup.changedInstance(modifier) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= restartGroup.changed(leadingContent) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= restartGroup.changed(headlineContent) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= restartGroup.changed(supportingContent) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= restartGroup.changed(trailingContent) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= restartGroup.changedInstance(densityScope) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= restartGroup.changedLong(color) ? 67108864 : 33554432;
    }
    // secondaryColor is never compared; when the caller left its slot empty, it is simply marked
    // unchanged.
    if ((changed & 0x30000000) == 0) {
      dirty |= 0x10000000;
    }
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | 2;
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= 0x10;
    }
    if ((changed1 & 0x180) == 0) {
      // This slot compares the fixed value 0.0F rather than an argument.
      dirty1 |= restartGroup.changedFloat(0.0F) ? 256 : 128;
    }
    int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (restartGroup.changedInstance(options) ? 2048 : 1024) : dirty1;
    // The body is skipped only when bit 0 is clear and every checked slot in both words reads
    // unchanged. 0x12492492 is 0x12492493 without bit 0, and 0x492 relates to 0x493 the same way.
    if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
      restartGroup.startDefaults();
      int finalDirty;
      int finalDirty1;
      // Bit 0 of changed with valid defaults means a recomposition that keeps the caller's colors.
      // Otherwise secondaryColor, onSurfaceColor and onSurfaceVariantColor are replaced by theme
      // colors.
      if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
        restartGroup.ensureRoot();
        // Clears the secondaryColor slot (bits 28-30) and the first two slots of changed1, since
        // those values may now differ from what was compared.
        finalDirty = dirty & 0x8fffffff;
        finalDirty1 = dirty2 & ~0x7e;
      } else {
        secondaryColor = ThemeColorResolver.resolve(ThemeTokens.secondaryColor, restartGroup);
        finalDirty = dirty & 0x8fffffff;
        onSurfaceColor = ThemeColorResolver.resolve(ThemeTokens.onSurfaceColor, restartGroup);
        onSurfaceVariantColor = ThemeColorResolver.resolve(ThemeTokens.onSurfaceVariantColor, restartGroup);
        finalDirty1 = dirty2 & ~0x7e;
      }
      restartGroup.endDefaults();
      // The masks drop bit 0 and bit 31 of the first word and keep bits 1-12 of the second.
      SurfaceContent.render(container, content, modifier, leadingContent, headlineContent, supportingContent, trailingContent, densityScope, color, secondaryColor, onSurfaceColor, onSurfaceVariantColor, options, restartGroup, finalDirty & 0x7ffffffe, finalDirty1 & 0x1ffe);
    } else {
      restartGroup.ensureRoot();
    }

    ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
    if (updateScope != null) {
      // The restarter keeps the resolved colors and the original changed words.
      updateScope.updateBlock = new ColorSurfaceRestarter(container, content, modifier, leadingContent, headlineContent, supportingContent, trailingContent, densityScope, color, secondaryColor, onSurfaceColor, onSurfaceVariantColor, options, changed, changed1);
    }
  }
}
