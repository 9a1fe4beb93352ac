/*
 * isPacked only tests for the packer's eval header, while unpack parses the trailing argument list
 * itself, so a script can pass one and fail the other. unpack takes out the payload string, radix,
 * keyword count and keyword list. It then rewrites each word token of the payload through decode
 * and the keyword list.
 */
package script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A script packed with the common eval(function(p,a,c,k,e,d){...}) packer. unpack() puts each
 * word of the payload back: a word read as a number in the packer's radix indexes the keyword
 * list, and an empty keyword leaves the word as it is.
 */
public class PackedScript {

    static final Pattern PACKED = Pattern.compile("eval\\s*\\(\\s*function\\s*\\(\\s*p\\s*,\\s*a\\s*,\\s*c\\s*,\\s*k\\s*,\\s*e\\s*,\\s*(?:r|d)");
    static final Pattern ARGUMENTS = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+|\\[\\])\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\(\\s*'\\|'\\s*\\)", Pattern.DOTALL);
    static final Pattern WORD = Pattern.compile("\\b\\w+\\b");
    /**
     * Digit values for radixes up to 62: 0-9 are 0 to 9, a-z are 10 to 35, and A-Z are 36 to 61.
     */
    static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public final String script;

    public PackedScript(String script) {
        this.script = script;
    }

    public boolean isPacked() {
        return script != null && PACKED.matcher(script).find();
    }

    /** The unpacked script, or null when the script is not in the packer's form. */
    public String unpack() {
        if (script == null) {
            return null;
        }
        Matcher m = ARGUMENTS.matcher(script);
        if (!m.find()) {
            return null;
        }
        // Undoes the payload's escaped quotes and backslashes before any words are matched.
        String payload = m.group(1).replace("\\'", "'").replace("\\\\", "\\");
        // A radix written as [] is taken as 62.
        int radix = "[]".equals(m.group(2)) ? 62 : Integer.parseInt(m.group(2));
        int count = Integer.parseInt(m.group(3));
        // The -1 limit keeps trailing empty keywords, so the indexes stay aligned with the
        // packer's list.
        String[] keywords = m.group(4).split("\\|", -1);
        // A list with fewer entries than the declared count is taken as cut short, and null is
        // returned.
        if (keywords.length < count) {
            return null;
        }
        Matcher words = WORD.matcher(payload);
        StringBuffer out = new StringBuffer();
        while (words.find()) {
            String word = words.group();
            int index = decode(word, radix);
            // Example in radix 62: the word a decodes to 10 and becomes keywords[10] when that
            // entry is non-empty. A word holding _, such as x_1, decodes to -1 and stays as it is.
            String keyword = index >= 0 && index < keywords.length && !keywords[index].isEmpty() ? keywords[index] : word;
            // quoteReplacement keeps $ and backslashes in a keyword literal instead of treating
            // them as group references.
            words.appendReplacement(out, Matcher.quoteReplacement(keyword));
        }
        words.appendTail(out);
        return out.toString();
    }

    /** The value of word in the given radix (up to 62, digits then lower then upper case), or -1. */
    static int decode(String word, int radix) {
        if (radix < 2 || radix > DIGITS.length()) {
            return -1;
        }
        long value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = DIGITS.indexOf(word.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
            // Checking after each digit stops overflow. Example: in radix 36, zzzzzzz is
            // 78364164095, which exceeds Integer.MAX_VALUE, so decode returns -1 instead of
            // wrapping.
            if (value > Integer.MAX_VALUE) {
                return -1;
            }
        }
        return (int) value;
    }
}
