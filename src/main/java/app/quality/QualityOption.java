package app.quality;

/**
 * One playable choice for a stream: the extractors and link resolvers fill it field by field, and the
 * quality pickers show label (or name/quality) and play url (or link).
 */
public class QualityOption {
    public String quality;
    public String label;
    public String name;
    public String url;
    public String link;
}
