/*
 * Computes a member collection for an OuterHolder. When its data is combined, the result is the
 * declared members followed by the inherited ones. Otherwise it starts from the member table's
 * map, filters that map when the table asks for package filtering or hidden members must be
 * hidden, and appends the holder's extra members that pass a visibility check.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;

public final class MembersFilter implements Function0 {
    public final OuterHolder.Data data;
    public final OuterHolder holder;

    public MembersFilter(OuterHolder.Data data, OuterHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        OuterHolder.Data data = this.data;
        boolean combined = data.isCombined();
        if (combined) {
            LazySupport.Value declared = data.declaredMembers;
            PropertyRef<Object>[] properties = OuterHolder.Data.delegatedProperties;
            PropertyRef<Object> declaredProperty = properties[14];
            Object declaredValue = declared.invoke();
            // getClass forces a NullPointerException if the lazy value is null, before the cast.
            declaredValue.getClass();
            Collection collection = (Collection) declaredValue;
            LazySupport.Value inherited = data.inheritedMembers;
            PropertyRef<Object> inheritedProperty = properties[15];
            Object inheritedValue = inherited.invoke();
            inheritedValue.getClass();
            return CollectionExtensions.plus(collection, (Iterable) (Collection) inheritedValue);
        }
        if (!combined) {
            MemberFilterSupport filterSupport = MemberFilters.INSTANCE;
            OuterHolder holder = this.holder;
            LazySupport.Value table = ((OuterHolder.Data) holder.lazyData.getValue()).memberTable;
            PropertyRef<Object> tableProperty = OuterHolder.Data.delegatedProperties[18];
            Object tableValue = table.invoke();
            tableValue.getClass();
            MemberTable memberTable = (MemberTable) tableValue;
            HashMap members = memberTable.members;
            Annotation annotation = JvmClassMapping.javaClassOf(holder).getAnnotation(Metadata.class);
            int filter = 0;
            int hasMetadata = annotation != null ? 1 : 0;
            int hideHidden;
            // Hidden members are dropped only when the table's hideSynthetic is set, the class is
            // not an enum class, and it carries Kotlin's Metadata annotation.
            if (memberTable.hideSynthetic && holder.getClassKind() != ClassKind.ENUM_CLASS && hasMetadata != 0) {
                hideHidden = 1;
            } else {
                hideHidden = 0;
            }
            // Once filtering runs, the package-private check in the loop applies too, even when
            // only hiding triggered it.
            if (memberTable.filterByPackage || hideHidden != 0) {
                filter = 1;
            }
            if (filter == 1) {
                int size = members.size();
                // Capacity size/3+size+1 keeps all entries under the default 0.75 load factor;
                // e.g. 9 members ask for 13, and 13×0.75 = 9.75 ≥ 9.
                HashMap map = new HashMap<>(size >= 3 ? size / 3 + size + 1 : 3);
                for (Map.Entry entry : (Set<Map.Entry>) members.entrySet()) {
                    MemberDescriptor value = (MemberDescriptor) entry.getValue();
                    if (hideHidden != 0 && MemberFilters.isHidden(value)) {
                        continue;
                    }
                    // Package-private members only count when declared in this class's package
                    if (value.isPackagePrivate()) {
                        ClassRef declaringClass = value.owner().declaringClass;
                        if (declaringClass == null) {
                            // Falls back to the containing class when the owner has no declaring
                            // class.
                            declaringClass = value.containingClass();
                        }
                        if (!ObjectUtilsKt.areEqual(declaringClass.getJavaClass().getPackage(), JvmClassMapping.javaClassOf(holder).getPackage())) {
                            continue;
                        }
                    }
                    map.put(entry.getKey(), entry.getValue());
                }
                members = map;
            } else if (filter != 0) {
                Failures.noWhenBranchMatched();
                return null;
            }
            Collection collection = members.values();
            Iterable iterable = (Iterable) MemberFilters.extraMembers(holder);
            ArrayList list = new ArrayList<>();
            // Extra members are kept only when MemberFilters.isVisible accepts them for this
            // holder; they are placed after the table's members.
            for (Object candidate : iterable) {
                if (MemberFilters.isVisible(holder, (MemberDescriptor) candidate)) {
                    list.add(candidate);
                }
            }
            return CollectionExtensions.plus(collection, list);
        }
        Failures.noWhenBranchMatched();
        return null;
    }
}
