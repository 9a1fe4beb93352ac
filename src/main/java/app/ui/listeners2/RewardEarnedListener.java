/*
 * Replays a stored episode action once the user earns an ad reward. The host, episode and index
 * captured at construction are used when the reward arrives, and direct chooses between playing
 * through the host and loading through DownloadDialogHost's static helper.
 */
package app.ui.listeners2;

import app.model.ShowEpisode;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final DownloadDialogHost.DetailsHost owner;
    public final boolean direct;
    public final ShowEpisode item;
    public final int index;
    public RewardEarnedListener(DownloadDialogHost.DetailsHost owner, boolean direct, ShowEpisode item, int index) {
        this.owner = owner;
        this.direct = direct;
        this.item = item;
        this.index = index;
    }
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        DownloadDialogHost.DetailsHost host = owner;
        boolean direct = this.direct;
        ShowEpisode item = this.item;
        int index = this.index;
        // The reward item itself is not read; only the captured values matter.
        if(direct){
            host.playEpisode(item, index);
        }
        else{
            DownloadDialogHost.loadEpisode(host.outer, item, index);
        }
    }
}
