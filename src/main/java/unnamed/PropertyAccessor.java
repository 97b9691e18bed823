/*
 * Resolves a property reference in its container from the signature string. A signature matching
 * ev6.q is resolved through L by the integer in capture group 1. Otherwise, a static field on an
 * nu6 whose class r has no Kotlin Metadata becomes a wl6, a vv6 container resolves the member
 * through Q into a t37, and anything else becomes a wz3.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;

public final class PropertyAccessor implements fd5 {
    public final String signature;
    public final ev6 container;
    public final el8 descriptor;
    public final String overriddenSignature;

    public PropertyAccessor(String signature, ev6 classDeclarationContainer, el8 propertyDescriptor, String name) {
        this.signature = signature;
        this.container = classDeclarationContainer;
        this.descriptor = propertyDescriptor;
        this.overriddenSignature = name;
    }

    @Override
    public final Object invoke() {
        d8a regex = ev6.q;
        String signature = this.signature;
        z48 matchResult = regex.c(signature);
        ev6 container = this.container;
        if (matchResult != null) {
            String name = (String) ((z48$a) matchResult.a()).get(1);
            // Integer.parseInt throws NumberFormatException if the captured text is not a decimal
            // integer.
            return container.L(Integer.parseInt(name), signature);
        }

        boolean flag = container instanceof nu6
                && ((nu6) container).r.getAnnotation(Metadata.class) == null;
        wa1 desc = this.descriptor;
        // A non-static field on such a container falls through to the later cases.
        if (flag) {
            Field field = container.O(desc.getName());
            if (Modifier.isStatic(field.getModifiers())) {
                return new wl6<>(container, field, desc.getBoundReceiver(), kt6.j);
            }
        }

        String overridden = this.overriddenSignature;
        if (container instanceof vv6) {
            a27 resolved = container.Q(overridden, signature);
            return new t37<>(container, signature, desc.getBoundReceiver(), resolved, kt6.j);
        }
        return new wz3<>(container, overridden, signature, desc.getBoundReceiver());
    }
}
