/*
 * Resolves a package name and class name to a function kind plus an arity. The constructor groups
 * the given kinds into lists keyed by package name. findMatch looks up the group for a package and
 * tries each kind's class-name prefix in order, parsing the rest of the name as the arity. DEFAULT
 * holds four kinds: Function, SuspendFunction, KFunction and KSuspendFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class KindRegistry {
    public static final KindRegistry DEFAULT;
    public final List<FunctionKind> kinds;
    public final LinkedHashMap kindsByName;

    static {
        DEFAULT = new KindRegistry(CollectionFactory.listOf(new FunctionKind[]{(FunctionKind) FunctionKind.Function.INSTANCE, (FunctionKind) FunctionKind.SuspendFunction.INSTANCE, (FunctionKind) FunctionKind.KFunction.INSTANCE, (FunctionKind) FunctionKind.KSuspendFunction.INSTANCE}));
    }

    public KindRegistry(List<? extends FunctionKind> kinds) {
        // The grouping map below is built from this list once, so kinds added to the list
        // afterwards never appear in kindsByName.
        this.kinds = (List<FunctionKind>) kinds;
        LinkedHashMap byPackage = new LinkedHashMap();
        Iterator<? extends FunctionKind> iterator = kinds.iterator();

        while (iterator.hasNext()) {
            FunctionKind kind = iterator.next();
            QualifiedName packageName = kind.packageName;
            // Kinds that share a package go into one list in their original order, so findMatch
            // tries them in that order and the first full match wins.
            Object group = byPackage.get(packageName);
            if (group == null) {
                group = new ArrayList();
                byPackage.put(packageName, group);
            }

            ((List) group).add(kind);
        }

        this.kindsByName = byPackage;
    }

    public final KindRegistry.KindWithArity findMatch(QualifiedName packageName, String className) {
        // Both arguments must be non-null, because getClass throws NullPointerException on null
        // before any lookup.
        packageName.getClass();
        className.getClass();
        List group = (List) this.kindsByName.get(packageName);
        if (group != null) {
            for (FunctionKind kind : (List<FunctionKind>) group) {
                // A prefix match alone is not enough. If the suffix fails the digit check, the
                // loop goes on to the next kind in the group.
                if (StringUtils.startsWith(className, kind.classNamePrefix, false)) {
                    // The rest of the name must be a non-empty run of decimal digits.
                    String suffix = className.substring(kind.classNamePrefix.length());
                    Integer arity = null;
                    // For a kind with prefix P, the class P23 parses 2, then 23, and gives arity
                    // 23. P2x stops at x with i at 1, short of the suffix length 2, so it gives no
                    // arity.
                    if (suffix.length() != 0) {
                        int value = 0;
                        int i = 0;
                        for (; i < suffix.length(); i++) {
                            int digit = suffix.charAt(i) - '0';
                            if (digit < 0 || digit >= 10) {
                                break;
                            }
                            // value is not bounded, so a digit run beyond int range wraps around.
                            value = value * 10 + digit;
                        }
                        if (i == suffix.length()) {
                            arity = value;
                        }
                    }
                    if (arity != null) {
                        return new KindRegistry.KindWithArity(kind, arity);
                    }
                }
            }
        }
        // Null means either the package has no group, or no kind in the group has a prefix that,
        // followed only by digits, covers the whole class name.
        return null;
    }

    /**
     * Value pair of a kind and its parsed arity; equals and hashCode both use these two fields.
     */
    public static final class KindWithArity {
        public final FunctionKind kind;
        public final int arity;

        public KindWithArity(FunctionKind kind, int arity) {
            this.kind = kind;
            this.arity = arity;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof KindRegistry.KindWithArity) {
                    KindRegistry.KindWithArity that = (KindRegistry.KindWithArity) other;
                    return this.kind.equals(that.kind) && this.arity == that.arity;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Mixes the kind's hash with the arity using the factor 31. Equal pairs hash alike
            // because equals compares the same two fields.
            return this.kind.hashCode() * 31 + Integer.hashCode(this.arity);
        }

        @Override
        public String toString() {
            // Prints, for example, KindWithArity(kind=<kind>, arity=3) when the arity is 3.
            StringBuilder builder = (new StringBuilder()).append("KindWithArity(kind=").append(this.kind).append(", arity=");
            builder.append(this.arity);
            builder.append(')');
            return builder.toString();
        }
    }
}
