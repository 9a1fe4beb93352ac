package json;

import java.io.IOException;

public class Escapers {
    public static final RelaxedKeyChecker RELAXED_KEY_CHECKER = new RelaxedKeyChecker();
    public static final AlwaysQuoteChecker ALWAYS_QUOTE_CHECKER = new AlwaysQuoteChecker();
    public static final StrictKeyChecker DEFAULT_ESCAPER = new StrictKeyChecker();
    public static final BasicEscaper DEFAULT_KEY_CHECKER = new BasicEscaper();
    public static final FullEscaper STRICT_KEY_CHECKER = new FullEscaper();

    public static boolean isKeyword(String string) {
        int n = string.length();
        if (n < 3) {
            return false;
        }
        n = string.charAt(0);
        if (n == 110) {
            return string.equals("null");
        }
        if (n == 116) {
            return string.equals("true");
        }
        if (n == 102) {
            return string.equals("false");
        }
        if (n == 78) {
            return string.equals("NaN");
        }
        return false;
    }

    public static boolean isStructuralChar(char c2) {
        boolean bl;
        block0 : {
            if (c2 != '{' && c2 != '[' && c2 != ',' && c2 != '}' && c2 != ']' && c2 != ':' && c2 != '\'' && c2 != '\"') break block0;
            bl = true;
            return bl;
        }
        bl = false;
        return bl;
    }

    public static boolean isUnsafeChar(char c2) {
        return c2 >= '\u0000' && c2 <= '\u001f'
                || c2 >= '\u007f' && c2 <= '\u009f'
                || c2 >= '\u2000' && c2 <= '\u20ff';
    }

    public static class AlwaysQuoteChecker
    implements QuoteChecker {
        @Override
        public boolean needsQuotes(String string) {
            return true;
        }
    }

    public static class BasicEscaper
    implements Escaper {
        @Override
        public void escape(String string, Appendable appendable) {
            try {
                int n = 0;
                while (n < string.length()) {
                    char c2 = string.charAt(n);
                    switch (c2) {
                        case '\f': {
                            appendable.append("\\f");
                            break;
                        }
                        case '\r': {
                            appendable.append("\\r");
                            break;
                        }
                        case '\"': {
                            appendable.append("\\\"");
                            break;
                        }
                        case '\\': {
                            appendable.append("\\\\");
                            break;
                        }
                        case '\b': {
                            appendable.append("\\b");
                            break;
                        }
                        case '\t': {
                            appendable.append("\\t");
                            break;
                        }
                        case '\n': {
                            appendable.append("\\n");
                            break;
                        }
                        default: {
                            if (Escapers.isUnsafeChar(c2)) {
                                appendable.append("\\u").append("0123456789ABCDEF".charAt(c2 >> 12 & 15)).append("0123456789ABCDEF".charAt(c2 >> 8 & 15)).append("0123456789ABCDEF".charAt(c2 >> 4 & 15)).append("0123456789ABCDEF".charAt(c2 >> 0 & 15));
                                break;
                            }
                            appendable.append(c2);
                            break;
                        }
                    }
                    ++n;
                }
            }
            catch (IOException iOException) {
                throw new RuntimeException("Impossible Exception");
            }
        }
    }

    public static class FullEscaper
    implements Escaper {
        @Override
        public void escape(String string, Appendable appendable) {
            try {
                int n = 0;
                while (n < string.length()) {
                    switch (string.charAt(n)) {
                        default: {
                            char c2 = string.charAt(n);
                            if (c2 < '\u0000' || c2 > '\u001f') {
                                if (c2 >= '\u007f' && c2 <= '\u009f' || c2 >= '\u2000' && c2 <= '\u20ff') {
                                    appendable.append("\\u").append("0123456789ABCDEF".charAt(c2 >> 12 & 15)).append("0123456789ABCDEF".charAt(c2 >> 8 & 15)).append("0123456789ABCDEF".charAt(c2 >> 4 & 15)).append("0123456789ABCDEF".charAt(c2 >> 0 & 15));
                                    break;
                                }
                                appendable.append(c2);
                                break;
                            }
                            appendable.append("\\u").append("0123456789ABCDEF".charAt(c2 >> 12 & 15)).append("0123456789ABCDEF".charAt(c2 >> 8 & 15)).append("0123456789ABCDEF".charAt(c2 >> 4 & 15)).append("0123456789ABCDEF".charAt(c2 >> 0 & 15));
                            break;
                        }
                        case 13: {
                            appendable.append("\\r");
                            break;
                        }
                        case 12: {
                            appendable.append("\\f");
                            break;
                        }
                        case 10: {
                            appendable.append("\\n");
                            break;
                        }
                        case 9: {
                            appendable.append("\\t");
                            break;
                        }
                        case 47: {
                            appendable.append("\\/");
                            break;
                        }
                        case 8: {
                            appendable.append("\\b");
                            break;
                        }
                        case 92: {
                            appendable.append("\\\\");
                            break;
                        }
                        case 34: {
                            appendable.append("\\\"");
                            break;
                        }
                    }
                    ++n;
                }
            }
            catch (IOException iOException) {
                throw new RuntimeException("Impossible Error");
            }
        }
    }

