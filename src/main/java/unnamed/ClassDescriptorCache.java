/*
 * Memoizes class descriptor lookups through two caches built by the sr7 storage manager. One is
 * keyed by qa5 and one by ClassRequest, and their computing functions are xt8 and yt8, each given
 * this instance. loadClassDescriptor wraps a class id and its list of type parameter counts into a
 * ClassRequest and asks the request cache, so equal requests share one entry.
 * NotFoundClassDescriptor is a placeholder descriptor with generated type parameters, fixed flags,
 * FINAL modality, CLASS kind and empty annotations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClassDescriptorCache {

    /**
     * Keyed by qa5. Its values come from xt8 applied to this instance.
     */
    public final q88<qa5, l59> classCache;

    /**
     * A hit needs both the class id and the whole count list to match, as ClassRequest.equals
     * checks.
     */
    public final q88<ClassRequest, t12> requestCache;

    public final sr7 storage;

    public final ve8 moduleDescriptor;

    public final t12 loadClassDescriptor(a22 classId, List<Integer> list) {
        // Each call builds a fresh ClassRequest, so caching relies on its equals and hashCode
        // rather than on identity.
        return (t12) ((sr7.k) this.requestCache).invoke(new ClassRequest(classId, list));
    }

    public ClassDescriptorCache(sr7 storageManager, ve8 moduleDescriptor) {
        this.storage = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        // storage and moduleDescriptor are assigned before the caches are built, because the
        // caches hand this instance to xt8 and yt8.
        this.classCache = storageManager.d(
                new xt8(this));

        this.requestCache = storageManager.d(

                new yt8(this));

    }

    public static final class ClassRequest {
        public final a22 classId;
        /**
         * Compared element by element through List.equals, so the order of the counts matters.
         */
        public final List<Integer> typeParametersCount;

        public ClassRequest(a22 classId, List<Integer> list) {
            this.classId = classId;
            this.typeParametersCount = list;
        }

        @Override
        public final boolean equals(Object object) {
            if (this != object) {
                // Class ids are compared with li6.c. Any object that is not a ClassRequest,
                // including null, is unequal.
                return object instanceof ClassRequest && li6.c(this.classId, ((ClassRequest) object).classId) && this.typeParametersCount.equals(((ClassRequest) object).typeParametersCount);
            } else return true;
        }

        @Override
        public final int hashCode() {
            // Computed as the classId hash times 31 plus the list hash, covering the same two
            // fields that equals compares.
            return this.typeParametersCount.hashCode() + (((Object) this.classId).hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ')';
        }
    }

    /**
     * Placeholder whose toString adds "(not found)". Only l, u and o return values set in the
     * constructor; every other accessor returns a constant.
     */
    public static final class NotFoundClassDescriptor extends u12 {
        public final boolean isInner;
        public final ArrayList typeParameters;
        public final i22 staticScope;


        @Override
        public final ikd l() {
            return this.staticScope;
        }

        @Override
        public final List<gld> u() {
            return this.typeParameters;
        }

        @Override
        public final boolean o() {
            return this.isInner;
        }


        /**
         * These boolean flags are all fixed to false for the placeholder.
         */
        @Override
        public final boolean B() {
            return false;
        }

        @Override
        public final boolean n() {
            return false;
        }


        @Override
        public final boolean x() {
            return false;
        }


        @Override
        public final boolean isExternal() {
            return false;
        }

        @Override
        public final boolean G0() {
            return false;
        }


        @Override
        public final boolean I() {
            return false;
        }

        @Override
        public final boolean isInline() {
            return false;
        }


        @Override
        public final boolean C0() {
            return false;
        }


        @Override
        public final l88 N() {
            // Here and in w0 the scope is the shared l88.b.b, whatever refiner is passed.
            return l88.b.b;
        }

        @Override
        public final qxd<x7c> v0() {
            return null;
        }


        @Override
        public final be8 i() {
            return be8.FINAL;
        }


        @Override
        public final c22 g() {
            return c22.CLASS;
        }

        @Override
        public final Collection<n12> m() {
            return ih4.q;
        }


        @Override
        public final l88 w0(i57 kotlinTypeRefiner) {
            return l88.b.b;
        }

        @Override
        public final String toString() {
            return "class " + ((Object) getName()) + " (not found)";
        }

        public NotFoundClassDescriptor(sr7 storage, f22 parent, um8 name, boolean isInner, int typeParametersCount) {
            super(storage, parent, name, efc.a_4);
            this.isInner = isInner;
            // Builds one type parameter for each index produced by m0a.m(0, typeParametersCount).
            // Each is invariant and named T followed by its index, so index 1 becomes T1 with
            // ordinal 1.
            rc6 indices = m0a.m(0, typeParametersCount);
            ArrayList arrayList = new ArrayList(k82.e(indices, 10));
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int typeParameterOrdinal = ((lc6) iterator).nextInt();
                hld typeParameter = hld.M0(this, iyd.INVARIANT, um8.j("T" + typeParameterOrdinal), typeParameterOrdinal, storage);
                arrayList.add(typeParameter);
            }
            this.typeParameters = arrayList;
            // Built last, after typeParameters is set, because it is given this descriptor.
            this.staticScope = new i22(this, nf5.i(this), (Collection) a10.l(a24.c(this).j().e()), storage);
        }


        @Override
        public final t12 P() {
            return null;
        }


        @Override
        public final n12 M() {
            return null;
        }

        @Override
        public final r20 getAnnotations() {
            return r20.a.a;
        }


        @Override
        public final h24 getVisibility() {
            return g24.e_3;
        }
    }
}
