/*
 * Encoder that writes the single field clsId, always with a null value; the input value is only
 * null-checked and never affects the output.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements rw8 {
    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();
    public static final gu4 clsIdField = gu4.a("clsId");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ib3.f.a.a_2 value = (ib3.f.a.a_2) obj;
        sw8 context = (sw8) obj2;
        value.getClass();
        context.a(clsIdField, null);
    }
}
