/*
 * Groups a back-handler composable, a size and step argument check, a descriptor unwrapper, and
 * the vdc and ytd methods, whose text is picked by kind. ProvideBackHandler finds a dispatcher
 * owner through four fallbacks in turn. It keeps a handler, a callback and three effect objects
 * across calls, rebuilding each only when its inputs change. The static markers and pairMap are
 * shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public final class ComposeHelpers implements vdc, ytd {
    public static final ComposeHelpers neverEqualPolicy = new ComposeHelpers(0);
    public static final ifb pairMap;
    /**
     * Each marker is a distinct Object, equal only to itself, so it can't clash with any real
     * value.
     */
    public static final Object emptyMarker = new Object();
    public static final Object unsetMarker = new Object();
    public static final Object invalidMarker = new Object();
    public static final Object pendingMarker = new Object();
    public static final Object removedMarker = new Object();
    /**
     * Kind 3 has no case in toString, so it prints the default Object text.
     */
    public static final ComposeHelpers sharedInstance = new ComposeHelpers(3);
    public final int kind;

    static {
        ksa secondComponent = new ksa(2);
        uja firstComponent = new uja(2);
        pairMap = new ifb(firstComponent, secondComponent);
    }

    public ComposeHelpers(int kind) {
        this.kind = kind;
    }

    public static final void ProvideBackHandler(boolean enabled, fd5 onBack, dx2 composer, int changed) {
        vf5 restartComposer = composer.p(-361453782);
        int dirty;
        // Bits of changed carry the argument state: mask 6 for enabled and mask 0x30 for onBack,
        // and when a group is zero the value is checked here instead. Example: changed 0,
        // c(enabled) true and k(onBack) false give dirty 4|16 = 20, so dirty & 0x13 is 16 and C
        // gets true. With both false, dirty is 18 and C gets false.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.c(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onBack) ? 32 : 16;
        }
        if (restartComposer.C(dirty & 1, (dirty & 0x13) != 18)) {
            // Owner lookup order is pq7.a, then rq7.a, then a tag on the view or its ancestors,
            // then the context chain; the first non-null result wins.
            Object owner = (to8) restartComposer.H(pq7.a);
            lz8 fallbackDispatcher = null;
            if (owner == null) {
                // Every branch calls M with its own key, and each M is matched by a later
                // X(false); keep them paired when changing branches.
                restartComposer.M(535274673);
                owner = (nz8) restartComposer.H(rq7.a);
                if (owner == null) {
                    restartComposer.M(1208426157);
                    View view = (View) restartComposer.H(tp.f_3);
                    // Walk up the view hierarchy looking for an owner stored as a view tag
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        // Only a tag that is an nz8 counts; any other tag is skipped and the walk
                        // moves on to the parent.
                        Object tag = view.getTag(2131362427);
                        nz8 taggedOwner;
                        if (tag instanceof nz8) {
                            taggedOwner = (nz8) tag;
                        } else {
                            taggedOwner = null;
                        }
                        if (taggedOwner != null) {
                            owner = taggedOwner;
                            break;
                        }
                        ViewParent parent = c9d.e(view);
                        // A parent that is not a View ends the walk with no owner.
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    restartComposer.M(1208423708);
                }
                restartComposer.X(false);
                if (owner == null) {
                    restartComposer.M(1208428160);
                    Context context = (Context) restartComposer.H(tp.b_3);
                    // Unwrap the context chain until an owner is found
                    while (true) {
                        // Only a ContextWrapper that is itself an nz8 is accepted; a Context that
                        // is not a wrapper ends the search with null.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof nz8)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (nz8) context;
                        break;
                    }
                } else {
                    restartComposer.M(1208423789);
                }
                restartComposer.X(false);
            } else {
                restartComposer.M(535271790);
            }
            restartComposer.X(false);
            // If no source gives an owner, g5.c gets the message and the method returns before any
            // handler is set up.
            if (owner == null) {
                g5.c("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = restartComposer.L(owner);
            Object rememberedValue = restartComposer.f();
            dx2$a$a empty = dx2.a.a;
            // Each remembered object below follows one pattern: it is rebuilt when its input flag
            // is set or the value from f() is the dx2.a.a marker, then stored with E.
            if (ownerChanged || rememberedValue == empty) {
                to8 dispatcherOwner = owner instanceof to8 ? (to8) owner : null;
                nz8 backPressedOwner = owner instanceof nz8 ? (nz8) owner : null;
                // Either dispatcher can be null, because each is read only when the owner has the
                // matching type.
                rememberedValue = new gn0(dispatcherOwner != null ? dispatcherOwner.getNavigationEventDispatcher() : null,
                        backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : fallbackDispatcher);
                restartComposer.E(rememberedValue);
            }
            gn0 handler = (gn0) rememberedValue;
            // The callback is keyed on both the handler and T, so a new T builds a new callback
            // even with the same handler.
            long compositeKey = restartComposer.T;
            boolean handlerChanged = restartComposer.L(handler) | restartComposer.i(compositeKey);
            Object rememberedValue2 = restartComposer.f();
            if (handlerChanged || rememberedValue2 == empty) {
                vv2 created = new vv2(new hn0(compositeKey, owner));
                rememberedValue2 = created;
                created.c = new gb(3);
                restartComposer.E(rememberedValue2);
            }
            vv2 callback = (vv2) rememberedValue2;
            restartComposer.M(-585307852);
            // (dirty & 0x70) == 32 holds when onBack was flagged as changed, which forces a new
            // in0 holding the latest onBack.
            boolean callbackChanged = restartComposer.k(callback) | ((dirty & 0x70) == 32);
            Object rememberedValue3 = restartComposer.f();
            if (callbackChanged || rememberedValue3 == empty) {
                rememberedValue3 = new in0(0, callback, onBack);
                restartComposer.E(rememberedValue3);
            }
            fd5 updateCallback = (fd5) rememberedValue3;
            k74 effectScope = tf4.a_4;
            restartComposer.y(updateCallback);
            Boolean enabledKey = enabled;
            boolean callbackInstanceChanged = restartComposer.k(callback);
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 means enabled was flagged as changed, by the same mask worked out
            // above.
            boolean enabledChanged = callbackInstanceChanged | (enabledBits == 4);
            Object rememberedValue4 = restartComposer.f();
            if (enabledChanged || rememberedValue4 == empty) {
                rememberedValue4 = new jn0(callback, enabled);
                restartComposer.E(rememberedValue4);
            }
            xl7.a(enabledKey, callback, null, (hd5) rememberedValue4, restartComposer, enabledBits);
            boolean disposeChanged = restartComposer.k(handler) | restartComposer.k(callback);
            Object rememberedValue5 = restartComposer.f();
            if (disposeChanged || rememberedValue5 == empty) {
                rememberedValue5 = new kn0(handler, callback);
                restartComposer.E(rememberedValue5);
            }
            tf4.b(handler, callback, (hd5) rememberedValue5, restartComposer);
            restartComposer.X(false);
        } else {
            // When C returns false, none of the lookup or setup runs.
            restartComposer.w();
        }
        w3a endRestartGroup = restartComposer.Z();
        if (endRestartGroup != null) {
            // The stored ln0 holds the original enabled, onBack and changed arguments.
            endRestartGroup.d = new ln0(enabled, onBack, changed);
        }
    }

    /**
     * Both values must be positive. When size equals step, only size is named: 0 and 0 give "size
     * 0 must be greater than zero.", while 3 and 0 give "Both size 3 and step 0 must be greater
     * than zero."
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            mi.a(size != step ? hh.a(size, step, "Both size ", " and step ", " must be greater than zero.") : lc5.b("size ", size, " must be greater than zero."));
        }
    }

    /**
     * Follows ewb wrappers through a until it meets an l43 and returns its b; any other type gives
     * null. A null descriptor throws NullPointerException at getClass().
     */
    public static final nt6 unwrapTarget(dwb descriptor) {
        descriptor.getClass();
        if (descriptor instanceof l43) {
            return ((l43) descriptor).b;
        }
        if (descriptor instanceof ewb) {
            return unwrapTarget(((ewb) descriptor).a);
        }
        return null;
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        return false;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public String toString() {
        // Only kind 0 has a custom name.
        switch (this.kind) {
            case 0:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }
}
