/*
 * Compose view bound to a window; it renders the composable held in contentState, which starts as
 * a default content.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class WindowComposeView extends ComposeViewBase implements WindowProvider {
    /**
     * False until something sets it.
     */
    public boolean shouldCreateCompositionOnAttach;
    public final MutableState contentState;
    public final Window window;

    public WindowComposeView(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = SnapshotStates.mutableStateOf(ComposableSingletons.defaultContent);
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl restartGroup = composer.startRestartGroup(576708319);
        // The changed bit is 4 when this view changed and 2 otherwise. It is combined with the
        // caller's flags to decide whether the body runs or the group is skipped.
        int flags = (restartGroup.changed(this) ? 4 : 2) | i;
        if (restartGroup.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((Function2) this.contentState.getValue()).invoke(restartGroup, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // A non-null scope is given a ContentRecomposer that holds this view and the original
            // flags.
            scope.block = new ContentRecomposer(this, i);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttach;
    }

    @Override
    public final Window getHostWindow() {
        return this.window;
    }
}
