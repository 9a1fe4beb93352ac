/*
 * Built with a snapshot of the selector's parameters and track mapping taken before the dialog
 * opens. It is called back with the dialog's choices and writes them into the selector in one
 * setParameters call.
 */
package trackselection;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;

/**
 * The OK of the track selection dialog: each renderer's choice (off, or one override) becomes the
 * track selector's parameters.
 */
public class TrackSelectionApplier implements DialogInterface.OnClickListener {

    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionApplier(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                 TrackSelectionDialog dialog, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Starts from the parameters captured at construction, not from the selector's current
        // ones, so a change made to the selector while the dialog was open is replaced.
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            // Clearing first means a renderer now left without an override gets automatic
            // selection again instead of keeping an earlier override. A renderer without a tab
            // gets disabled set to false.
            builder.clearSelectionOverrides(i).setRendererDisabled(i, dialog.getIsDisabled(i));
            List<DefaultTrackSelector.SelectionOverride> overrides = dialog.getOverrides(i);
            if (!overrides.isEmpty()) {
                // Only the first override of a renderer is applied; any further ones are ignored.
                builder.setSelectionOverride(i, mappedTrackInfo.getTrackGroups(i), overrides.get(0));
            }
        }
        trackSelector.setParameters(builder);
    }
}
