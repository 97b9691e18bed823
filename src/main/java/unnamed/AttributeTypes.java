/*
 * Maps the local name of one SAX attribute to the ordinal of its AttributeName entry.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class AttributeTypes {
    public static int getAttributeKind(Attributes attributes, int index) {
        return AttributeName.LOOKUP.fromLocalName(attributes.getLocalName(index)).ordinal();
    }
}
