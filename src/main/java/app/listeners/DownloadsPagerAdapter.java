/*
 * Supplies the two pages of a ViewPager2 tied to the activity's fragment manager and lifecycle:
 * position 0 is a DownloadQueueFragment and position 1 a DeleteDownloadController, each given an
 * empty argument Bundle.
 */
package app.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class DownloadsPagerAdapter extends FragmentStateAdapter {

  public DownloadsPagerAdapter(FragmentActivity fm) {
    super(fm.getSupportFragmentManager(), fm.getLifecycle());
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    switch (position) {
      case 0:
        Fragment ApplicationFragment = new DownloadQueueFragment();
        Bundle bundle = new Bundle();
        ApplicationFragment.setArguments(bundle);
        return ApplicationFragment;
      case 1:
        Fragment NotificationFragment = new DeleteDownloadController();
        Bundle bundle1 = new Bundle();
        NotificationFragment.setArguments(bundle1);
        return NotificationFragment;
    }
    // Positions past 1 lie outside getItemCount, so this blank Fragment only satisfies the
    // non-null return type.
    return new Fragment();
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
