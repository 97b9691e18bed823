/*
 * Entry-set view over the map held in field v of the g4f subclass. Membership, hashing and size
 * all read that map, so every instance must also be a g4f or the casts throw ClassCastException.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntrySet
        extends c4f
{
    @Override
    public final boolean contains(Object obj)
    {
        // An entry matches only if its key maps to a non-null value equal to the entry's value, so
        // entries whose value is null never count as contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)obj;
            Object value = ((g4f)this).v.get(entry.getKey());
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u()
    {
        return false;
    }

    @Override
    public final int hashCode()
    {
        return gx.h(((g4f)this).v.entrySet());
    }

    @Override
    public final int size()
    {
        return ((g4f)this).v.t.size();
    }
}
