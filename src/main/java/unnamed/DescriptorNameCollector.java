/*
 * Builds the set of callable member names for a class. It first takes the function and property
 * names visible in each supertype's member scope. It then adds the names of the functions and
 * properties declared in the class's proto data, resolved through the context's name resolver. The
 * HashSet drops duplicates, so a name that is both inherited and declared appears once.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class DescriptorNameCollector implements fd5 {
    public final ProtoClass.Members owner;

    public DescriptorNameCollector(ProtoClass.Members members) {
        this.owner = members;
    }

    @Override
    public final Object invoke() {
        HashSet set = new HashSet<>();
        ProtoClass outer = this.owner.outer;
        TypeConstructorNode typeConstructor = outer.typeConstructor;
        ProtoContext context = outer.context;
        ClassProtoData proto = outer.proto;
        Iterator<TypeRef> iterator = typeConstructor.getSupertypes().iterator();
        while (iterator.hasNext()) {
            for (DeclarationNode declaration : (Collection<DeclarationNode>) ScopeAccess.DEFAULT.getDescriptors(iterator.next().getMemberScope(), null, 3)) {
                // Kinds other than functions and properties do not contribute a name.
                if (!(declaration instanceof FunctionNode) && !(declaration instanceof PropertyNode)) {
                    continue;
                }
                set.add(((CallableDeclaration) declaration).getName());
            }
        }
        Iterable functions = proto.functionList;
        // getClass works as a null check, so a null list throws here before iteration.
        functions.getClass();
        for (FunctionProtoData function : (Iterable<FunctionProtoData>) functions) {
            // The stored name is resolved through the context's resolver, not used as it stands.
            set.add(ProtoNames.getName(context.nameResolver, function.name));
        }
        Iterable properties = proto.propertyList;
        properties.getClass();
        for (PropertyProtoData property : (Iterable<PropertyProtoData>) properties) {
            set.add(ProtoNames.getName(context.nameResolver, property.name));
        }
        return SetUnions.union(set, set);
    }
}
