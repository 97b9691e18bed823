/*
 * Drag callbacks for the cursor handle of the e4d target. a() fixes a start position and marks the
 * Cursor handle as active, d() moves from that start by the combined deltas and pushes a new
 * collapsed selection through target.c, and b() and x() clear the handle and position state. c()
 * and onCancel() do nothing. Both a() and d() return early while the target has no layout result
 * or offset mapping.
 */
package unnamed;

public final class CursorDragListener
        implements l1d
{
    public final e4d target;

    public CursorDragListener(e4d target)
    {
        this.target = target;
    }

    @Override
    public final void a(long positionInRoot, zqb positionOnScreen)
    {
        e4d target = this.target;
        // Converts the target's l(true) value with fsb.a. The mapping then turns it into the start
        // position kept in p, which d() later offsets.
        long offset = fsb.a(target.l(true));
        ek7 layoutResult = target.d;
        if (layoutResult == null) {
            return;
        }
        k7d offsetMapping = layoutResult.d();
        if (offsetMapping == null) {
            return;
        }
        long cursorOffset = target.p = offsetMapping.e(offset);
        ox8 value = new ox8(cursorOffset);
        target.t.setValue(value);
        // Resetting r starts a new drag at zero movement from p.
        target.r = 0L;
        yn5 handle = yn5.Cursor;
        target.s.setValue(handle);
        target.t(false);
    }

    @Override
    public final void c()
    {
    }

    @Override
    public final void d(long delta)
    {
        e4d target = this.target;
        // r is updated before the layout checks, so deltas that arrive while no layout exists
        // still count once it returns.
        target.r = ox8.g(target.r, delta);
        ek7 layoutResult = target.d;
        if (layoutResult == null) {
            return;
        }
        k7d offsetMapping = layoutResult.d();
        if (offsetMapping == null) {
            return;
        }
        // The shown position is the start p combined with the running total r through ox8.g.
        long moved = ox8.g(target.p, target.r);
        ox8 value = new ox8(moved);
        target.t.setValue(value);
        vx8 transformation = target.b;
        ox8 current = target.i();
        current.getClass();
        // Maps the moved position through offsetMapping.b and then back through the
        // transformation, giving an offset in the original text.
        int lineOffset = transformation.transformedToOriginal(offsetMapping.b(current.a, true));
        // Both ends equal lineOffset, so the range is collapsed: offset 7 gives a range from 7 to
        // 7.
        long packed = e26.a(lineOffset, lineOffset);
        // Stops when the range already equals target.n().b, so moves that land on the current
        // selection trigger no callback and no update to x.
        if (j8d.c(packed, target.n().b)) {
            return;
        }
        ek7 currentLayout = target.d;
        // The handler is called when there is no layout or when its q flag is true.
        if (currentLayout == null || (Boolean) currentLayout.q.getValue()) {
            to5 handler = target.l;
            if (handler != null) {
                handler.a(9);
            }
        }
        // Only the range changes; n().a is carried into the new value through e4d.e.
        target.c.invoke(e4d.e(target.n().a, packed));
        target.x = new j8d(packed);
    }

    @Override
    public final void b()
    {
        e4d target = this.target;
        target.s.setValue(null);
        target.t.setValue(null);
    }

    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void x()
    {
        e4d target = this.target;
        target.s.setValue(null);
        target.t.setValue(null);
    }
}
