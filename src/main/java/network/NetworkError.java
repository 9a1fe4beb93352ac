package network;

import com.android.volley.VolleyError;

/**
 * A failed request of the request queue, under the name its error listeners use.
 */
public class NetworkError extends VolleyError {
}
