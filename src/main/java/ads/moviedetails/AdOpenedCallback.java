/*
 * Supplies one shared Appnext ad-opened callback per screen as static constants; the kind passed
 * at construction selects which branch adOpened runs.
 */
package ads.moviedetails;

import com.appnext.core.callbacks.OnAdOpened;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import player.ads.MediaListAdapter;

/**
 * Appnext ad-opened callback shared by several screens; each kind only reads a static field of its screen.
 */
public final class AdOpenedCallback  implements OnAdOpened {

    public  static final AdOpenedCallback MOVIE_DETAILS = new AdOpenedCallback(0);

    public  static final AdOpenedCallback NOTIFICATION = new AdOpenedCallback(1);


    /**
     * Kind 2 refers to the media list adapter's view holder rather than to an activity.
     */
    public  static final AdOpenedCallback OTHER = new AdOpenedCallback(2);


    public  static final AdOpenedCallback EPISODE_DETAILS = new AdOpenedCallback(3);



    public final int kind;

    /**
     * Only 0, 1 and 2 have their own branch; any other value, including 3 and negatives, falls to
     * the default branch used by EPISODE_DETAILS.
     */
    public AdOpenedCallback(int e){
        this.kind = e;
    }


    @Override
    public final  void adOpened() {
        switch (kind){
            case 0 :{
                 int t =  MovieDetailsActivity.DEFAULT_INDEX;
                 break;
            }
            case 1 :{
                int t =  MovieNotificationLaunchActivity.defaultFlag;
                break;
            }
            case 2 :{
                int t = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
                break;
            }

            default :{
                int t = EpisodeDetailsActivity.defaultFlag;
            }

        }

    }
}
