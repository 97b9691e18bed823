/*
 * Holds one untyped slot, `value`, whose kind depends on the constructor and on `type`, and builds
 * several behaviors on it. With an ArrayList of tags, the encode methods fall into two groups. The
 * single-value writers (z, C, F, K, V, y, n0, s0, D0, d0) pop a tag with popTag. The
 * descriptor-and-index writers (H, R, B, E0, T, h0, j0, l0, m0) take the field name from
 * readStringField instead. Both groups hand the tag and the value to an abstract put method. Other
 * methods treat `value` as a ConcurrentHashMap cache, a wj8 cache or a plain property value. A
 * call on an instance whose value has another kind fails with ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public abstract class AbstractFieldWriter implements sy, oh4, px2, p1a {

    /**
     * Picks the value the int constructor creates and how toString prints the object: 1 prints a
     * list, 5 prints an observable-property form.
     */
    public int type;
    /**
     * Shared by all behaviors. Tag methods cast it to a list, getOrCreateCachedValue to
     * ConcurrentHashMap, getOrCreateItems to wj8, and h and replaceValue use it as it is.
     */
    public Object value;

    /**
     * The boolean is ignored and value stays null until a subclass or replaceValue sets it.
     */
    public AbstractFieldWriter(int i, boolean z) {
        this.type = i;
    }

    public AbstractFieldWriter(String value) {
        this(8, false);
        this.value = value;
    }

    public AbstractFieldWriter(int i, Object o) {
        this.type = i;
        this.value = o;
    }

    /**
     * 4 gives an empty ArrayList (tag stack or list), 7 gives mm4.g(Boolean.FALSE), 9 gives a
     * ConcurrentHashMap, and any other number gives a new wj8 cache.
     */
    public AbstractFieldWriter(int i) {
        this.type = i;
        switch (i) {
            case 4:
                value = new ArrayList<>();
                return;
            case 7:
                value = mm4.g(Boolean.FALSE);
                return;
            case 9:
                value = new ConcurrentHashMap<>();
                return;
            default:
                {
                    wj8 defaultValue = pc6.a;
                    value = new wj8<>();
                    return;
                }
        }
    }

    /**
     * True for an empty list, or for a list of exactly one entry whose c() is true. For example,
     * one entry with c() false gives false, and any two entries give false.
     */
    @Override
    public boolean a() {
        List list = (List) this.value;
        return list.isEmpty() || (list.size() == 1 && ((iz6) list.get(0)).c());
    }

    public abstract String readString(dwb descriptor, int index);

    @Override
    public List w() {
        return (List) this.value;
    }

    @Override
    public void z(final short value) {
        // The tag is popped before the write, so each single-value write uses up exactly one tag
        // from the stack.
        final Object obj = this.popTag();
        putShort(obj, value);
    }

    /**
     * Reads first without locking. On a miss it creates an accumulator and inserts it with
     * putIfAbsent, so concurrent callers for one key all get the same object. Only the caller
     * whose insert wins walks the source entries.
     */
    public Object getOrCreateCachedValue(final r8g key, final gj5 source) {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.value;
        Object val = concurrentHashMap.get(key);
        if (val != null) {
            return val;
        }
        final Object accumulator = this.newAccumulator();
        final Object putIfAbsent = concurrentHashMap.putIfAbsent(key, accumulator);
        // Entries whose key j1(i) equals d8g.f and whose value is a v8g get a() called. At most
        // one s8g is created for the key, and only on the first such entry.
        if (putIfAbsent == null) {
            final int count = source.h1();
            s8g listener = null;
            for (int i = 0; i < count; i++) {
                if (d8g.f.equals(source.j1(i))) {
                    final Object entry = source.k1(i);
                    if (entry instanceof v8g) {
                        if (listener == null) {
                            listener = new s8g(this, key);
                        }
                        ((v8g)entry).a();
                    }
                }
            }
            return accumulator;
        }
        // Another caller inserted first, so its accumulator is returned and the local one is
        // dropped.
        return putIfAbsent;
    }

    @Override
    public void d0(dwb sd, int var2) {
        putEnum(popTag(), sd, var2);
    }

    public abstract void putShort(Object var1, short var2);

    public abstract boolean isLoggableLevel(Level var1);

    @Override
    public void k(dwb serialDescriptor) {
        // A tag is popped only when the stack is non-empty, so finishing with an empty stack never
        // takes popTag's error path.
        if (!((ArrayList) value).isEmpty()) {
            popTag();
        }
        finishStructure(serialDescriptor);
    }

    public abstract void emit(f8g var1);

    public abstract void putBoolean(Object var1, boolean var2);

    public abstract void putChar(Object var1, char var2);

    public abstract void putDouble(Object var1, double var2);

    public abstract void putFloatValue(Object var1, float var2);

    public abstract void putByte(Object obj, byte value);

    public abstract void putByteAt(Object target, long offset, byte value);

    public abstract void putBooleanAt(Object target, long offset, boolean value);

    public abstract float getFloatAt(long offset, Object target);

    public abstract void putFloatAt(Object target, long offset, float value);

    public abstract double getDoubleAt(long offset, Object target);

    public abstract void putDoubleAt(Object target, long offset, double value);

    public abstract void putEnum(Object tag, dwb enumDescriptor, int ordinal);

    /**
     * The tag here comes from readStringField, not from the stack, so these writes leave the stack
     * unchanged.
     */
    @Override
    public void T(final lq9 lq9, final int n, final byte b) {
        lq9.getClass();
        putByte(this.readStringField(lq9, n), b);
    }

    @Override
    public void V(final char c) {
        final Object tag = this.popTag();
        putChar(tag, c);

    }

    /**
     * Unlike the other put methods, putInt, putLong and putString take the value first and the tag
     * second.
     */
    public abstract void putInt(int i, Object obj);

    public abstract void putLong(long j, Object obj);

    /**
     * A null descriptor, or a null name from readString, throws NullPointerException through
     * getClass. The name is returned as the tag and is not pushed.
     */
    public String readStringField(dwb descriptor, int index) {
        descriptor.getClass();
        String name = this.readString(descriptor, index);
        name.getClass();
        String str = (String) o82.W((ArrayList) this.value);
        return name;
    }

    public abstract void putString(String str, Object obj);

    public abstract void finishStructure(dwb serialDescriptor);

    public abstract jf7 createItem(int i, int i2, int i3, long j);

    public abstract Object createInstance();

    public abstract Object createValue();

    public abstract boolean hasFieldValue(long j, Object obj);

    /**
     * Results are cached by index alone. A later call for the same index with other constraints
     * gets the list built the first time.
     */
    public List getOrCreateItems(if7 provider, int index, long constraints) {
        wj8 cache = (wj8) this.value;
        List cached = (List) cache.b(index);
        if (cached != null) {
            return cached;
        }
        List<v68> items = provider.b(index);
        int size = items.size();
        ArrayList result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Each item from the provider is measured or converted with the same constraints, and
            // the original order is kept.
            result.add(items.get(i).u(constraints));
        }
        cache.i(index, result);
        return result;
    }

    @Override
    public void h0(final lq9 lq9, final int n, final short n2) {
        lq9.getClass();
        final String stringField = this.readStringField(lq9, n);
        this.putShort(stringField, n2);
    }

    @Override
    public void j0(int i, int i2, dwb serialDescriptor) {
        serialDescriptor.getClass();
        putInt(i2, readStringField(serialDescriptor, i));
    }

    @Override
    public void l0(final dwb serialDescriptor, final int n, final String s) {
        serialDescriptor.getClass();
        s.getClass();
        final String stringField = this.readStringField(serialDescriptor, n);
        this.putString(s, stringField);
    }

    /**
     * Logs the throwable at error level on the platform log and ignores data.
     */
    public void logInternalError(RuntimeException th, f8g data) {
        Log.e("AbstractAndroidBackend", "Internal logging error", th);
    }

    @Override
    public void m0(final lq9 lq9, final int n, final char c) {
        lq9.getClass();
        final String stringField = this.readStringField(lq9, n);
        this.putChar(stringField, c);
    }

    @Override
    public void n0(final int i) {
        this.putInt(i, this.popTag());
    }

    public void notifyValueChanged(final xv6 property, final Object o, final Object o2) {
        property.getClass();
    }

    public void beforeChange(xv6 property) {
        property.getClass();
    }

    @Override
    public Object h(xv6 property, Object thisRef) {
        property.getClass();
        return value;
    }

    public abstract oh4 newMessageField(Object var1, dwb var2);

    /**
     * With an empty stack it reports through axc.a, and if that returns, it gives null as the tag.
     */
    public Object popTag() {
        ArrayList tags = (ArrayList) this.value;
        if (!tags.isEmpty()) {
            return tags.remove(k82.h(tags));
        }
        axc.a("No tag in stack for requested element");
        return null;
    }

    public abstract void acceptValue(Object obj);

    /**
     * Pushes the field name onto the tag stack before serializing, so writers that pop a tag find
     * it there.
     */
    @Override
    public void q0(dwb serialDescriptor, int var2, swb messageSerializer, Object o) {
        serialDescriptor.getClass();
        messageSerializer.getClass();
        String stringField = this.readStringField(serialDescriptor, var2);
        ((ArrayList) value).add(stringField);
        // When the serializer's descriptor reports c(), Q runs even for a null o. Otherwise null
        // goes to v(), and a non-null o gets Z() before Q.
        if (messageSerializer.getDescriptor().c()) {
            Q(messageSerializer, o);
            return;
        }
        if (o == null) {
            v();
            return;
        }
        Z();
        Q(messageSerializer, o);
    }

    @Override
    public void s0(long var1) {
        putLong(var1, this.popTag());
    }

    public abstract void process(ygd item);

    public abstract void reset();

    /**
     * Same as q0 but with no null handling: the name is pushed and Q always runs.
     */
    @Override
    public void v0(dwb serialDescriptor, int var2, swb messageSerializer, Object o) {
        serialDescriptor.getClass();
        messageSerializer.getClass();
        String stringField = this.readStringField(serialDescriptor, var2);
        ((ArrayList) value).add(stringField);
        Q(messageSerializer, o);
    }

    public abstract Object newAccumulator();

    @Override
    public void H(dwb serialDescriptor, int var2, boolean var3) {
        serialDescriptor.getClass();
        putBoolean(readStringField(serialDescriptor, var2), var3);
    }

    @Override
    public void R(final dwb d, final int n, final double n2) {
        d.getClass();
        final String stringField = this.readStringField(d, n);
        this.putDouble(stringField, n2);
    }

    /**
     * Captures the old value, runs beforeChange, assigns, then notifies with old and new. In this
     * class both hooks only null-check property.
     */
    public void replaceValue(xv6 property, Object newValue) {
        property.getClass();
        Object oldValue = value;
        this.beforeChange(property);
        value = newValue;
        notifyValueChanged(property, oldValue, newValue);
    }

    @Override
    public void E0(dwb serialDescriptor, int n, float n2) {
        serialDescriptor.getClass();
        String stringField = this.readStringField(serialDescriptor, n);
        this.putFloatValue(stringField, n2);
    }

    @Override
    public void B(dwb serialDescriptor, int n, long n2) {
        serialDescriptor.getClass();
        String stringField = this.readStringField(serialDescriptor, n);
        this.putLong(n2, stringField);
    }

    @Override
    public void F(boolean z) {
        putBoolean(popTag(), z);
    }

    @Override
    public void C(byte y) {
        Object obj = this.popTag();
        this.putByte(obj, y);
    }

    @Override
    public void K(float z) {
        putFloatValue(popTag(), z);
    }

    @Override
    public void D0(String str) {
        str.getClass();
        this.putString(str, this.popTag());
    }

    @Override
    public void y(double var1) {
        putDouble(popTag(), var1);
    }

    @Override
    public oh4 z0(lq9 var1, int var2) {
        var1.getClass();
        return this.newMessageField(this.readStringField(var1, var2), var1.i(var2));
    }

    /**
     * For type 1 a list [1, 2] prints as "values=[1, 2]", and an empty list prints as "". Type 5
     * prints through yh8.a, and every other type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1:
                {
                    StringBuilder builder = new StringBuilder();
                    List values = (List) this.value;
                    if (!values.isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(values.toArray()));
                    }
                    return builder.toString();
                }
            case 5:
                return yh8.a(new StringBuilder("ObservableProperty(value="), this.value, ')');
            default:
                return super.toString();
        }
    }

}
