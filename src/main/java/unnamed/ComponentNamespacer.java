/*
 * Copies a registrar's components into a new list in the same order. Each component whose name is
 * non-null is rebuilt with its factory replaced by a TracedCallback made from that name and the
 * original component. Components without a name are added unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentNamespacer {
    public final List<Component<?>> namespaceComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            // Named components get their factory wrapped.
            if (name != null) {
                TracedCallback factory = new TracedCallback(name, component);
                component = new Component<>(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
