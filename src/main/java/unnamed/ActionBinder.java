/*
 * Serves as a one-argument function with two behaviors chosen by id, which is fixed by the
 * constructor used. Menu mode (id 0) reads g0d items and adds entries to a t43 builder. Mode 1
 * forwards the context, callback, screen state and receiver to createUserInteractionEffect. The
 * Object fields hold different types in each mode.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.composables.ScreenScaffoldKt;

import java.util.List;

public final class ActionBinder implements hd5 {
    public final int id;
    public final Context manager;
    /**
     * In menu mode this holds the g0d menu data, and in mode 1 the hd5 callback.
     */
    public final Object lastSelection;
    /**
     * In menu mode this holds the z0d menu state, and in mode 1 the ScreenState.
     */
    public final Object selectedActions;

    public ActionBinder(Context context, hd5 function1, ScreenState screenState) {
        this.id = 1;
        this.manager = context;
        this.lastSelection = function1;
        this.selectedActions = screenState;
    }

    public ActionBinder(g0d menuData, Context context, z0d menuState) {
        this.id = 0;
        this.lastSelection = menuData;
        this.manager = context;
        this.selectedActions = menuState;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (id) {
            case 0:
                {
                    g0d menuData = (g0d) this.lastSelection;
                    z0d menuState = (z0d) this.selectedActions;
                    t43 builder = (t43) receiver;
                    List<f0d> items = menuData.a;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        f0d item = items.get(index);
                        se2 icon = null;
                        if (item instanceof t0d) {
                            t0d textItem = (t0d) item;
                            su3 label = new su3(textItem);
                            // A text item gets an icon only when its c is non-zero.
                            if (textItem.c != 0) {
                                icon = new se2(-1930700965, true, new yu3$a(textItem));
                            }
                            t43.b(builder, label, icon, new tu3(textItem, menuState), 6);
                        } else if (item instanceof a1d) {
                            a1d classificationItem = (a1d) item;
                            Context context = this.manager;
                            // Without a context, classification items add no entry.
                            if (context != null) {
                                int i = classificationItem.c;
                                TextClassification textClassification = classificationItem.b;
                                // A negative c stands for the classification itself: its label,
                                // its optional getIcon drawable and an o0d click handler.
                                // Otherwise c indexes getActions(). For example, c = 0 picks the
                                // first action and always shows its icon, while c = 2 shows one
                                // only if shouldShowIcon() is true.
                                if (i < 0) {
                                    n0d label = new n0d(textClassification);
                                    Drawable drawable = textClassification.getIcon();
                                    if (drawable != null) {
                                        icon = new se2(-1123224187, true, new q0d(drawable));
                                    }
                                    t43.b(builder, label, icon, new o0d(context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
                                    boolean isPrimary = i == 0;
                                    e02 label = new e02(1, remoteAction);
                                    if (isPrimary || remoteAction.shouldShowIcon()) {
                                        icon = new se2(-1261173016, true, new r0d(remoteAction));
                                    }
                                    t43.b(builder, label, icon, new q79(2, remoteAction), 6);
                                }
                            }
                        } else if (item instanceof y0d) {
                            // These items are added straight to builder.a as wk2.b, not through
                            // t43.b.
                            builder.a.add(wk2.b);
                        }
                    }
                    // upd.a is returned after every item has been processed.
                    return upd.a;
                }
            default:
                return ScreenScaffoldKt.createUserInteractionEffect(this.manager, (hd5) this.lastSelection, (ScreenState) this.selectedActions, (k74) receiver);
        }
    }
}
