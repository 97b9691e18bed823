/*
 * Static helpers that look up a serializer by class name or by value, walk a linked chain of
 * segments to the one for a given id, and build lazy holders picked by a mode's ordinal. The
 * lookup helpers pass a missing result to m0d.e and then throw, so they never return null.
 */
package unnamed;

import java.util.List;

public class LazySerializers implements e2f {
    public static final fvc closedToken = new fvc("CLOSED");
    public static final LazySerializers instance = new LazySerializers();

    public static final n24 resolveOrThrow(k3 serializer, ox2 decoder, String className) {
        n24 result = serializer.a(decoder, className);
        if (result == null) {
            m0d.e(serializer.c(), className);
            throw null;
        }
        return result;
    }

    public static final swb resolveOrThrowOfType(k3 serializer, oh4 encoder, Object value) {
        swb result = serializer.b(encoder, value);
        if (result == null) {
            Class valueClass = value.getClass();
            nt6 valueType = q7a.a.b(valueClass);
            nt6 baseType = serializer.c();
            String typeName = valueType.x();
            m0d.e(baseType, typeName == null ? String.valueOf(valueType) : typeName);
            throw null;
        }
        return result;
    }

    /**
     * Moves forward until it reaches a segment whose u is at least id and whose g() is false,
     * returning closedToken if the chain reports closed. When the next link is empty, it creates
     * one with u+1 and tries to attach it with j(); if j() rejects it, the loop starts over and
     * reads the link again. Example: starting at u=3 for id=5 walks 3, 4, 5, creating 4 and 5 if
     * they are missing.
     */
    public static final Object findSegment(rpb segment, long id, vd5 createNewSegment) {
        while (segment.u < id || segment.g()) {
            Object next = segment.e();
            if (next == closedToken) {
                return closedToken;
            }

            rpb nextSegment = (rpb) (dz2) next;
            if (nextSegment == null) {
                nextSegment = (rpb) createNewSegment.invoke(segment.u + 1L, segment);
                if (!segment.j(nextSegment)) {
                    continue;
                }

                if (segment.g()) {
                    segment.i();
                }
            }

            segment = nextSegment;
        }

        return segment;
    }

    /**
     * Ordinal 0 gives a jvc, 1 an xdb and 2 an oqd; the last two store the initializer in q and
     * start with r set to hod.a. Any other ordinal calls lv3.b() and returns null.
     */
    public static w87 createLazy(qi7 mode, fd5 initializer) {
        hod uninitialized = hod.a;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    oqd lazyValue = new oqd<>();
                    lazyValue.q = initializer;
                    lazyValue.r = uninitialized;
                    return lazyValue;
                }
                lv3.b();
                return null;
            }
            xdb lazyValue = new xdb<>(0);
            lazyValue.q = initializer;
            lazyValue.r = uninitialized;
            return lazyValue;
        }
        return new jvc<>(initializer);
    }

    public static jvc createSynchronizedLazy(fd5 initializer) {
        return new jvc<>(initializer);
    }

    /**
     * Returns g() of the value currently held by yte.r.
     */
    @Override
    public Object a() {
        // Reading the field makes sure hbf is initialized
        List defaults = hbf.a;
        return yte.r.get().g();
    }
}
