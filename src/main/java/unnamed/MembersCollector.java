/*
 * Builds the member table of a reflected class: members inherited from each supertype are rebased
 * onto the class, merged when several supertypes supply the same member, and then overridden by
 * the class's own declared members. Each supertype's table comes from
 * MemberCollection.collectMembers, and that supertype's substitution is folded into every
 * inherited member's substitution. Whether the Java class carries the Kotlin Metadata annotation
 * decides when declared members are gathered: before the inherited pass under versioned keys, or
 * after it under non-versioned keys. The table also records whether any supertype table or
 * declared member is flagged or marked.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;

public final class MembersCollector implements Function0 {
    public final ReflectedClass klass;

    public MembersCollector(ReflectedClass klass) {
        this.klass = klass;
    }

    @Override
    public final Object invoke() {
        MemberComparator comparator = MemberCollection.memberComparator;
        HashMap map = new HashMap<>();
        ReflectedClass klass = this.klass;
        // Read from the Java class behind klass; it picks the declared-member strategy used below.
        boolean hasMetadata = JavaClasses.toJavaClass(klass).getAnnotation(Metadata.class) != null;
        HashMap declared = new HashMap<>();
        // Collected up front only with metadata, so the inherited pass can skip any member whose
        // versioned key the class declares itself.
        if (hasMetadata) {
            for (Iterator iterator = MemberCollection.declaredMembers(klass).iterator(); iterator.hasNext();) {
                Member member = (Member) iterator.next();
                if (!MemberCollection.isExcluded(klass, member)) {
                    declared.put(MemberCollection.keyOf(member, KeyMode.Versioned.INSTANCE), member);
                }
            }
        }
        boolean anyFlagged = false;
        boolean anyMarked = false;
        for (ReflectedType supertype : (List<ReflectedType>) klass.getSupertypes()) {
            Classifier classifier = supertype.getClassifier();
            ClassClassifier classClassifier = classifier instanceof ClassClassifier ? (ClassClassifier) classifier : null;
            // Only class classifiers have member tables; any other classifier is reported as
            // illegal, naming both the supertype and the class.
            if (classClassifier == null) {
                Errors.illegalState("Non-denotable supertypes are not possible. Supertype '", supertype, "' appears non-denotable in class '", klass);
                return null;
            }
            TypeSubstitution empty = TypeSubstitution.EMPTY;
            // Substitution derived from this supertype; it is folded into each inherited member's
            // own substitution below.
            TypeSubstitution substitution = ((TypeSubstitution.Factory) null).forType(supertype);
            MemberTable inherited = MemberCollection.collectMembers(classClassifier);
            // Flags come from each supertype's whole table, including members the class later
            // overrides.
            anyFlagged |= inherited.containsFlagged;
            anyMarked = anyMarked || inherited.containsMarked;
            for (Map.Entry entry : (Set<Map.Entry>) inherited.members.entrySet()) {
                Member member = (Member) entry.getValue();
                MemberData data = member.getData();
                // Combine the member's own substitution with the one of the supertype
                TypeSubstitution merged = data.substitution;
                if (merged != null) {
                    Map arguments = merged.arguments;
                    boolean complete = substitution.complete;
                    // A complete member substitution is kept unchanged. With no arguments, or when
                    // the supertype has none, only the completeness flag is taken from the
                    // supertype.
                    if (!merged.complete) {
                        if (arguments.isEmpty()) {
                            merged = TypeSubstitution.EMPTY.withComplete(complete);
                        } else if (substitution.arguments.isEmpty()) {
                            merged = merged.withComplete(complete);
                        } else {
                            // Both sides have arguments: each is rewritten through the supertype
                            // substitution, insertion order kept, and the result takes the
                            // supertype's completeness.
                            Map substituted = new LinkedHashMap<>(Maps.capacityFor(arguments.size()));
                            for (Map.Entry argumentEntry : (Set<Map.Entry>) arguments.entrySet()) {
                                Object key = argumentEntry.getKey();
                                TypeArgument argument = (TypeArgument) argumentEntry.getValue();
                                ReflectedType type = argument.type;
                                Variance variance = argument.variance;
                                // An argument lacking a type or a variance is copied unchanged;
                                // e.g. with arguments A (typed, with variance) and B (no type),
                                // only A is replaced by substitution.substitute.
                                if (type != null && variance != null) {
                                    argument = substitution.substitute(type, variance);
                                }
                                substituted.put(key, argument);
                            }
                            merged = new TypeSubstitution(substituted, complete);
                        }
                    }
                    if (merged == null) {
                        merged = substitution;
                    }
                } else {
                    merged = substitution;
                }
                // The first copy installs the merged substitution; the second adds the flag,
                // container and type parameters before the member is copied onto klass.
                MemberData rebased = MemberData.copy(data, merged, null, null, null, null, false, false, false, false, 510);
                DeclarationContainer container = member.getData().container;
                // When the member's data names no container, the container the member reports is
                // used instead.
                if (container == null) {
                    container = member.getContainer();
                }
                List typeParameters = member.getTypeParameters();
                Member copied = member.copyWith(klass,
                        MemberData.copy(rebased, null, null, MemberCollection.isFlagged(member), container, typeParameters, false, false, false, false, 483));
                MemberKey key = MemberCollection.keyOf(copied, KeyMode.Versioned.INSTANCE);
                // Members declared by the class itself take precedence over inherited ones
                if (!declared.containsKey(key)) {
                    KeyMode.NonVersioned nonVersioned = KeyMode.NonVersioned.INSTANCE;
                    // Same fields as the versioned key but in non-versioned mode, so entries the
                    // versioned mode would tell apart share one map slot.
                    MemberKey nonVersionedKey = new MemberKey<>(key.name, key.kind, key.receiverType, key.parameterTypes, key.returnType, key.typeParameters, key.isStatic, key.isSuspend, nonVersioned);
                    Object existing = map.get(nonVersionedKey);
                    // The same member arriving from another supertype is merged with the stored
                    // one instead of replacing it.
                    if (existing != null) {
                        Member previous = (Member) existing;
                        // Keeps whichever of the two BY_VISIBILITY does not rank after the other;
                        // on a tie the earlier one stays.
                        Member maxByVisibility = MemberOrdering.BY_VISIBILITY.compare(previous, copied) <= 0 ? previous : copied;
                        // For two functions the kept copy gets the union of their operator, infix,
                        // inline and external modifiers and the visibility of whichever
                        // memberComparator ranks first, the earlier one unless compare is
                        // positive; e.g. merging an inline function with an infix one yields a
                        // function both inline and infix.
                        if (previous instanceof FunctionMember && copied instanceof FunctionMember) {
                            DeclarationContainer maxContainer = maxByVisibility.getContainer();
                            MemberData maxData = maxByVisibility.getData();
                            FunctionMember previousFunction = (FunctionMember) previous;
                            boolean isOperator = previousFunction.isOperator() || ((FunctionMember) copied).isOperator();
                            boolean isInfix = previousFunction.isInfix() || ((FunctionMember) copied).isInfix();
                            boolean isInline = previousFunction.isInline() || ((FunctionMember) copied).isInline();
                            boolean isExternal = previousFunction.isExternal() || ((FunctionMember) copied).isExternal();
                            if (comparator.compare(previous, copied) > 0) {
                                previous = copied;
                            }
                            maxByVisibility = maxByVisibility.copyWith(maxContainer,
                                    MemberData.copy(maxData, null, previous.getVisibility(), null, null, null, isExternal, isOperator, isInfix, isInline, 29));
                        }
                        if (maxByVisibility != null) {
                            copied = maxByVisibility;
                        }
                    }
                    map.put(nonVersionedKey, copied);
                }
            }
        }
        // Written after the inherited pass, so a declared member replaces any inherited entry with
        // the same non-versioned key.
        for (Map.Entry entry : (Set<Map.Entry>) declared.entrySet()) {
            MemberKey key = (MemberKey) entry.getKey();
            Member member = (Member) entry.getValue();
            anyFlagged = anyFlagged || MemberCollection.isFlagged(member);
            anyMarked = anyMarked || member.isMarked();
            KeyMode.NonVersioned nonVersioned = KeyMode.NonVersioned.INSTANCE;
            map.put(new MemberKey<>(key.name, key.kind, key.receiverType, key.parameterTypes, key.returnType, key.typeParameters, key.isStatic, key.isSuspend, nonVersioned), member);
        }
        // Without metadata nothing was skipped in the inherited pass; declared members are added
        // now and overwrite inherited entries sharing their key.
        if (!hasMetadata) {
            for (Iterator iterator = MemberCollection.declaredMembers(klass).iterator(); iterator.hasNext();) {
                Member member = (Member) iterator.next();
                if (!MemberCollection.isExcluded(klass, member)) {
                    anyFlagged = anyFlagged || MemberCollection.isFlagged(member);
                    anyMarked = anyMarked || member.isMarked();
                    map.put(MemberCollection.keyOf(member, KeyMode.NonVersioned.INSTANCE), member);
                }
            }
        }
        return new MemberTable(map, anyFlagged, anyMarked);
    }
}
