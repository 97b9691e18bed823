/*
 * Single-method interface that produces an OwnerDescriptor from a DescriptorKey.
 */
package unnamed;

public interface ShapeFactory {

  OwnerDescriptor create(DescriptorKey key);
}
