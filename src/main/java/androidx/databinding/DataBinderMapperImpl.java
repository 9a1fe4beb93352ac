/*
 * Maps layout ids to ViewDataBinding objects for the data-binding runtime. getDataBinder switches
 * on the layout id and passes a binding class name to create. create loads that class by
 * reflection and calls its constructor taking either (DataBindingComponent, View) or
 * (DataBindingComponent, View[]). LAYOUTS goes the other way, from a root view's tag to its layout
 * id, for getLayoutId. The switch and the map are kept separately, so adding a layout means adding
 * it to both where both lookups are wanted.
 */
package androidx.databinding;

import android.view.View;

import com.lorviria.android.R;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Hands out the binding of each layout the app binds. Written by hand, as the annotation processor
 * that would generate it does not run in this build. Each binding is created by its class name, so
 * this class compiles while a binding whose view classes are not in the build yet is left out; such
 * a layout fails when it is bound, with the missing class named.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys take the data-binding tag form "layout/<name>_0", the tag a binding's root view
     * carries; each value is the matching R.layout id. Filled once by the static block when the
     * class loads and only read afterwards.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();
    static {
        // One entry per layout whose tag getLayoutId can resolve. browser_address_bar is listed
        // here, although its binding is built only by the View[] overload.
        LAYOUTS.put("layout/activity_browser_0", R.layout.activity_browser);
        LAYOUTS.put("layout/activity_easyplex_player_0", R.layout.activity_easyplex_player);
        LAYOUTS.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
        LAYOUTS.put("layout/activity_embed_0", R.layout.activity_embed);
        LAYOUTS.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUTS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUTS.put("layout/activity_settings_0", R.layout.activity_settings);
        LAYOUTS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUTS.put("layout/activity_cast_details_0", R.layout.activity_cast_details);
        LAYOUTS.put("layout/activity_episode_details_0", R.layout.activity_episode_details);
        LAYOUTS.put("layout/browse_fragment_0", R.layout.browse_fragment);
        LAYOUTS.put("layout/browser_address_bar_0", R.layout.browser_address_bar);
        LAYOUTS.put("layout/browser_progress_bar_0", R.layout.browser_progress_bar);
        LAYOUTS.put("layout/dialog_add_download_0", R.layout.dialog_add_download);
        LAYOUTS.put("layout/dialog_code_0", R.layout.dialog_code);
        LAYOUTS.put("layout/dialog_download_0", R.layout.dialog_download);
        LAYOUTS.put("layout/dialog_edit_url_0", R.layout.dialog_edit_url);
        LAYOUTS.put("layout/dialog_share_0", R.layout.dialog_share);
        LAYOUTS.put("layout/fragment_favourite_movies_0", R.layout.fragment_favourite_movies);
        LAYOUTS.put("layout/fragment_main_0", R.layout.fragment_main);
        LAYOUTS.put("layout/fragment_search_0", R.layout.fragment_search);
        LAYOUTS.put("layout/fragment_streaming_0", R.layout.fragment_streaming);
        LAYOUTS.put("layout/item_anime_detail_0", R.layout.item_anime_detail);
        LAYOUTS.put("layout/item_comment_0", R.layout.item_comment);
        LAYOUTS.put("layout/item_download_0", R.layout.item_download);
        LAYOUTS.put("layout/item_episode_0", R.layout.item_episode);
        LAYOUTS.put("layout/item_episode_stream_0", R.layout.item_episode_stream);
        LAYOUTS.put("layout/item_fav_0", R.layout.item_fav);
        LAYOUTS.put("layout/item_featured_0", R.layout.item_featured);
        LAYOUTS.put("layout/item_filmographie_0", R.layout.item_filmographie);
        LAYOUTS.put("layout/item_history_0", R.layout.item_history);
        LAYOUTS.put("layout/item_lastest_episodes_0", R.layout.item_lastest_episodes);
        LAYOUTS.put("layout/item_media_0", R.layout.item_media);
        LAYOUTS.put("layout/item_media_card_0", R.layout.item_media_card);
        LAYOUTS.put("layout/item_movie_0", R.layout.item_movie);
        LAYOUTS.put("layout/item_movie_detail_0", R.layout.item_movie_detail);
        LAYOUTS.put("layout/item_movie_grid_0", R.layout.item_movie_grid);
        LAYOUTS.put("layout/item_movie_ranked_0", R.layout.item_movie_ranked);
        LAYOUTS.put("layout/item_movie_rated_0", R.layout.item_movie_rated);
        LAYOUTS.put("layout/item_movie_small_0", R.layout.item_movie_small);
        LAYOUTS.put("layout/item_network_0", R.layout.item_network);
        LAYOUTS.put("layout/item_pinned_0", R.layout.item_pinned);
        LAYOUTS.put("layout/item_popular_casters_0", R.layout.item_popular_casters);
        LAYOUTS.put("layout/item_queue_0", R.layout.item_queue);
        LAYOUTS.put("layout/item_relateds_0", R.layout.item_relateds);
        LAYOUTS.put("layout/item_serie_detail_0", R.layout.item_serie_detail);
        LAYOUTS.put("layout/item_show_streaming_0", R.layout.item_show_streaming);
        LAYOUTS.put("layout/item_show_streaming_home_0", R.layout.item_show_streaming_home);
        LAYOUTS.put("layout/item_stream_detail_0", R.layout.item_stream_detail);
        LAYOUTS.put("layout/item_streaming_twolines_0", R.layout.item_streaming_twolines);
        LAYOUTS.put("layout/layout_genres_0", R.layout.layout_genres);
        LAYOUTS.put("layout/layout_networks_0", R.layout.layout_networks);
        LAYOUTS.put("layout/layout_next_episode_0", R.layout.layout_next_episode);
        LAYOUTS.put("layout/list_item_cast_0", R.layout.list_item_cast);
        LAYOUTS.put("layout/main_toolbar_0", R.layout.main_toolbar);
        LAYOUTS.put("layout/payment_stripe_0", R.layout.payment_stripe);
        LAYOUTS.put("layout/payment_success_0", R.layout.payment_success);
        LAYOUTS.put("layout/row_item_category_0", R.layout.row_item_category);
        LAYOUTS.put("layout/row_item_choosed_0", R.layout.row_item_choosed);
        LAYOUTS.put("layout/row_player_episodes_0", R.layout.row_player_episodes);
        LAYOUTS.put("layout/row_player_media_0", R.layout.row_player_media);
        LAYOUTS.put("layout/row_player_movies_ended_0", R.layout.row_player_movies_ended);
        LAYOUTS.put("layout/row_substitle_0", R.layout.row_substitle);
        LAYOUTS.put("layout/ui_controller_view_0", R.layout.ui_controller_view);
        LAYOUTS.put("layout/upcoming_titles_0", R.layout.upcoming_titles);
        // The order of these puts has no effect, since every lookup is by key.
        LAYOUTS.put("layout/upcoming_titles_overview_0", R.layout.upcoming_titles_overview);
    }

    /**
     * Holds no instance state, since both tables are static, so any number of instances behave the
     * same.
     */
    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // These case labels need R.layout values that are compile-time constants, as they are in
        // an app module's R class.
        switch (layoutId) {
            case R.layout.activity_browser:
                // The string is the only link between a layout and its binding class, and many
                // names differ from their layouts (item_network gives PaymentCardBindingImpl).
                // Renaming a binding class without updating its string fails only when that layout
                // is bound, not at compile time.
                return create("app.databinding.BrowserBindingImpl", component, view);
            case R.layout.activity_easyplex_player:
                return create("app.databinding.VideoPlayerBinding", component, view);
            case R.layout.activity_edit_profile:
                return create("app.databinding.ProfileEditBinding", component, view);
            case R.layout.activity_embed:
                return create("app.databinding.AbstractWebBindingImpl", component, view);
            case R.layout.activity_login:
                return create("app.databinding.SplashLoginBinding", component, view);
            case R.layout.activity_main:
                // activity_main and fragment_main use two separate classes, MainActivityBinding2
                // and MainActivityBinding. Swapping the two strings would still compile.
                return create("app.databinding.MainActivityBinding2", component, view);
            // This layout has a case here but no tag in LAYOUTS, so it is reached only when the
            // caller already holds its id.
            case R.layout.activity_movie_notification_launch:
                return create("app.databinding.MovieNotificationLaunchBinding", component, view);
            case R.layout.activity_settings:
                return create("app.databinding.SettingsBindingImpl", component, view);
            case R.layout.activity_episode_details:
                return create("app.databinding.EpisodeDetailsBinding", component, view);
            case R.layout.activity_cast_details:
                return create("app.databinding.CastDetailsBinding", component, view);
            case R.layout.activity_splash:
                // This binding, item_media's and upcoming_titles_overview's are in package
                // databinding, not app.databinding. Class.forName needs the exact package, so each
                // full name must match its class's package.
                return create("databinding.ActivitySplashBindingImpl", component, view);
            case R.layout.browse_fragment:
                return create("app.databinding.BrowseFragmentBindingImpl", component, view);
            case R.layout.browser_progress_bar:
                return create("app.databinding.FetchProgressBinding", component, view);
            case R.layout.dialog_add_download:
                return create("app.databinding.DownloadFormBinding", component, view);
            case R.layout.dialog_code:
                return create("app.databinding.CodeDialogBinding", component, view);
            case R.layout.dialog_download:
                return create("app.databinding.DownloadDialogBinding", component, view);
            case R.layout.dialog_edit_url:
                return create("app.databinding.EditUrlBindingImpl", component, view);
            case R.layout.dialog_share:
                return create("app.databinding.ShareDialogBindingImpl", component, view);
            case R.layout.fragment_favourite_movies:
                return create("app.databinding.MyListBindingImpl", component, view);
            case R.layout.fragment_main:
                return create("app.databinding.MainActivityBinding", component, view);
            case R.layout.fragment_search:
                return create("app.databinding.SearchBinding", component, view);
            case R.layout.fragment_streaming:
                return create("app.databinding.GenreFilterBinding", component, view);
            case R.layout.item_anime_detail:
                return create("app.databinding.SeriesDetailBindingImpl", component, view);
            case R.layout.item_comment:
                return create("app.databinding.CommentBindingImpl", component, view);
            case R.layout.item_download:
                return create("app.databinding.AbstractHeaderBindingImpl", component, view);
            case R.layout.item_episode:
                return create("app.databinding.EpisodeCardBindingImpl", component, view);
            case R.layout.item_episode_stream:
                return create("app.databinding.EpisodeBindingImpl", component, view);
            case R.layout.item_fav:
                return create("app.databinding.ItemFavBindingImpl", component, view);
            case R.layout.item_featured:
                return create("app.databinding.MovieItemBinding3", component, view);
            case R.layout.item_filmographie:
                return create("app.databinding.MovieItemBinding", component, view);
            case R.layout.item_history:
                return create("app.databinding.WatchHistoryItemBinding", component, view);
            case R.layout.item_lastest_episodes:
                return create("app.databinding.LatestEpisodeItemBindingImpl", component, view);
            case R.layout.item_media:
                return create("databinding.MediaItemBindingImpl", component, view);
            case R.layout.item_media_card:
                return create("app.databinding.ItemBindingImpl", component, view);
            case R.layout.item_movie:
                return create("app.databinding.MovieCardBindingImpl2", component, view);
            case R.layout.item_movie_detail:
                return create("app.databinding.MovieDetailBinding2", component, view);
            case R.layout.item_movie_grid:
                return create("app.databinding.GridItemMovieBinding", component, view);
            case R.layout.item_movie_ranked:
                return create("app.databinding.MovieGridItemBinding", component, view);
            case R.layout.item_movie_rated:
                return create("app.databinding.MovieItemBinding4", component, view);
            case R.layout.item_movie_small:
                return create("app.databinding.MovieSmallItemBinding", component, view);
            case R.layout.item_network:
                return create("app.databinding.PaymentCardBindingImpl", component, view);
            case R.layout.item_pinned:
                return create("app.databinding.MovieCardAltBindingBaseImpl", component, view);
            case R.layout.item_popular_casters:
                return create("app.databinding.CastGridBindingImpl", component, view);
            case R.layout.item_queue:
                return create("app.databinding.QueueItemBinding", component, view);
            case R.layout.item_relateds:
                return create("app.databinding.ItemRelatedBindingImpl", component, view);
            case R.layout.item_serie_detail:
                return create("app.databinding.SerieDetailBinding", component, view);
            case R.layout.item_show_streaming:
                // MovieCardBindingImpl here and MovieCardBindingImpl2 for item_movie are distinct
                // classes; the trailing 2 is part of the name.
                return create("app.databinding.MovieCardBindingImpl", component, view);
            case R.layout.item_show_streaming_home:
                return create("app.databinding.MovieHistoryItemBinding", component, view);
            case R.layout.item_stream_detail:
                return create("app.databinding.MovieDetailBinding", component, view);
            case R.layout.item_streaming_twolines:
                return create("app.databinding.MovieItemBinding2", component, view);
            case R.layout.layout_genres:
                return create("app.databinding.FilterBindingImpl", component, view);
            case R.layout.layout_networks:
                return create("app.databinding.NetworksBindingImpl", component, view);
            case R.layout.layout_next_episode:
                return create("app.databinding.NextVideoBinding", component, view);
            case R.layout.list_item_cast:
                return create("app.databinding.CastItemBindingImpl", component, view);
            case R.layout.main_toolbar:
                return create("app.databinding.MainToolbarBindingImpl", component, view);
            case R.layout.payment_stripe:
                return create("app.databinding.PaymentFormBindingImpl", component, view);
            case R.layout.payment_success:
                return create("app.databinding.PaymentSuccessBindingImpl", component, view);
            case R.layout.row_item_category:
                // Differs from item_network's PaymentCardBindingImpl only by the Impl suffix; the
                // two strings name separate classes.
                return create("app.databinding.PaymentCardBinding", component, view);
            case R.layout.row_item_choosed:
                return create("app.databinding.ChosenItemBindingImpl", component, view);
            case R.layout.row_player_episodes:
                return create("app.databinding.RowPlayerEpisodesBindingImpl", component, view);
            case R.layout.row_player_media:
                return create("app.databinding.RowPlayerMediaBindingImpl", component, view);
            case R.layout.row_player_movies_ended:
                return create("app.databinding.AbstractMediaCardBindingImpl", component, view);
            case R.layout.row_substitle:
                return create("app.databinding.LanguageItemBinding", component, view);
            case R.layout.ui_controller_view:
                return create("app.databinding.PlayerControllerBinding", component, view);
            case R.layout.upcoming_titles:
                return create("app.databinding.UpcomingBinding", component, view);
            case R.layout.upcoming_titles_overview:
                return create("databinding.UpcomingTitlesOverviewBindingImpl", component, view);
            // An unknown id gives null, not an exception. Failing to build a known binding throws
            // from create instead.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so create never receives an empty
        // array.
        if (views == null || views.length == 0) {
            return null;
        }
        switch (layoutId) {
            case R.layout.browser_address_bar:
                return create("app.databinding.BrowserAddressBarBindingImpl", component, views);
            default:
                return null;
        }
    }

    /**
     * The constructor is chosen by the runtime type of views. A View[] selects
     * (DataBindingComponent, View[]); anything else selects (DataBindingComponent, View). For
     * example, the address-bar call above looks up getConstructor(DataBindingComponent.class,
     * View[].class). getConstructor finds only public constructors.
     */
    private static ViewDataBinding create(String name, DataBindingComponent component, Object views) {
        try {
            // Class.forName uses this class's loader and initializes the class it loads, so a
            // binding's static initializer runs on its first use.
            Class<?> type = Class.forName(name);
            Class<?> viewType = views instanceof View[] ? View[].class : View.class;
            // A loaded class that is not a ViewDataBinding fails this cast with
            // ClassCastException, which neither catch below handles.
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, viewType).newInstance(component, views);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the binding's constructor arrives wrapped. Unwrapping
            // lets a RuntimeException surface as itself, while checked exceptions and Errors are
            // wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding " + name + " is not in the build", e);
        }
    }

    /**
     * Reverses LAYOUTS, giving 0 for a null or unknown tag. For example, "layout/item_fav_0" gives
     * R.layout.item_fav, while "layout/item_fav" without the suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        // A missing value is null, and unboxing it would throw NullPointerException, so null is
        // mapped to 0 first.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name, "_all"; every other id gives null, as this mapper knows no
        // other BR names.
        return localId == 0 ? "_all" : null;
    }
}
