/*
 * Holds the ApiService given at construction, plus a session and two more services that are set
 * later through its public fields.
 */
package media.viewmodel;

import app.api.ApiService;
import settings.AppContainer;

public class SessionHolder {
    public ApiService store;
    public AppContainer session;
    public ApiService secondaryStore;
    public ApiService primaryStore;

    public SessionHolder(ApiService store) {
        this.store = store;
    }
}
