/*
 * Describes a ke5 as text: h14.c.q of it, then " | ", then rcb.c(...).a(). Parts X and Y give "X |
 * Y".
 */
package unnamed;

public final class KeyDescriber implements hd5 {

    public static final KeyDescriber INSTANCE = new KeyDescriber();

    @Override
    public final Object invoke(Object p1) {
        ke5 function;

        function = (ke5) p1;
        h14 kotlinPackage = h14.c;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(kotlinPackage.q(function));
        stringBuilder.append(" | ");
        stringBuilder.append(rcb.c(function).a());

        return stringBuilder.toString();


    }

}
