/*
 * Immutable pair of a header value and its parameter list, with equality and hashing based on
 * both. The constructor finds the first parameter named "q" and passes its value, when that value
 * is non-null, to HeaderValidator.validate; no other parameter is checked.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List<HeaderParam> params;

    public HeaderValue(String value, List<HeaderParam> params) {
        Object obj;
        this.value = value;
        this.params = params;
        Iterator<HeaderParam> it = params.iterator();
        // Linear search that stops at the first "q"; with no such parameter obj ends as null and
        // validation is skipped.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Equality.areEqual(((HeaderParam) obj).name, "q")) {
                break;
            }
        }
        HeaderParam headerParam = (HeaderParam) obj;
        if (headerParam == null) {
            return;
        }
        String value2 = headerParam.value;
        if (value2 == null) {
            return;
        }
        HeaderValidator.validate(value2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderValue)) {
            return false;
        }
        HeaderValue headerValue = (HeaderValue) obj;
        return Equality.areEqual(this.value, headerValue.value) && Equality.areEqual(this.params, headerValue.params);
    }

    @Override
    public final int hashCode() {
        // Uses value and params, the same fields equals compares, so equal instances hash equally.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ')';
    }
}
