/*
 * Turns an int of bit flags into the quoting, escaping and null-skipping choices used when writing
 * JSON, and writes strings using those choices.
 */
package json;

import java.io.IOException;

public class JsonOptions {
    public static final JsonOptions DEFAULT = new JsonOptions(0);
    public Escapers.Escaper escaper;
    public Escapers.QuoteChecker keyChecker;
    public boolean skipNulls;
    public Escapers.QuoteChecker valueChecker;

    public JsonOptions(int n) {
        // A clear bit forces quoting: bit 1 for values and bit 4 for keys. Bit 2 clear picks the
        // FullEscaper, bit 8 set picks StrictKeyChecker over the relaxed checker, and 0x10 skips
        // nulls. So flags 0 quote everything, escape with FullEscaper and keep nulls.
        int n1 = (n & 1) == 0 ? 1 : 0;
        int n2 = (n & 4) == 0 ? 1 : 0;
        int n3 = (n & 2) == 0 ? 1 : 0;
        this.skipNulls = (n & 0x10) > 0;
        Escapers.QuoteChecker c2 = (n & 8) > 0 ? Escapers.DEFAULT_ESCAPER : Escapers.RELAXED_KEY_CHECKER;
        this.keyChecker = n2 != 0 ? Escapers.ALWAYS_QUOTE_CHECKER : c2;
        this.valueChecker = n1 != 0 ? Escapers.ALWAYS_QUOTE_CHECKER : c2;
        this.escaper = n3 != 0 ? Escapers.STRICT_KEY_CHECKER : Escapers.DEFAULT_KEY_CHECKER;
    }

    public void writeString(Appendable appendable, String string) throws IOException {
        if (!this.keyChecker.needsQuotes(string)) {
            appendable.append(string);
            return;
        }
        appendable.append('\"');
        Jsoner.escape(string, appendable, this);
        appendable.append('\"');
    }
}
