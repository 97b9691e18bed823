/*
 * Composable entry point for a screen's contents that follows the composer's restart-group
 * protocol. It computes change flags, then runs or skips the body. Finally it registers a restart
 * block so the same call can be replayed.
 */
package unnamed;

public final class ScreenContentComposer {

    public static final void ScreenContent(ScreenContents screenContents, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(274621471);
        // bit flags recording which arguments changed since the last composition
        int dirty = (i & 6) == 0 ? i | (composerImpl.changed(screenContents) ? 4 : 2) : i;
        // Each argument slot whose flags the caller left at zero gets a fixed flag ORed in, so
        // every slot has a known state before the skip check.
        int i2 = dirty | 432;
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= 33554432;
        }
        // The composer decides whether the body runs, from bit 0 and from whether the masked flags
        // differ from a fixed pattern.
        if (composerImpl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            composerImpl.startDefaults();
            // Defaults are recomputed unless the caller set bit 0 and the composer still considers
            // the defaults valid.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                TextStyles.apply(ScreenStyles.baseStyle, composerImpl);
                StyleTokens.apply(ScreenStyles.firstToken, composerImpl);
                StyleTokens.apply(ScreenStyles.secondToken, composerImpl);
                StyleToken sharedToken = ScreenStyles.sharedToken;
                StyleTokens.apply(sharedToken, composerImpl);
                StyleTokens.apply(sharedToken, composerImpl);
                StyleTokens.apply(ScreenStyles.lastToken, composerImpl);
            }
            composerImpl.endDefaults();
            screenContents.getState();
            throw null;
        }
        composerImpl.skipToGroupEnd();
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures the same contents and flags, so recomposition can call
            // this function again.
            scopeUpdateScope.block = new ScreenContentRestart(screenContents, i);
        }
    }
}
