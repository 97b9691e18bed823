/*
 * Extends a class descriptor with access to its proto message, its type and name tables, and its
 * container source.
 */
package unnamed;

public interface ScreenCoordinator extends ClassDescriptor, ContainerSourceOwner {
    ProtoMessage getProto();

    TypeTable getTypeTable();

    NameTable getNameTable();

    ContainerSource getContainerSource();
}
