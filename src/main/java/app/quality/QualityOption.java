/*
 * Holds one selectable stream quality; label, name and link sit beside VideoLink's fields, among
 * them the url the pickers play.
 */
package app.quality;

import hostlinks.VideoLink;

/**
 * One playable choice for a stream: the extractors and link resolvers fill it field by field, and the
 * quality pickers show label (or name/quality) and play url (or link). It is a VideoLink, as some
 * pickers hand the same list on under that name.
 */
public class QualityOption extends VideoLink {
    public String label;
    public String name;
    public String link;
}
