/*
 * Small string helpers: addLength("abc", 2) gives 5, and a null string counts as length 4.
 * appendTo returns the builder's whole text.
 */
package ads.seriedetails;

public final class StringUtils {
    public static int addLength(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concat(String str, Object obj) {
        return str + obj;
    }

    public static String appendTo(StringBuilder sb, String input, char chat) {
        sb.append((Object) input);
        sb.append(chat);
        return sb.toString();
    }
}
