/*
 * Mutable holder for one page string; null until it is set.
 */
package response;

/**
 * Holds the page a scraper fetched while its request queue works.
 */
public class ResponseHolder {
    public String page;
}
