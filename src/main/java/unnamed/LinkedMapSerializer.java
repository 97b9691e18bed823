/*
 * Tree encoder that gathers each finished child under its element name in an insertion-ordered map
 * and exposes that map as a TreeObject.
 */
package unnamed;

import java.util.LinkedHashMap;

public class LinkedMapSerializer extends TreeEncoderBase {

    /**
     * Keeps put order; writing the same name twice replaces the value but keeps its first
     * position.
     */
    public final LinkedHashMap entries;

    public LinkedMapSerializer(final TreeFormat format, final OneArgFunction<? super TreeElement, UnitResult> nodeConsumer) {
        super(format, nodeConsumer);
        entries = new LinkedHashMap();
    }

    @Override
    public TreeElement newState() {
        return new TreeObject(entries);
    }

    @Override
    public void storeState(TreeElement state, String elementName) {
        entries.put(elementName, state);
    }

    // Null values are written only when the configuration allows it
    @Override
    public final <T> void writeValue(final ValueDescriptor descriptor, final int index, final ValueSerializer<? super T> serializer, final T value) {
        // Non-null values are always passed on to the base encoder.
        if (value != null || configuration.writeNulls) {
            super.writeValue(descriptor, index, serializer, value);
        }
    }
}
