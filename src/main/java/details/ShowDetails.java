package details;

/**
 * Gson model of a show's details as the episode list loads them.
 */
public class ShowDetails {
}
