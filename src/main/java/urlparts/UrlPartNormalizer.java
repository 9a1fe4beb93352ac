package urlparts;

/**
 * Normalizes the percent-encoding of one URL part: an escaped unreserved character (a letter, a
 * digit, '-', '.', '_' or '~') is decoded, and the hex digits of every other escape are
 * upper-cased. A '%' not followed by two hex digits is left as it is.
 */
public final class UrlPartNormalizer {

    private UrlPartNormalizer() {
    }

    public static String normalize(String part) {
        if (part == null || part.indexOf('%') < 0) {
            return part;
        }
        StringBuilder out = new StringBuilder(part.length());
        int i = 0;
        while (i < part.length()) {
            char c = part.charAt(i);
            if (c == '%' && i + 2 < part.length() && hex(part.charAt(i + 1)) >= 0 && hex(part.charAt(i + 2)) >= 0) {
                char decoded = (char) (hex(part.charAt(i + 1)) * 16 + hex(part.charAt(i + 2)));
                if (isUnreserved(decoded)) {
                    out.append(decoded);
                } else {
                    out.append('%').append(Character.toUpperCase(part.charAt(i + 1)))
                            .append(Character.toUpperCase(part.charAt(i + 2)));
                }
                i += 3;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    static int hex(char c) {
        return Character.digit(c, 16);
    }

    static boolean isUnreserved(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                || c == '-' || c == '.' || c == '_' || c == '~';
    }
}
