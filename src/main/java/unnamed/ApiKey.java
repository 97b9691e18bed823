/*
 * Immutable key made of an API, its options and a string. The hash is computed once in the
 * constructor from all three, so the key can serve in hash-based maps.
 */
package unnamed;

import java.util.Arrays;

public final class ApiKey<O extends ApiOptions.Options>
{
    public final int hash;
    public final ApiOptions api;
    public final ApiOptions.Options options;
    public final String key;

    public ApiKey(ApiOptions api, ApiOptions.Options options, String key)
    {
        this.api = api;
        this.options = options;
        this.key = key;
        this.hash = Arrays.hashCode(new Object[] {api, options, key});
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == null) return false;
        if (o == this) return true;

        // Compares the same three parts that feed the hash, through EqualityHelper.equal.
        return o instanceof ApiKey &&
                EqualityHelper.equal(this.api, ((ApiKey<?>) o).api) &&
                EqualityHelper.equal(this.options, ((ApiKey<?>) o).options) &&
                EqualityHelper.equal(this.key, ((ApiKey<?>) o).key);
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }
}
