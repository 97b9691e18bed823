/*
 * Resolves one function descriptor from a declaration container by name and JVM signature. It
 * gathers candidates, keeps those whose mapped signature string matches, and requires exactly one
 * match.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionResolver implements Function0 {
    public final ReflectedFunction resolver;
    public final String functionName;

    public FunctionResolver(ReflectedFunction resolver, String functionName) {
        this.resolver = resolver;
        this.functionName = functionName;
    }

    @Override
    public final Object invoke() {
        ReflectedFunction function = this.resolver;
        DeclarationContainer container = function.container;
        String signature = function.signature;
        // Calling getClass makes a null container or signature throw NullPointerException here,
        // before any lookup.
        container.getClass();
        signature.getClass();
        String name = this.functionName;
        // <init> is the JVM name for constructors, so this switches the search to the container's
        // constructors instead of named functions.
        boolean equals = name.equals("<init>");
        Iterable iterable = (Iterable) (equals ? CollectionExtensions.toList((Iterable) container.constructors()) : container.functionsNamed(EntryName.identifier(name)));
        ArrayList arrayList = new ArrayList<>();
        for (Object next : iterable) {
            if (ObjectUtilsKt.objectEquals(JvmSignatureMapper.mapSignature((FunctionDescriptorLike) next).asString(), signature)) {
                arrayList.add(next);
            }
        }
        // Zero matches and two or more matches both fail, and the error lists every candidate, one
        // per line.
        if (arrayList.size() != 1) {
            StringBuilder sb = new StringBuilder("Function '");
            sb.append(name);
            sb.append("' (JVM signature: ");
            sb.append(signature);
            sb.append(") not resolved in ");
            sb.append(container);
            sb.append(':');
            String members = CollectionExtensions.joinToString(iterable, "\n", null, null, MemberDescriptionFormatter.INSTANCE, 30);
            // With no candidates at all, the message ends in no members found instead of an empty
            // list.
            if (members.length() == 0) {
                members = " no members found";
            } else {
                members = "\n".concat(members);
            }
            sb.append(members);
            throw new UnresolvedFunctionError(sb.toString());
        }
        return (FunctionDescriptorLike) CollectionExtensions.single(arrayList);
    }
}
