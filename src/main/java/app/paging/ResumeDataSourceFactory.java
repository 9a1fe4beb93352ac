/*
 * Each call to a() makes a new CatalogSource whose page loader calls getGenresMoviesShow with the
 * fixed id, the current API key and the requested page number.
 */
package app.paging;

import app.api.ApiService;
import app.network.ApiClient;

import settings.AppContainer;

import com.lorviria.android.data.local.entity.Media;

import sources.CatalogSource;

/**
 * Source factory of the player's list of movies of the genre it plays: each source pages
 * getGenresMoviesShow for the id it is made with.
 */
public class ResumeDataSourceFactory extends v3.d_2.b_2<Integer, Media> {

    public final String id;
    public final AppContainer settings;

    public ResumeDataSourceFactory(String id, AppContainer settings) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public v3.d_2<Integer, Media> a() {
        // The service and the key are fetched again on every page load, so a changed key reaches
        // later pages.
        return new CatalogSource(page -> ApiClient.createService(ApiService.class).getGenresMoviesShow(id, settings.getSettings().apiKey, page));
    }
}
