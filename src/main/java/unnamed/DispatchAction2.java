/*
 * One hd5 class whose behaviour is chosen by kind. The payload's type must match the kind: an i7c
 * for kind 0 and a String for any other kind.
 */
package unnamed;

public final class DispatchAction2
        implements hd5
{
    public final int kind;
    public final Object payload;

    public DispatchAction2(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg)
    {
        switch (this.kind) {
            case 0:
                i7c descriptorType = (i7c)this.payload;
                va1 capability = (va1) arg;
                capability.getClass();
                // True when bgc.i has a key for ub8.b of the payload; arg is only null-checked
                // through getClass.
                return bgc.i.containsKey(ub8.b(descriptorType));
        }
        String string = (String)this.payload;
        j6c.a.a_2 builder = (j6c.a.a_2) arg;
        builder.getClass();
        // Every kind other than 0 lands here, adding the payload string with sn9.b to the builder.
        builder.c(string, sn9.b);
        return upd.a;
    }
}
