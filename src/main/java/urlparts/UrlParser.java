package urlparts;

/** The URL parser's state; a {@link Pair} holds the two sides of one split. */
public class UrlParser {

    public class Pair {

        public final String first;
        public final String second;

        public Pair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
