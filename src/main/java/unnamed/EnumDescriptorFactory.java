/*
 * Produces the serial descriptor for an enum serializer. It returns the serializer's overriding
 * descriptor when one is set, and otherwise builds a fresh descriptor named serialName.
 */
package unnamed;

public final class EnumDescriptorFactory implements Function0 {

	public final EnumSerializer serializer;

	public final String serialName;

	public EnumDescriptorFactory(EnumSerializer serializer, String serialName) {
		super();
		this.serializer = serializer;
		this.serialName = serialName;
	}

	@Override
	public final Object invoke() {
		EnumSerializer enumSerializer = this.serializer;
		GeneratedSerialDescriptor descriptor = enumSerializer.overriddenDescriptor;
		// With no override, an enum with three constants gives three elements, each added by its
		// name() with false.
		if (descriptor == null) {
			LazyEnumEntries enumDescriptor = new LazyEnumEntries(this.serialName, enumSerializer.values.length);
			for (Enum entry : enumSerializer.values) {
				enumDescriptor.addElement(entry.name(), false);
			}
			descriptor = enumDescriptor;
		}
		return descriptor;
	}
}
