/*
 * Base for named script objects that hold a string-keyed property map. Conversions treat the
 * object as its name for strings, NaN for numbers and true for booleans. Equality and hashing rest
 * on the name alone, so two objects with the same name but different properties are equal. Calls
 * go through invokeMethod, which answers "toString" itself and hands every other name to
 * JsCallable.dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsObjectBase implements JsValue, JsCallable {

    public final String name;
    public final HashMap properties = new HashMap();

    public JsObjectBase(String pName) {
        this.name = pName;
    }

    public JsValue copy() {
        // Returns this, not a copy, so property changes are seen through every reference.
        return this;
    }

    public final String stringValue() {
        return this.name;
    }

    public final Double numberValue() {
        return Double.NaN;
    }

    public final Boolean booleanValue() {
        return Boolean.valueOf(true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsObjectBase)) {
            return false;
        } else {
            JsObjectBase that = (JsObjectBase)other;
            // A null name never equals anything except the same instance.
            return this.name != null?this.name.equals(that.name):false;
        }
    }

    public final Iterator keys() {
        Iterator iterator = this.properties.keySet().iterator();
        KeyIterator iterator1 = new KeyIterator(iterator);
        return iterator1;
    }

    public final JsValue invokeMethod(String methodName, ScopeContext scope, ArrayList arguments) {
        return (JsValue)("toString".equals(methodName)?new JsString(this.name):JsCallable.dispatch(this, new JsString(methodName), scope, arguments));
    }

    public final int hashCode() {
        return this.name != null?this.name.hashCode():0;
    }

    public abstract JsValue invokeFunction(ScopeContext scope, List arguments);

    public final JsValue get(String name) {
        // Missing keys read as JsValue.UNDEFINED rather than null.
        return this.properties.containsKey(name) ? (JsValue)this.properties.get(name) : JsValue.UNDEFINED;
    }

    public final void put(String name, JsValue value) {
        // Storing null deletes the key, so get then returns UNDEFINED.
        if (value == null) {
            this.properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    public final boolean has(String key) {
        if (properties.containsKey(key)) {
            return true;
        }

        return false;
    }

}
