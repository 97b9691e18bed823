/*
 * Abstract base whose static initializer builds one shared ProtoRegistry that maps three classes
 * to their encoder singletons. Each put into the first map is paired with a remove from the second
 * map, which stays empty. Both maps are copied into fresh HashMaps and handed to the registry
 * along with the builder's fallback encoder.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
    public abstract ProtoConfig getRegistry();

    public static final ProtoRegistry REGISTRY;
    static {
        HashMap modelNames = new HashMap<>();
        HashMap messageFields = new HashMap<>();
        modelNames.put(TypeRegistry.class, TypeRegistryEncoder.INSTANCE);
        messageFields.remove(TypeRegistry.class);
        modelNames.put(ProtoConfig.class, ProtoConfigEncoder.INSTANCE);
        messageFields.remove(ProtoConfig.class);
        modelNames.put(ProtoModel.class, ProtoModelEncoder.INSTANCE);
        messageFields.remove(ProtoModel.class);
        REGISTRY = new ProtoRegistry(new HashMap<>(modelNames), new HashMap<>(messageFields), ProtoRegistry.Builder.FALLBACK_ENCODER);
    }
}
