/*
 * Tracks one press at a time on two input routes: W follows c66 changes in activeTouch, and Z
 * follows ti9 changes in activePointer. On the Main pass, a qualifying first event consumes change
 * 0 and stores it. A later event in which every change passes the completion test consumes change
 * 0 again, reports through q2 when L is set, calls M and clears the field. Otherwise the press is
 * cancelled through resetPointer when a change is consumed or leaves range, and on the Final pass
 * when another change is consumed. resetPointer clears one field chosen by a flag and calls p2; X0
 * and s0 also use it.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public class PointerDragHandler extends b1 {
    /**
     * Set on the Main pass of Z when mxc.f accepts the event; cleared on completion or by
     * resetPointer(false).
     */
    public ti9 activePointer;
    /**
     * The W counterpart: set when any change passes ei4.f and cleared on completion or by
     * resetPointer(true).
     */
    public c66 activeTouch;

    public PointerDragHandler() {
        super();
        // This constructor is never meant to complete.
        throw null;
    }

    @Override
    public final void W(xr event, ji9 pass) {
        List changes = event.a;
        super.W(event, pass);
        ji9 mainPass = ji9.Main;
        int i = 0;
        // Only the Main and Final passes do more than the base handler already did.
        if (pass == mainPass) {
            if (this.activeTouch == null) {
                int size = changes.size();
                for (int index = 0; index < size; index++) {
                    // One qualifying change anywhere is enough, but change 0 is the one consumed
                    // and tracked; for changes [a, b] where only b passes ei4.f, a becomes
                    // activeTouch.
                    if (ei4.f((c66) changes.get(index))) {
                        c66 first = (c66) changes.get(0);
                        first.i = true;
                        this.activeTouch = first;
                        // r2 runs only while L is set; the touch is tracked either way.
                        if (L) {
                            r2(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size2 = changes.size();
            int index = 0;
            while (true) {
                // Reached only when no change had i set, h cleared or d set, which this code
                // treats as completing the tracked touch.
                if (index >= size2) {
                    ((c66) changes.get(0)).i = true;
                    if (L) {
                        c66 touch = this.activeTouch;
                        touch.getClass();
                        q2(touch.c, true);
                        M.invoke();
                    }
                    this.activeTouch = null;
                    return;
                }
                c66 change = (c66) changes.get(index);
                // The first change that fails the completion test stops the scan, so this event
                // can now only cancel, never complete.
                if (change.i || !change.h || change.d) {
                    float slop = ((n1e) fy2.a(this, my2.u_2)).f();
                    int size3 = changes.size();
                    for (int other = 0; other < size3; other++) {
                        c66 otherChange = (c66) changes.get(other);
                        long position = otherChange.c;
                        c66 touch = this.activeTouch;
                        touch.getClass();
                        // ox8.d of the offset between each change's position and the tracked
                        // touch's position c is compared with the slop from the u_2 local;
                        // exceeding it, or any consumed change, cancels.
                        boolean movedTooFar = Math.abs(ox8.d(ox8.f(position, touch.c))) > slop;
                        if (otherChange.i || movedTooFar) {
                            resetPointer(true);
                            return;
                        }
                    }
                    // With no consumed or far-moved change, the touch stays tracked and nothing is
                    // consumed.
                    return;
                }
                index++;
            }
        } else {
            if (pass == ji9.Final && this.activeTouch != null) {
                int size4 = changes.size();
                while (i < size4) {
                    c66 change = (c66) changes.get(i);
                    // A consumed change other than the tracked touch cancels it; the tracked touch
                    // being consumed itself does not.
                    if (change.i && change != this.activeTouch) {
                        resetPointer(true);
                        return;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final void X0() {
        resetPointer(true);
    }

    @Override
    public final void Z(ii9 event, ji9 pass, long bounds) {
        super.Z(event, pass, bounds);
        if (pass == ji9.Main) {
            if (this.activePointer != null) {
                List<ti9> changes = event.a;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // Same structure as W: the first change failing nf5.g switches to the cancel
                    // check, which tests each change against bounds and the wider o2(bounds).
                    if (!nf5.g(changes.get(i))) {
                        long extendedBounds = o2(bounds);
                        int size2 = changes.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            ti9 change = changes.get(i2);
                            if (change.c() || nf5.k(change, bounds, extendedBounds)) {
                                resetPointer(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                // Every change passed nf5.g, so change 0 is consumed, q2 reports when L is set, M
                // runs and tracking ends.
                changes.get(0).a();
                if (L) {
                    ti9 pointer = this.activePointer;
                    pointer.getClass();
                    q2(pointer.c, false);
                    M.invoke();
                }
                this.activePointer = null;
                return;
            }
            // mxc.f(event, true, false) decides whether a press starts tracking; change 0 is then
            // consumed and stored.
            if (mxc.f(event, true, false)) {
                ti9 first = event.a.get(0);
                first.a();
                this.activePointer = first;
                if (L) {
                    s2(first);
                    return;
                }
                return;
            }
            return;
        }
        if (pass == ji9.Final && this.activePointer != null) {
            List<ti9> changes = event.a;
            int size3 = changes.size();
            for (int i3 = 0; i3 < size3; i3++) {
                ti9 change = changes.get(i3);
                if (change.c() && change != this.activePointer) {
                    resetPointer(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void s0() {
        // s0 runs the base cleanup first and then drops only the pointer-route state.
        super.s0();
        resetPointer(false);
    }

    @Override
    public final boolean v2(KeyEvent keyEvent) {
        // v2 returns false for every key event.
        return false;
    }

    @Override
    public final void w2(KeyEvent keyEvent) {
        // Every key event reaching w2 calls M, with no key filtering.
        M.invoke();
    }

    /**
     * true clears activeTouch and false clears activePointer; p2 receives the same flag, so both
     * routes share one cancel hook.
     */
    public final void resetPointer(boolean touch) {
        if (touch) {
            this.activeTouch = null;
        } else {
            this.activePointer = null;
        }
        p2(touch);
    }

    public PointerDragHandler(zj8 interactionSource, z56 indication, boolean enabled, boolean clickEnabled, String label, mab role, fd5 onClick) {
        super(interactionSource, indication, enabled, clickEnabled, label, role, onClick);
    }
}