    public static class RelaxedKeyChecker
    implements QuoteChecker {
        @Override
        public boolean needsQuotes(String string) {
            if (string == null) {
                return false;
            }
            int n = string.length();
            if (n == 0) {
                return true;
            }
            if (string.trim() != string) {
                return true;
            }
            char c2 = string.charAt(0);
            if (c2 >= '0' && c2 <= '9' || c2 == '-') {
                return true;
            }
            int n2 = 0;
            boolean bl = false;
            while (n2 < n) {
                c2 = string.charAt(n2);
                if (c2 == '\r'
                        || c2 == '\n'
                        || c2 == '\t'
                        || c2 == ' '
                ) {
                    bl = true;
                }
                if (Escapers.isStructuralChar(c2)) {
                    return true;
                }
                if (c2 == '\b'
                        || c2 == '\f'
                        || c2 == '\n'
                ) {
                    return true;
                }
                if (Escapers.isUnsafeChar(c2)) {
                    return true;
                }
                ++n2;
            }
            bl |= Escapers.isKeyword(string);
            return bl;
        }
    }

    public static class StrictKeyChecker
    implements QuoteChecker {
        @Override
        public boolean needsQuotes(String string) {
            if (string == null) {
                return false;
            }
            int n = string.length();
            if (n == 0) {
                return true;
            }
            if (string.trim() != string) {
                return true;
            }
            char c2 = string.charAt(0);
            if (!Escapers.isStructuralChar(c2) && !Escapers.isUnsafeChar(c2)) {
                for (int n3 = 1; n3 < n; n3++) {
                    char c3 = string.charAt(n3);
                    if (c3 == '}' || c3 == ']' || c3 == ',' || c3 == ':' || Escapers.isUnsafeChar(c3)) {
                        return true;
                    }
                }
                if (Escapers.isKeyword(string)) {
                    return true;
                }
                c2 = string.charAt(0);
                if (c2 >= '0' && c2 <= '9' || c2 == '-') {
                    int n4;
                    for (n4 = 1; n4 < n; n4++) {
                        c2 = string.charAt(n4);
                        if (c2 < '0' || c2 > '9') break;
                    }
                    if (n4 == n) {
                        return true;
                    }
                    if (c2 == '.') {
                        n4++;
                    }
                    for (; n4 < n; n4++) {
                        c2 = string.charAt(n4);
                        if (c2 < '0' || c2 > '9') break;
                    }
                    if (n4 == n) {
                        return true;
                    }
                    if (c2 == 'E' || c2 == 'e') {
                        if (++n4 == n) {
                            return false;
                        }
                        char sign = string.charAt(n4);
                        if (sign == '+' || sign == '-') {
                            n4++;
                            // reads the character after the sign, when there is one
                            if (n4 < n) {
                                string.charAt(n4);
                            }
                        }
                    }
                    if (n4 == n) {
                        return false;
                    }
                    for (; n4 < n; n4++) {
                        char digit = string.charAt(n4);
                        if (digit < '0' || digit > '9') break;
                    }
                    return n4 == n;
                }
                return false;
            }
            return true;
        }
    }

    public static interface Escaper {
        public void escape(String string, Appendable appendable);
    }

    public static interface QuoteChecker {
        public boolean needsQuotes(String string);
    }
}
