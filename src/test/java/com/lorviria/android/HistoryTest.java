/*
 * Drives the home screen under Robolectric to check its continue-watching row against the local
 * history store. The test starts the shell from the splash intent and waits for the home feed. It
 * then writes a History row through the home fragment's repository DAO on a separate thread and
 * waits for the row's heading to appear. Next it taps the first card, which opens a dialog naming
 * the title, and taps the dialog's delete view. Finally it expects the heading to disappear and
 * the adapter to be empty.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.ui.base.BaseActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.stream.HistoryAdapter;
import app.ui.observers.MainFragment;

/** Job 30: a watched title shows in the home's continue-watching row, and its delete icon removes it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends BackendTest {

    @Test
    public void historyShowsTheWatchedTitleAndAnEntryIsRemoved() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Built and saved as the player saves a movie it plays (its media id twice, poster, title, cover).
        History watched = new History("4", "4", null, "Quiet Harbor", "null", null);
        watched.link = server.baseUrl() + "media/vod.m3u8";
        watched.type = "0";
        // The DAO write runs on its own thread, and join() blocks until it has finished, so the
        // row is stored before the screen is polled for the heading.
        Thread save = new Thread(() -> home.mediaRepository.streamDao.addHistory(watched));
        save.start();
        save.join();
        Screens.textsWhen(shell, t -> t.contains("Continue watching"));
        // Only one entry was saved, so adapter position 0 is that entry's card, and its
        // add-my-list button carries the title text.
        HistoryAdapter.HistoryHolder card = (HistoryAdapter.HistoryHolder) home.binding.rvHistory.findViewHolderForAdapterPosition(0);
        assertEquals("Quiet Harbor", card.binding.addMyListButton.getText().toString());

        Screens.tap(card.binding.backgroundImage);
        assertTrue(Screens.dialogTexts().contains("Quiet Harbor"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
        // The wait is given the negated condition so the texts are read after the row has gone,
        // not in the moment before the delete takes effect.
        List<String> texts = Screens.textsWhen(shell, t -> !t.contains("Continue watching"));
        assertFalse(texts.contains("Continue watching"));
        assertEquals(0, home.historyAdapter.getItemCount());
    }
}
