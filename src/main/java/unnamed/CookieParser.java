/*
 * Parses a cookie-style header into gp5 entries. Each entry holds the raw text before its first
 * ';' and a list of hp5 name/value attributes. parseCookies walks the string once: ',' closes a
 * cookie, ';' starts an attribute, and '=' hands off to a quoted or plain value reader. addCookie
 * records an attribute unless its name is empty. The cookie list and each attribute list come from
 * cz2.e with qi7.NONE, and when .d() is false the shared zg4.q list is used instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CookieParser {


    public static final List<gp5> parseCookies(String header) {
        zg4 emptyList = zg4.q;
        // A null header returns the shared empty list. An empty header never enters the loop and
        // ends the same way.
        if (header == null) {
            return emptyList;
        }
        q93 listFactory = new q93(2);
        qi7 lazyMode = qi7.NONE;
        w87 cookies = cz2.e(lazyMode, listFactory);


        int ofs = 0;

        // Each pass adds exactly one cookie and leaves ofs just past its ',' or at the end of the
        // header.
        while (ofs <= header.length() - 1) {
            w87 attributes = cz2.e(lazyMode, new r93(3));
            // Index of this cookie's first ';'. The cookie text stops there, so "a=1; Path=/"
            // yields "a=1".
            Integer attrsBound = null;
            int cur = ofs;

            outer_loop:
            while (true) {
                if (cur > header.length() - 1) {
                    // The end of input closes the last cookie the same way a ',' does.
                    String valueText = header.substring(ofs, attrsBound != null ? attrsBound : cur);
                    String value = npc.i0(valueText).toString();
                    ((ArrayList) cookies.getValue()).add(new gp5(value, attributes.d() ? (List) attributes.getValue() : emptyList));
                    break;
                }
                switch (header.charAt(cur)) {
                    case ',': {
                        String valueText = header.substring(ofs, attrsBound != null ? attrsBound : cur);
                        String value = npc.i0(valueText).toString();
                        ((ArrayList) cookies.getValue()).add(new gp5(value, attributes.d() ? (List) attributes.getValue() : emptyList));
                        ++cur;
                        break outer_loop;
                    }
                    case ';': {
                        if (attrsBound == null) {
                            // Only the first ';' sets the bound. Later ones just start more
                            // attributes.
                            attrsBound = cur;
                        }
                        ++cur;
                        int attrNameEnd = cur;
                        attr_loop:
                        while (attrNameEnd <= npc.C(header)) {
                            switch (header.charAt(attrNameEnd)) {
                                case ',':
                                case ';':
                                    break attr_loop;
                                case '=': {
                                    int valueStart = attrNameEnd + 1;
                                    q89 avh;
                                    value_parse:
                                    {
                                        // "b=" at the very end yields an empty value, and the
                                        // resume position equals the header length.
                                        if (header.length() == valueStart) {
                                            avh = new q89<>(valueStart, "");
                                            break value_parse;
                                        }
                                        switch (header.charAt(valueStart)) {
                                            case '"': {
                                                // a quoted value ends at a quote followed by a separator or the end
                                                int pos = attrNameEnd + 2;
                                                StringBuilder attrValueStr = new StringBuilder();
                                                while (pos <= header.length() - 1) {
                                                    char ch = header.charAt(pos);
                                                    if (ch == '"') {
                                                        int j = pos + 1;
                                                        while (j < header.length() && header.charAt(j) == ' ') {
                                                            ++j;
                                                        }
                                                        // Spaces between the closing quote and the separator
                                                        // are skipped, so "\"x\"  ;" still ends at that
                                                        // quote. A quote followed by anything else is kept
                                                        // as text.
                                                        if (j == header.length() || header.charAt(j) == ';' || header.charAt(j) == ',') {
                                                            avh = new q89<>(pos + 1, attrValueStr.toString());
                                                            break value_parse;
                                                        }
                                                    }
                                                    // A backslash copies the next character and skips
                                                    // both only when at least three characters follow
                                                    // it. Otherwise the backslash is kept as is.
                                                    if (ch == '\\' && pos < header.length() - 3) {
                                                        attrValueStr.append(header.charAt(pos + 1));
                                                        pos += 2;
                                                        continue;
                                                    }
                                                    attrValueStr.append(ch);
                                                    pos++;
                                                }
                                                // With no closing quote, the value runs to the end
                                                // of the header and keeps a leading quote, so
                                                // "\"abc" stays "\"abc".
                                                avh = new q89<>(pos, "\"".concat(attrValueStr.toString()));
                                            }
                                            break;
                                            default: {
                                                int tmp = valueStart;
                                                while (tmp <= header.length() - 1) {
                                                    char ch = header.charAt(tmp);
                                                    // A plain value stops before the next ',' or ';'
                                                    // without consuming it, so the outer switch handles
                                                    // that separator next.
                                                    if (ch == ',' || ch == ';') {
                                                        String part = header.substring(valueStart, tmp);
                                                        avh = new q89<>(tmp, npc.i0(part).toString());
                                                        break value_parse;
                                                    }
                                                    tmp++;
                                                }
                                                String finalPart = header.substring(valueStart, tmp);
                                                avh = new q89<>(tmp, npc.i0(finalPart).toString());
                                            }
                                        }
                                    }
                                    // q89 carries the resume position in q and the value text in
                                    // r.
                                    int valueEnd = ((Number) avh.q).intValue();
                                    String attrValue = (String) avh.r;
                                    // The name spans from just after the ';' up to the '='.
                                    addCookie(attributes, header, cur, attrNameEnd, attrValue);
                                    cur = valueEnd;
                                    // Resumes the scan at valueEnd. For "a=1; Path=/, b=2", the
                                    // value "/" ends at index 11, and the ',' there then closes
                                    // the cookie "a=1".
                                    continue outer_loop;
                                }
                                default:
                                    ++attrNameEnd;
                            }
                        }
                        // Name-only attribute. cur moves to the separator or the end, so the outer
                        // loop handles what follows.
                        addCookie(attributes, header, cur, attrNameEnd, "");
                        cur = attrNameEnd;
                        continue;
                    }
                    default:
                        ++cur;
                }
            }
            ofs = cur;
        }
        // Returns the collected cookies, or the shared empty list if none were added.
        return cookies.d() ? (List) cookies.getValue() : emptyList;
    }

    public static final void addCookie(w87<? extends ArrayList<hp5>> cookieAttributes, String header, int cookieBoundsLeft, int cookieBoundsRight, String attrValString) {
        String nameText = header.substring(cookieBoundsLeft, cookieBoundsRight);
        String attrNameString = npc.i0(nameText).toString();
        // Empty names are dropped, so "a;;b" gives cookie "a" a single attribute b with an empty
        // value.
        if (attrNameString.length() == 0) return;
        cookieAttributes.getValue().add(new hp5(attrNameString, attrValString));
    }


}
