/*
 * Plugin setup function that turns a charset configuration into a comma-separated header value and
 * registers a request hook and a response hook. Charsets in seenKeys that have no weight entry
 * come first as bare names, then weighted entries follow as name;q=weight, each list in the order
 * its comparator gives. The request hook receives the header, or null when every configured
 * charset equals CharsetDefaults.DEFAULT, together with a preferred charset. The response hook
 * receives config.charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class AcceptCharsetHeaderWriter implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        PluginBuilder plugin = (PluginBuilder) p0;
        plugin.getClass();
        PlainTextConfig config = (PlainTextConfig) plugin.config;
        LinkedHashMap entriesByKey = config.entriesByKey;
        @SuppressWarnings("unchecked")
        List<EntryPair> sortedEntries = (List<EntryPair>) CollectionExtensions.sortedWith(MapExtensions.toList(entriesByKey), new pv5$e<>());
        Charset defaultCharset = config.charset;
        LinkedHashSet seenKeys = config.seenKeys;
        ArrayList missingKeys = new ArrayList<>();
        // Keeps seen charsets that have no weight in entriesByKey; they are listed without a q
        // parameter.
        for (Object obj : seenKeys) {
            if (!entriesByKey.containsKey((Charset) obj)) {
                missingKeys.add(obj);
            }
        }
        List sortedMissing = CollectionExtensions.sortedWith(missingKeys, new pv5$d<>());
        String header = null;
        Charset charset = CharsetDefaults.DEFAULT;
        // A header is only written when some charset differs from the default one
        boolean needsHeader = false;
        for (Object key : seenKeys) {
            if (!ValueEquality.areEqual((Charset) key, charset)) {
                needsHeader = true;
                break;
            }
        }
        if (!needsHeader) {
            // Runs only when every seen charset equals the default, because the weighted keys may
            // still differ from it.
            for (Object key : entriesByKey.keySet()) {
                if (!ValueEquality.areEqual((Charset) key, charset)) {
                    needsHeader = true;
                    break;
                }
            }
        }
        if (needsHeader) {
            StringBuilder sb = new StringBuilder();
            for (Object charset2 : sortedMissing) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                Charset charset3 = (Charset) charset2;
                charset3.getClass();
                String alias = charset3.name();
                alias.getClass();
                sb.append(alias);
            }
            for (EntryPair entry : sortedEntries) {
                Charset key = (Charset) entry.first;
                float value = ((Number) entry.second).floatValue();
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // A weight outside 0 to 1 aborts with a failed check and a null result. Otherwise
                // the weight is rounded to two decimals: 0.876 gives roundToInt(87.6) = 88, then
                // 0.88, written as name;q=0.88.
                if (0.0d <= value && value <= 1.0d) {
                    double rounded = Rounding.roundToInt(100.0F * value) / 100.0;
                    key.getClass();
                    String alias2 = key.name();
                    alias2.getClass();
                    sb.append(alias2 + ";q=" + rounded);
                }
                else {
                    ErrorSupport.fail("Check failed.");
                    return null;
                }
            }
            header = sb.toString();
        }
        // Preferred charset: the first unweighted one, else the key of the first weighted entry,
        // else CharsetDefaults.DEFAULT.
        Charset charset4 = (Charset) CollectionExtensions.firstOrNull(sortedMissing);
        if (charset4 == null) {
            EntryPair entry = (EntryPair) CollectionExtensions.firstOrNull(sortedEntries);
            if (entry != null) {
                charset4 = (Charset) entry.first;
            }
            else {
                charset4 = null;
            }
            if (charset4 == null) {
                charset4 = CharsetDefaults.DEFAULT;
            }
        }
        plugin.on(HookPoints.REQUEST, new pv5$b(header, charset4, null));
        pv5$c c3 = new pv5$c(defaultCharset, null);
        plugin.on(HookPoints.RESPONSE, c3);
        return Unit.INSTANCE;
    }
}
