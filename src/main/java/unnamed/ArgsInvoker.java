/*
 * Captures the arguments of a switch so a two-argument composer callback can redraw it with
 * SwitchComponents.drawSwitch. The integer argument is only null-checked. The stored changed value
 * gets its lowest bit set and goes through ChangedFlagHelper.updateFlags before the call, and
 * upd.a is returned.
 */
package unnamed;

public final class ArgsInvoker implements vd5 {
    @Override
    public final Object invoke(Object o, Object o2) {
        dx2 composer = (dx2) o;
        ((Integer) o2).getClass();
        int m = ChangedFlagHelper.updateFlags(changed | 1);
        SwitchComponents.drawSwitch(enabled, sink, modifier, flag, colors, composer, m, flags);
        return upd.a;
    }

    public final boolean enabled;
    public final hd5 sink;
    public final ke8 modifier;
    public final boolean flag;
    public final SwitchPalette colors;
    public final int changed;
    public final int flags;

    public ArgsInvoker(boolean enabled, hd5 sink, ke8 mod, boolean flag, SwitchPalette colors,
                int changed, int flags) {
        this.enabled = enabled;
        this.sink = sink;
        modifier = mod;
        this.flag = flag;
        this.colors = colors;
        this.changed = changed;
        this.flags = flags;
    }
}
