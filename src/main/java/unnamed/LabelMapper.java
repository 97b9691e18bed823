/*
 * Builds an o88 label for a message, but only when the message carries the ys6.d_3 extension. It
 * returns null in every other case.
 */
package unnamed;

public final class LabelMapper {
    public static final o88 mapLabel(nv9 message, vm8 strings, dmd typeTable, boolean z, boolean z2, boolean z3) {
        ng5.e extension;
        // getClass() calls act as null checks, so a null message or strings throws at once.
        message.getClass();
        strings.getClass();
        extension = ys6.d_3;
        extension.getClass();
        ys6.c signature = (ys6.c) zv9.a(message, extension);
        if (signature != null) {
            // With z set, only the at6.b member path is tried. A null member returns null without
            // falling through to the z2 branch.
            if (z) {
                xp4 registry = at6.a;
                ls6.a member = at6.b(message, strings, typeTable, z3);
                if (member != null) {
                    return ((o88.a) null).a(member);
                }
            } else if (z2 && (signature.r & 2) == 2) {
                ys6.b field = signature.t;
                field.getClass();
                // Joins the two strings at indices s and t in the table; the first comes first.
                return new o88(strings.getString(field.s).concat(strings.getString(field.t)));
            }
        }
        return null;
    }

    public static o88 mapLabelDefault(nv9 message, vm8 strings, dmd typeTable, int i) {
        // bits 8 and 16 switch off the first two options
        return mapLabel(message, strings, typeTable, (i & 8) == 0, (i & 16) == 0, true);
    }
}
