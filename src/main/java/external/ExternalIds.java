package external;

/**
 * Gson model of the movie-database answer listing a show's ids on other sites; no field of it is
 * read yet.
 */
public class ExternalIds {
}
