package player.ads;

import com.appnext.core.callbacks.OnAdOpened;


/**
 * Single shared instance. Opening an ad does nothing except initialize
 * MediaListAdapter.MediaViewHolder.
 */
public final class NoOpAdOpenedListener implements OnAdOpened {
    public static final NoOpAdOpenedListener instance = new NoOpAdOpenedListener();

    @Override
    public final void adOpened() {
        // reading the field makes sure the class is initialized
        int flag = MediaListAdapter.MediaViewHolder.INIT_FLAG;
    }
}
