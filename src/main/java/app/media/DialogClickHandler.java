/*
 * Single dialog click listener whose integer kind selects one of three behaviours, with target and
 * data cast to a different type for each kind. Kind 0 starts playback of the stream link the user
 * picked from a media's list, choosing between an embed activity, HLS playback, casting, a
 * player-choice bottom sheet and direct playback. Kind 1 saves a chosen subtitle size to
 * preferences and refreshes the label that shows it. Any other kind forwards the click to a static
 * factory method. Every branch relies on the caller passing target and data of the matching types.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import app.ui.AppConstants;
import app.ui.listeners2.DismissDialogListener;
import app.ui.listeners2.DialogOptionClickListener;
import app.stream.StreamLink;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for stream selection, 1 for subtitle size, and any other
     * value for the factory call.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DialogClickHandler(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                FeaturedAdapter.AnimeStreamHolder streamHolder = (FeaturedAdapter.AnimeStreamHolder) target;
                Media currentMedia = (Media) data;
                Objects.requireNonNull(streamHolder);

                // which is the position of the tapped item and is used directly as the index into
                // getStreamLinks(), so the dialog's items must be in the same order as the media's
                // stream links.
                int i = which;
                // Referer and user agent are written to the shared static AppConstants fields only
                // when non-null and non-empty, so a link without them leaves the values stored by
                // an earlier selection in place.
                if (((StreamLink) currentMedia.getStreamLinks().get(i)).getReferer() != null && !((StreamLink) currentMedia.getStreamLinks().get(i)).getReferer().isEmpty()) {
                    AppConstants.referer = ((StreamLink) currentMedia.getStreamLinks().get(i)).getReferer();
                }

                if (((StreamLink) currentMedia.getStreamLinks().get(i)).getUserAgent() != null && !((StreamLink) currentMedia.getStreamLinks().get(i)).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = ((StreamLink) currentMedia.getStreamLinks().get(i)).getUserAgent();
                }

                // Links of type 1 open in EmbedActivity with the raw link as the "link" extra;
                // every other type goes through the HLS, cast or player path below.
                if (((StreamLink) currentMedia.getStreamLinks().get(i)).getType() == 1) {
                    Intent embedIntent = new Intent(streamHolder.owner.context, EmbedActivity.class);
                    embedIntent.putExtra("link", ((StreamLink) currentMedia.getStreamLinks().get(i)).getLink());
                    streamHolder.owner.context.startActivity(embedIntent);
                    dialog.dismiss();
                } else {
                    // HLS links (getHls() == 1) go to playHls before any cast session is checked,
                    // so they never reach the cast branch.
                    if (((StreamLink) currentMedia.getStreamLinks().get(i)).getHls() == 1) {
                        streamHolder.playHls(currentMedia, i, (StreamLink) currentMedia.getStreamLinks().get(i));
                    } else {
                        // A connected cast session takes priority over the default-player setting;
                        // castLink receives the link URL directly.
                        CastSession castController = CastContext.getSharedInstance(streamHolder.owner.context).getSessionManager().getCurrentCastSession();
                        if (castController != null && castController.isConnected()) {
                            streamHolder.castLink(currentMedia, castController, ((StreamLink) currentMedia.getStreamLinks().get(i)).getLink());
                        } else {
                            // Default player 1 opens a bottom sheet offering four players; any
                            // other value plays at once through playLink.
                            if (streamHolder.owner.appContainer.getSettings().getDefaultPlayer() == 1) {
                                final Dialog streamDialog = new Dialog(streamHolder.owner.context);
                                streamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                streamDialog.setContentView(R.layout.dialog_bottom_stream);
                                streamDialog.setCancelable(false);
                                streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // The params start as a copy of the dialog window's attributes,
                                // then force bottom gravity and full width and height; they are
                                // set on the window after show().
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                                layoutParams.gravity = Gravity.BOTTOM;
                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                                LinearLayout mx = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                                LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                                // Each player choice gets a listener holding the holder, the
                                // media, the selected index and this sheet, so the chosen player
                                // plays the same link and can close the sheet; the trailing int is
                                // that listener's own kind selector.
                                vlc.setOnClickListener(new ServerDialogClickListener(streamHolder, currentMedia, i, streamDialog, 1));
                                mx.setOnClickListener(new LinkDialogClickListener(streamHolder, currentMedia, i, streamDialog, 1));
                                webCast.setOnClickListener(new DialogActionClickListener(streamHolder, currentMedia, i, streamDialog, 1));
                                easyplex.setOnClickListener(new DialogOptionClickListener(streamHolder, currentMedia, i, streamDialog, 2));
                                streamDialog.show();
                                streamDialog.getWindow().setAttributes(layoutParams);
                                // Because the sheet is not cancelable, this close button and the
                                // player choices are the ways to leave it.
                                streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(streamDialog, 8));
                                streamDialog.show();
                                streamDialog.getWindow().setAttributes(layoutParams);
                            } else {
                                // Direct playback passes only the link URL together with the media
                                // and index.
                                streamHolder.playLink(currentMedia, i, ((StreamLink) currentMedia.getStreamLinks().get(i)).getLink());
                            }

                        }
                    }
                }
                // Dismisses the selection dialog on every non-throwing path of kind 0, including
                // after a bottom sheet has been opened on top.
                dialog.dismiss();
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                ArrayList<String> subtitleSizes = (ArrayList<String>) data;
                // which indexes the list of size strings; the chosen string is stored under
                // "subs_size" and written with apply().
                activity.editor.putString("subs_size", subtitleSizes.get(which)).apply();
                activity.preferences.getString("subs_size", "16f");
                // Formats R.string.current_subtitle with the stored size, falling back to "16f"
                // when nothing is stored; choosing an item "20f" fills the template with "20f".
                activity.binding.currentSize.setText(String.format(activity.getString(R.string.current_subtitle), activity.preferences.getString("subs_size", "16f")));
                dialog.dismiss();
                return;
            }
            default: {
                // Forwards the factory passed as target, the payment method passed as data, the
                // dialog and the tapped position to the factory's static method b.
                DeletePaymentMethodDialogFactory.b((DeletePaymentMethodDialogFactory) target, (PaymentMethod) data, dialog, which);
                return;
            }
        }
    }

}
