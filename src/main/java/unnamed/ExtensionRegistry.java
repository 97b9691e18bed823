/*
 * Maps an extension's pair of containing type and field number to the extension. The shared EMPTY
 * instance, and any registry built from it, hold an immutable empty map, so add on them throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

	public static final ExtensionRegistry EMPTY = new ExtensionRegistry(0);
	public final Map<ExtensionKey, GeneratedMessage.GeneratedExtension<?, ?>> extensions;

	public ExtensionRegistry() {
		this.extensions = new HashMap<>();
	}

	public ExtensionRegistry(int empty) {
		super();
		this.extensions = Collections.EMPTY_MAP;
	}

	public ExtensionRegistry(ExtensionRegistry extensionRegistry) {
		if(extensionRegistry == EMPTY) {
			this.extensions = Collections.EMPTY_MAP;

		} else {
			// The copy is a read-only view of the source map, so later adds to the source show
			// through here, while add on the copy throws.
			this.extensions = Collections.unmodifiableMap(extensionRegistry.extensions);
		}
	}

	public final void add(GeneratedMessage.GeneratedExtension<?, ?> extension) {
		Map map = this.extensions;
		ProtoMessage containingType = extension.containingTypeDefault;
		int number = extension.descriptor.number;
		ExtensionKey key = new ExtensionKey(number, containingType);
		map.put(key, extension);
	}

	/**
	 * Compares the containing type by identity, not equals, and hashes it with identityHashCode to
	 * match; e.g. number 5 with identity hash 2 hashes to 5 + 131070 = 131075.
	 */
	public static final class ExtensionKey {

		public final Object containingType;
		public final int number;

		public ExtensionKey(int number, Object containingType) {
			super();
			this.containingType = containingType;
			this.number = number;
		}

		@Override
		public final boolean equals(Object obj) {
			if(!(obj instanceof ExtensionKey)) {
				return false;
			}

			ExtensionKey that = (ExtensionKey)obj;
			return
					this.containingType == that.containingType
					&& this.number == that.number;
		}

		@Override
		public final int hashCode() {
			return this.number + (System.identityHashCode(this.containingType) * 65535);
		}

	}

}
