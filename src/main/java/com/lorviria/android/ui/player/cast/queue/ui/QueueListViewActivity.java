/*
 * Hosts QueueListFragment in the activity's content view, titled with the queue string.
 */
package com.lorviria.android.ui.player.cast.queue.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.R;

import app.cast.queue.QueueListFragment;

/** The screen of the cast queue, opened from the details screens' cast menu. */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.fragment_title_queued);
        // On recreation the fragment manager restores the fragment itself, so adding another would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new QueueListFragment()).commit();
        }
    }
}
