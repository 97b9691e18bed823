/*
 * Reads a JSON object whose keys name ConsentType entries and whose values are status strings,
 * turning each usable entry into an EntryPair and passing the resulting list to a48.m.
 * getDescriptor returns the descriptor that the static block builds once. Decoding only works with
 * a ScreenState2 decoder whose current element is an object; any problem inside a single entry
 * just skips that entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;
import net.norrorel.cm_sdk_android_v3.ConsentType;

public final class ConsentModeMapSerializer implements bw6 {
    public static final ConsentModeMapSerializer INSTANCE = new ConsentModeMapSerializer();

    public static final fwb descriptor;

    public ConsentModeMapSerializer() {
    }

    static {
        dwb[] typeParameters = new dwb[0];
        fwb built = null;
        // The descriptor is built only when the serial name passes the npc.I check; otherwise ei.c
        // is called with the blank-name message, and descriptor stays null if that call returns.
        if (!npc.I("ConsentModeMap")) {
            h22 builder = new h22("ConsentModeMap");
            upd unit = upd.a;
            built = new fwb("ConsentModeMap", wpc.a.a, builder.c.size(), mb0.L(typeParameters), builder);
        } else {
            ei.c("Blank serial names are prohibited");
        }
        descriptor = built;
    }

    @Override // unnamed.bw6
    public void serialize(oh4 encoder, Object value) {
        Map map = (Map) value;
        encoder.getClass();
        map.getClass();
        throw new bu8("Serializing ConsentMode map is not implemented");
    }

    @Override // unnamed.bw6
    public Object deserialize(tq3 decoder) {
        decoder.getClass();
        ScreenState2 screenState2 = decoder instanceof ScreenState2 ? (ScreenState2) decoder : null;
        if (screenState2 == null) {
            ErrorThrower.fail("ConsentModeMapSerializer can only be used with JSON");
            return null;
        }
        ap6 layout = screenState2.getLayout();
        yp6 objectLayout = layout instanceof yp6 ? (yp6) layout : null;
        if (objectLayout == null) {
            ErrorThrower.fail("Expected JSON object");
            return null;
        }
        yp6 jsonObject = bp6.g(objectLayout);
        ArrayList arrayList = new ArrayList();
        Iterator entryIterator = jsonObject.q.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            ap6 value = (ap6) entry.getValue();
            EntryPair entryPairTo = null;
            try {
                ConsentType consentType = null;
                Iterator typeIterator = ConsentType.getEntries().iterator();

                // Match the key by name, ignoring case and underscores
                while (true) {
                    if (typeIterator.hasNext()) {
                        Object next = typeIterator.next();
                        ConsentType it = (ConsentType) next;
                        // A name matches if it equals the key ignoring case, or if the two are
                        // equal ignoring case once underscores are removed from both, so keys
                        // ab_cd and abcd both match a name AB_CD. The first matching entry wins,
                        // and a key that matches no name is dropped.
                        if (!lpc.r(it.name(), key, true) && !lpc.v(it.name(), "_", "").equalsIgnoreCase(lpc.v(key, "_", ""))) {
                            next = consentType;
                        } else {
                            consentType = (ConsentType) next;
                            break;
                        }
                        consentType = (ConsentType) next;
                    } else {
                        break;
                    }
                }

                if (consentType != null) {
                    // The value must be read as a JSON primitive. Lowercasing with Locale.ROOT
                    // keeps the comparison independent of the device locale. Only granted maps to
                    // GRANTED; denied and any other text map to DENIED.
                    String statusText = bp6.h(value).d().toLowerCase(Locale.ROOT);
                    statusText.getClass();
                    ConsentModeStatus status = statusText.equals("granted") ? ConsentModeStatus.GRANTED : (statusText.equals("denied") ? ConsentModeStatus.DENIED : ConsentModeStatus.DENIED);
                    entryPairTo = new EntryPair(consentType, status);
                }
            } catch (Exception e) {
                // An exception while reading one entry drops only that entry, and the loop moves
                // on to the next key.
                entryPairTo = null;
            }

            if (entryPairTo != null) {
                arrayList.add(entryPairTo);
            }
        }

        return a48.m(arrayList);
    }

    @Override // unnamed.bw6
    public dwb getDescriptor() {
        return descriptor;
    }
}
