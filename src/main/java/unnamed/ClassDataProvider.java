/*
 * Indexes the class protos in classesProto.w under keys computed by xm8.a from the name context
 * and each proto's u field, then answers lookups through a. The map is built once in the
 * constructor and only read afterwards. A found proto is wrapped in a p12 together with the shared
 * context, the annotations and what classResolver returns for the same classId.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ClassDataProvider implements q12 {
    public final wm8 context;
    public final w34 classResolver;
    /**
     * Keeps proto order. A repeated key replaces the earlier proto but keeps its first position,
     * as LinkedHashMap does.
     */
    public final LinkedHashMap index;
    public final r41 annotations;

    @Override
    public final p12 a(a22 classId) {
        bv9 classProto =(bv9) this.index.get(classId);
        if (classProto == null) {
            // An id with no proto yields null instead of a p12.
            return null;
        } else {
            return new p12(this.context, classProto, this.annotations, (efc) this.classResolver.invoke(classId));
        }
    }

    public ClassDataProvider(mv9 classesProto, wm8 nameResolver, r41 metadataVersion,  w34 classResolver) {


        this.context = nameResolver;
        this.annotations = metadataVersion;
        this.classResolver = classResolver;

        Iterable classesProtoIds = classesProto.w;
        LinkedHashMap classesProtoMap;
        // The initial capacity comes from z38.e and is raised to at least 16.
        int capacity = z38.e(k82.e(classesProtoIds, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        classesProtoMap = new LinkedHashMap(capacity);
        Iterator classesProtoIter = classesProtoIds.iterator();
        for (;classesProtoIter.hasNext();) {
            Object nextClassProto = classesProtoIter.next();
            classesProtoMap.put(xm8.a(this.context, ((bv9) nextClassProto).u), nextClassProto);
        }


        this.index = classesProtoMap;
    }

}
