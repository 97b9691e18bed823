/*
 * Collects encoded elements into a list and exposes them as a JSON array node, using each
 * element's index as its name.
 */
package unnamed;

import java.util.ArrayList;

public final class JsonArrayWriter extends JsonTreeWriter {

    public final ArrayList<JsonElement> elements;

    public JsonArrayWriter(JsonFormat json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer);
        // The getClass calls act as null checks and throw NullPointerException on a null argument.
        json.getClass();
        nodeConsumer.getClass();
        elements = new ArrayList<JsonElement>();
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // The index becomes the key string, so element 2 gets "2", and putElement parses it back.
        return String.valueOf(index);
    }

    @Override
    public final JsonElement getCurrent() {
        return new JsonArrayNode(elements);
    }

    @Override
    public final void putElement(JsonElement element, String key) {
        key.getClass();
        element.getClass();
        // Inserts at the parsed position, so keys must arrive as 0, 1, 2 in turn. A key beyond the
        // current size throws IndexOutOfBoundsException, and a non-numeric key throws
        // NumberFormatException.
        elements.add(Integer.parseInt(key), element);
    }
}
