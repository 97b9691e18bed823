/*
 * Unrelated static helpers for builder creation, string building, callback registration and
 * throwing IllegalStateException.
 */
package unnamed;

public final class Helpers {

    public static v47 createBuilder(String str) {
        h76.b(str);
        return  new v47 () ;
    }

    /**
     * Appends to what sb already holds: if sb holds "w=", l is 5 and str is "px", the result is
     * "w=5px".
     */
    public static String appendLongAndString(long l, String str, StringBuilder sb) {
        sb.append(l);
        sb.append(str);
        return sb.toString();
    }

    public static void registerCallbacks(ksc registry, lsc callback, lsc.d target, lsc.b key, joc options) {
        registry.a(callback);
        registry.a(   ((lsc.a) null).a(target, key, options));
    }

    public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) { String msg = "" + first + second + third; throw new IllegalStateException(msg  , cause);}




}
