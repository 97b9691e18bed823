/*
 * Static helpers for building string forms: constructor signatures, dotted member paths under
 * java/lang or java/util, identity hex strings and a continuation description with a fallback.
 * There is also a composition check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class TextUtils2 {
    public static final CompositionNode requireComposition(CompositionNode composition) {
        CompositionNode checked = composition instanceof CompositionNode ? composition : null;
        // Only a null argument reaches this branch, which reports an inconsistent composition.
        if(checked == null) {
            ComposeErrors.report("Inconsistent composition");
            Failures.unreachable();
            return null;
        }

        return checked;
    }

    /**
     * Wraps each argument type list as a void constructor signature; e.g. "I" becomes
     * "<init>(I)V".
     */
    public static String[] initSignatures(String... signatures) {
        ArrayList list = new ArrayList(signatures.length);
        int n = signatures.length;
        for (int i = 0; i < n; i++) {
            list.add("<init>(" + signatures[i] + ")V");
        }

        return (String[])list.toArray(new String[0]);
    }

    public static final String identityHex(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Joins base and each name with a dot, keeping insertion order and dropping duplicates; e.g.
     * javaLangPaths("String", "length") gives "java/lang/String.length".
     */
    public static LinkedHashSet buildPaths(String base, String... names) {
        LinkedHashSet set = new LinkedHashSet();
        int i = 0;

        for(int n = names.length; i < n; ++i) {
            String name = names[i];
            StringBuilder builder = new StringBuilder();
            builder.append(base);
            builder.append(".");
            builder.append(name);
            String fullPath = builder.toString();
            set.add(fullPath);
        }

        return set;
    }

    public static LinkedHashSet javaLangPaths(String className, String... names) {
        return buildPaths("java/lang/".concat(className), Arrays.copyOf(names, names.length));
    }

    public static LinkedHashSet javaUtilPaths(String className, String... names) {
        return buildPaths("java/util/".concat(className), Arrays.copyOf(names, names.length));
    }

    public static final String safeToString(Continuation continuation) {
        if(continuation instanceof SelfDescribingContinuation) {
            return continuation.toString();
        }

        Object result;
        try {
            result = continuation + "@" + TextUtils2.identityHex(continuation);
        }
        catch(Throwable error) {
            result = new Outcome.Failure(error);
        }

        if(Outcome.exceptionOf(result) != null) {
            result = continuation.getClass().getName() + "@" + TextUtils2.identityHex(continuation);
        }

        return (String)result;
    }
}
