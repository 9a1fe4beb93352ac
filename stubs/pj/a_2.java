package pj;

/**
 * Replacement for the version-compare library, which is not served: a dotted version number
 * such as "1.3" or "2.10.1". Parts compare as numbers, a missing part counts as 0, and the digits
 * at the start of a part are its value ("3-beta" is 3).
 */
public class a_2 {

    public final int[] parts;

    public a_2(String version) {
        String[] pieces = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            int value = 0;
            String piece = pieces[i];
            for (int j = 0; j < piece.length() && Character.isDigit(piece.charAt(j)); j++) {
                value = value * 10 + (piece.charAt(j) - '0');
            }
            parts[i] = value;
        }
    }

    /** Whether this version is older than other. */
    public boolean b(a_2 other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs;
            }
        }
        return false;
    }
}
