/*
 * Shared two-argument function that returns the h88 argument's g applied to the nv9 argument with
 * true.
 */
package unnamed;

import java.util.HashSet;

public final class NodeFilter implements vd5 {
    public static final NodeFilter instance = new NodeFilter();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h88 typeDescriptorFactory = (h88) obj;
        nv9 queryArgument = (nv9) obj2;
        HashSet hashSet = nu6.t;
        return typeDescriptorFactory.g(queryArgument, true);
    }
}
