package details;

import home.response.HomeResponse;

/**
 * Gson model of a live stream's details: the streams related to it, which its screen lists.
 */
public class MediaDetail extends HomeResponse {
}
