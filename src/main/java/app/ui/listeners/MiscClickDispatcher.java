/*
 * Sends one click to a handler chosen by selector, and casts the stored target to the type each
 * case needs. The cases cover the add-download dialog's user-agent prompt, toggling an expandable
 * section with its header, and leaving payment for SplashActivity. They also cover a player back
 * press, item clicks in the Cast queue list, resetting the search screen, starting a
 * NextEpisodeTimer, and a list of colour names in settings. The queue case is the largest. It
 * reads the MediaQueueItem stored in the clicked view's tag and, by view id, reloads, jumps
 * within, toggles or trims the remote queue through RemoteMediaClient. It relies on
 * CastQueueManager for positions, counts and item ids.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.ads.SwitchingCallback;
import ads.seriedetails.NextEpisodeTimer;
import app.browse.ScreenObserver;
import app.cast.CastQueueManager;
import app.cast.queue.QueueListAdapter;
import app.cast.queue.QueueListFragment;
import app.databinding.AbstractExpandableBinding;
import logging.Logger2;
import app.player.listeners.BasePlayerActivity;
import app.playback.SearchFragment;
import app.settings.listener.SettingsDialogClickListener;
import dialogs.DialogEvents;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code selector}.
 */

public final class MiscClickDispatcher implements View.OnClickListener {

    /**
     * Object the chosen case acts on. A mismatched type throws ClassCastException on click.
     */
    public final Object target;

    /**
     * Values 0 to 7 pick a named case. Any other value goes to the default branch.
     */
    public final int selector;

