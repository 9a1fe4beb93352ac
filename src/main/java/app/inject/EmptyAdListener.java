/*
 * Implements AdListener with callbacks that do nothing: errors, video end and ad events are
 * ignored. getVastXml returns null, so callers must accept a null payload.
 */
package app.inject;

import playback.PlaybackRequest;

import vast.AdListener;

public class EmptyAdListener implements AdListener
{

    public EmptyAdListener(AppModule module)
    {

    }

    @Override
    public void notifyAdError(int code, String message)
    {

    }

    @Override
    public void notifyVideoEnd()
    {

    }

    @Override
    public void onAdEvent(PlaybackRequest request)
    {

    }

    @Override
    public String getVastXml()
    {

        return null;
    }
}
