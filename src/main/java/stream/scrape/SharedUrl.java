/*
 * Holds, in one static field, the last stream URL set by FileUrlParser or MdCoreParser.
 */
package stream.scrape;

public class SharedUrl {
    public static String url;
}