    public MiscClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                // getChildFragmentManager throws on a detached fragment, so the click is ignored
                // unless the dialog is added. The tag lookup stops a second user-agent prompt
                // while one is shown.
                if (dialog.isAdded()) {
                    FragmentManager fm = dialog.getChildFragmentManager();
                    if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                        (dialog.addUserAgentDialog = DialogEvents.newInstance(
                                dialog.getString(R.string.dialog_add_user_agent_title), null,
                                R.layout.dialog_text_input, dialog.getString(com.lorviria.android.R.string.ok),
                                dialog.getString(com.lorviria.android.R.string.cancel), null, false))
                                .show(fm, "add_user_agent_dialog");
                    }
                }
                break;
            }
            case 1: {
                AbstractExpandableBinding binding = (AbstractExpandableBinding) target;
                ExpandableLayout layout = binding.expandableContent;
                // The layout is toggled from its own isExpanded state, and the header from its own
                // expanded field, so each flips independently of the other. Both animate, as the
                // second argument is true.
                if (layout.isExpanded()) {
                    layout.setExpanded(false, true);
                } else {
                    layout.setExpanded(true, true);
                }
                ExpansionHeader header = binding.expansionHeader;
                header.setExpanded(!header.expanded, true);
                break;
            }
            case 2: {
                Activity activity = (Payment) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 3: {
                ComponentActivity bp = (BasePlayerActivity) target;
                // Runs the activity's normal back handling, the same path the system back button
                // takes.
                bp.onBackPressed();
                break;
            }
            case 4: {
                QueueListAdapter adapter = (QueueListAdapter) target;

                // Logs the item id only when the clicked view carries a queue item tag.
                if (v.getTag(R.string.queue_tag_item) != null) {
                    Logger2.logger.log(String.valueOf(((MediaQueueItem) v.getTag(R.string.queue_tag_item)).getItemId()));
                }
                QueueListAdapter.Callback proxy = adapter.callback;

                // Without a callback, the click ends after the log line.
                if (proxy != null) {

                    int i = v.getId();

                    // Expects the callback to be a SwitchingCallback whose target is the
                    // QueueListFragment. Any other callback type throws ClassCastException.
                    QueueListFragment pfragment = (QueueListFragment) ((SwitchingCallback) proxy).target;

                    if (i == com.lorviria.android.R.id.container) {
                        Logger2 logTree = Logger2.logger;

                        logTree.log("onItemViewClicked() container %s", new Object[]{v.getTag(R.string.queue_tag_item)});
                        List<MediaQueueItem> items;
                        RemoteMediaClient mRemoteMediaClient = pfragment.getRemoteMediaClient();
                        if (mRemoteMediaClient != null) {
                            MediaQueueItem qi = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                            CastQueueManager qm = pfragment.queueManager;
                            // When the queue manager is detached, the whole queue is loaded again,
                            // starting at the clicked item, instead of jumping within the remote
                            // queue.
                            if (qm.detached) {
                                logTree.log("Is detached: itemId = %s", qi.getItemId());

                                // Looks up the clicked item's position in the local list before
                                // the copy, so the reload starts at that item.
                                int mCurrentIndex = pfragment.queueManager.getPositionByItemId(qi.getItemId());

                                List<MediaQueueItem> qd = pfragment.queueManager.items;
                                if (qd != null && !qd.isEmpty()) {
                                    items = qd;

                                    MediaQueueItem[] mItems = new MediaQueueItem[items.size()];

                                    for (int f = 0; f < items.size(); f++) {

                                        MediaQueueItem item = items.get(f);

                                        // Each item is rebuilt from the original with its item id
                                        // cleared. For example, a three-item list is sent as three
                                        // id-less copies, and playback starts at mCurrentIndex.
                                        mItems[f] = new MediaQueueItem.Builder(item).clearItemId().build();

                                    }

                                    mRemoteMediaClient.queueLoad(mItems, mCurrentIndex, 0, null);
                                } else {
                                    mRemoteMediaClient.queueLoad(null, mCurrentIndex, 0, null);
                                }

                            } else if (qm.getCurrentItemId() == qi.getItemId()) {
                                // Tapping the item that is already current opens
                                // ExpandedControlsActivity, but only while CastContext reports a
                                // current session.
                                if (CastContext.getSharedInstance(pfragment.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession() != null) {
                                    Intent intent = new Intent(pfragment.getActivity(), ExpandedControlsActivity.class);
                                    pfragment.startActivity(intent);
                                }
                            } else {
                                // Any other item is reached by jumping to its id within the
                                // existing remote queue.
                                mRemoteMediaClient.queueJumpToItem(qi.getItemId(), null);
                            }
                        }
                    } else if (i == R.id.play_pause) {
                        Logger2.logger.log("onItemViewClicked() play-pause %s", new Object[]{v.getTag(R.string.queue_tag_item)});
                        RemoteMediaClient mRemoteMediaClient = pfragment.getRemoteMediaClient();
                        if (mRemoteMediaClient != null) {
                            // Switches between play and pause on the receiver. Nothing happens
                            // when there is no remote client.
                            mRemoteMediaClient.togglePlayback();
                        }
                    } else if (i == R.id.play_upcoming) {
                        CastQueueManager qm = pfragment.queueManager;
                        MediaQueueItem qi = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        // The upcoming-item branches take the client from the queue manager, while
                        // the container and play-pause branches ask the fragment.
                        RemoteMediaClient mRemoteMediaClient = qm.getRemoteMediaClient();
                        if (mRemoteMediaClient != null) {
                            mRemoteMediaClient.queueJumpToItem(qi.getItemId(), null);
                        }
                    } else if (i == R.id.stop_upcoming) {
                        CastQueueManager qm = pfragment.queueManager;
                        MediaQueueItem qi = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        RemoteMediaClient mRemoteMediaClient = qm.getRemoteMediaClient();
                        if (mRemoteMediaClient != null) {
                            // Remove the clicked item and every item queued after it
                            int position = qm.getPositionByItemId(qi.getItemId());
                            // Counts from the clicked position to the end of the list. With 5
                            // items and the clicked one at position 2, count is 3, so ids at
                            // positions 2, 3 and 4 are removed in one call.
                            int count = qm.getCount() - position;
                            int[] itemIds = new int[count];
                            for (int index = 0; index < count; index++) {
                                itemIds[index] = qm.items.get(index + position).getItemId();
                            }
                            mRemoteMediaClient.queueRemoveItems(itemIds, null);
                        }
                    }
                }


                break;
            }
            case 5: {
                SearchFragment vf = (SearchFragment) target;


                // Resets the search screen to its idle look: empty text, suggestions and scroll
                // view shown, results, no-results view, clear button and progress hidden.
                vf.binding.bt_clear.setVisibility(View.GONE);
                vf.binding.et_search.setText("");
                vf.binding.linear_suggested.setVisibility(View.VISIBLE);


                vf.binding.rv_search.setVisibility(View.GONE);
                vf.binding.scrollView.setVisibility(View.VISIBLE);
                vf.binding.noResults.setVisibility(View.GONE);

                vf.binding.progress_bar.setVisibility(View.GONE);


                // Starts a search, then observes searchLiveData with a ScreenObserver of selector
                // 9 tied to the view lifecycle owner, so the observer is removed when the
                // fragment's view is destroyed.
                vf.searchViewModel.search();
                vf.searchViewModel.searchLiveData.observe(vf.getViewLifecycleOwner(), new ScreenObserver(vf, 9));
                break;
            }
            case 6: {
                EpisodeDetailsActivity ec = (EpisodeDetailsActivity) target;
                // Builds the timer with the activity, 5000 and 1000, and stores it in
                // countDownTimer so the activity holds a reference to the running timer.
                ec.countDownTimer = new NextEpisodeTimer(ec, 5000, 1000);

                ec.countDownTimer.start();
                break;
            }
            case 7: {
                SettingsActivity sa = (SettingsActivity) target;

                ArrayList<String> res = new ArrayList<>();

                res.add("Transparent");
                res.add("Black");
                res.add("Grey");
                res.add("Red");
                res.add("Yellow");
                res.add("Green");
                res.add("Blue");

                // The labels go into an array for setItems, and the same list goes to
                // SettingsDialogClickListener, so row index i matches res.get(i). For example, the
                // fourth row is index 3, Red.
                final String[] service = new String[res.size()];

                for (int i = 0; i < res.size(); ++i) {
                    service[i] = String.valueOf(res.get(i));
                }

                // Uses MyAlertDialogTheme. The dialog is cancelable, so picking no colour simply
                // dismisses it.
                AlertDialog.Builder dialog = new AlertDialog.Builder(sa, R.style.MyAlertDialogTheme);
                dialog.setTitle(R.string.bg_font_color);
                dialog.setCancelable(true);
                SettingsDialogClickListener adapterListener = new SettingsDialogClickListener(sa, res, 0);
                dialog.setItems(service, adapterListener);
                dialog.show();
                break;
            }
            // Any selector outside 0 to 7 lands here, so such a target must be a
            // ChallengeFragment.
            default:
                ChallengeFragment.l((ChallengeFragment) target, v);
                break;
        }
    }
}
