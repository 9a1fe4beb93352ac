/*
 * Holds only mutable state and no logic. index must stay below qualities.length for
 * qualities[index] to be valid, and options starts empty.
 */
package pipeline;

import java.util.ArrayList;

import app.download.DownloadLinkRequest;
import app.quality.QualityOption;
import loader.LinkLoader;

/**
 * Collects a file's download links quality by quality: each answer adds the link for
 * qualities[index] to options and hands the list so far to the callback.
 */
public class DownloadLinkPipeline extends DownloadLinkRequest {
    public CharSequence[] qualities;
    public int index;
    public final ArrayList<QualityOption> options = new ArrayList<>();
    public LinkLoader.QualityCallback callback;
}
