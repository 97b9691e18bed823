/*
 * Implements a one-argument callback whose behaviour is chosen by kind, with the captured object
 * cast to a different type for each kind. Kind 0 turns a Context into a wrapped ContentProvider
 * built from the captured ActionData. Kind 1 forwards to a contents preview. Any other kind
 * handles a drag event by asking the hosting Activity for drag-and-drop permissions when a content
 * URI is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;

import java.util.LinkedHashSet;

public final class ActionHandler2 implements Function1 {
    public final int kind;
    /**
     * Holds an ActionData for kind 0, a Function1 for kind 1 and a DisplayViewModel otherwise; a
     * mismatch fails with ClassCastException in invoke.
     */
    public final Object captured;

    public ActionHandler2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object obj = this.captured;
        // Stays null unless the context walk below finds an Activity, so no permission request is
        // made without one.
        Activity activity = null;
        switch (kind) {
            case 0:
                ActionData actionData = (ActionData) obj;
                Context it = (Context) arg;
                String name = actionData.name;
                LinkedHashSet set = ActiveKeys.keys;
                Sequencer sequencer = new Sequencer(set, null);
                Counter counter = new Counter(3, null);
                LinkedHashSet linkedHashSet = DefaultPermissions.values;
                // The provider gets the argument context, the action's name, the shared default
                // permission set, a sequencer over the active keys and a counter.
                return CollectionFactory.wrap(new ContentProvider<>(it, name, linkedHashSet, sequencer, counter));
            case 1:
                return StreamExamplesViewKt.contentsPreview((Function1) obj, (BackendResponse2) arg);
            default:
                DragEvent dragEvent = (DragEvent) arg;
                DisplayViewModel displayViewModel = (DisplayViewModel) obj;
                // When findTarget returns null the drop is ignored and only Unit is returned.
                if (DragHelper.findTarget(displayViewModel) != null) {
                    ClipData clipData = dragEvent.event.getClipData();
                    int itemCount = clipData.getItemCount();
                    int index = 0;
                    // Only the first content URI decides whether permissions are requested.
                    while (true) {
                        if (index >= itemCount) {
                            break;
                        }
                        Uri uri = clipData.getItemAt(index).getUri();
                        if (uri != null && ObjectUtilsKt.objectEquals(uri.getScheme(), "content")) {
                            if (displayViewModel.view.isAttached) {
                                Context context = ViewLocator.requireView(displayViewModel).getContext();
                                // Unwraps ContextWrapper layers until an Activity is found; a
                                // context that is not a wrapper ends the search with activity
                                // still null.
                                while (true) {
                                    if (!(context instanceof ContextWrapper)) {
                                        break;
                                    }
                                    if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        break;
                                    }
                                    context = ((ContextWrapper) context).getBaseContext();
                                }
                                if (activity != null) {
                                    activity.requestDragAndDropPermissions(dragEvent.event);
                                }
                            }
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
