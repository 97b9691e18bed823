/*
 * Defers one of four results chosen by an integer: returning the captured type, wrapping a holder
 * in a delegate, taking a snapshot from a member holder, or deriving a prefix from a string.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReflectionSupplier2 implements Lambda0 {
    public final int classId;
    public final Object captured;

    public ReflectionSupplier2(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return (Type) obj;
            case 1:
                return new ValueHolder.Delegate<>((ValueHolder) obj);
            case 2:
                return ((MemberHolder) obj).new Snapshot();
            default:
                String str = (String) obj;
                // Builds the built-in package name followed by a dot, and returns it when the
                // captured string starts with it, otherwise an empty string.
                String b = StringFormatter.appendWithChar(new StringBuilder(), BuiltInNames.PACKAGE.fqName.text, '.');
                if (!TextMatching.startsWith(str, b, false)) {
                    b = null;
                }
                return b == null ? "" : b;
        }
    }
}
