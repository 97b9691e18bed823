/*
 * One function class with three behaviours chosen by $arity: 0 passes the b fields of the argument
 * and payload jo8 values to li6.c, 1 forwards to ih7.Q0, and any other value maps an fw4 checked
 * state onto the rub payload.
 */
package unnamed;

public final class SwitchFunction3 implements hd5 {
    public final int $arity;
    public final Object payload;

    public SwitchFunction3(int arity, Object payload) {
        this.$arity = arity;
        this.payload = payload;
    }

    @Override public final Object invoke(Object paramT) {
        switch ($arity) {
            case 0: {
                jo8 other = (jo8) payload;
                return li6.c(((jo8) paramT).b, other.b);
            }
            case 1: {
                return ih7.Q0((ah7) payload, (Integer) paramT);
            }
            default: {
                Boolean bool;
                rub receiver = (rub) payload;
                Boolean checked = ((fw4) paramT).b();
                // A null checked state writes nothing and yields false; otherwise On or Off is
                // stored under jub.L and true is returned.
                if (checked != null) {
                    ycd state = checked.booleanValue() ? ycd.On : ycd.Off;
                    xv6<Object>[] properties = nub.a;
                    qub key = jub.L;
                    xv6<Object> property = nub.a[26];
                    receiver.d(key, state);
                    bool = Boolean.valueOf(true);
                } else {
                    bool = Boolean.valueOf(false);
                }
                return bool;
            }
        }
    }
}
