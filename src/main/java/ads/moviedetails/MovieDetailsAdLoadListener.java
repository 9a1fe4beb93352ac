/*
 * Ad load listener for the movie details screen whose callbacks all do nothing; the constructor
 * takes the activity but does not keep it.
 */
package ads.moviedetails;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

public class MovieDetailsAdLoadListener implements AdLoadListener
{

    public MovieDetailsAdLoadListener(MovieDetailsActivity activity)
    {
    }

    @Override
    public void onAdLoad(String instanceId)
    {

    }

    @Override
    public void onError(String instanceId, AdRequestError error)
    {

    }
}
