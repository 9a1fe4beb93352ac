package app.browse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FragmentStateAdapter} that returns the fragment held for each page.
 */

public class GenresPagerAdapter extends FragmentStateAdapter {
    /**
     * List order is page order: position N shows fragments.get(N). Fill the list before the pager
     * reads the count.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public GenresPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the held instance while it is unused, otherwise a fresh copy of it with the same arguments.
        Fragment held = fragments.get(position);
        if (!held.isAdded() && held.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            return held;
        }
        Fragment fresh = new FragmentFactory().instantiate(held.getClass().getClassLoader(), held.getClass().getName());
        if (held.getArguments() != null) {
            fresh.setArguments(new Bundle(held.getArguments()));
        }
        fragments.set(position, fresh);
        return fresh;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
