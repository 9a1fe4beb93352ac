/*
 * Opens the downloads tab from the bottom navigation and records a download, then runs the service
 * from the intent the manager started. On the finished-list tab it waits for the file's name,
 * finds that row, and taps it to check the player is started with the from_download extra. It then
 * long-clicks the row, confirms delete with the file box checked, and checks that both the row and
 * the file are gone.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.DownloadRecorder;
import app.listeners.DeleteDownloadController;
import app.listeners.DownloadListAdapter;
import com.lorviria.android.ui.downloadmanager.service.DownloadService;

/** Job 32: the downloads tab lists a download the service fetched, plays it from the file, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest extends BackendTest {

    @Test
    public void finishedDownloadIsListedPlayedAndDeleted() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Lets the shell finish its first loads before switching to the downloads tab.
        Screens.settle(10);
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        // Waits for the completed tab's title, then checks that the queued tab's title is shown
        // too.
        List<String> texts = Screens.textsWhen(shell, t -> t.contains(shell.getString(R.string.fragment_title_completed)));
        assertTrue(texts.toString(), texts.contains(shell.getString(R.string.fragment_title_queued)));

        // The add-download dialog hands the download to the manager, which starts the service.
        File dir = new File(app.getFilesDir(), "Download");
        DownloadRecorder.record(app, new DownloadInfo(Uri.fromFile(dir), server.baseUrl() + "media/sample.aac", "night-run.aac"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Runs the service from the intent the manager started, so the file is fetched before the
        // finished tab is shown.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        ViewGroup tab = (ViewGroup) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        TabLayout tabs = (TabLayout) tab.getChildAt(0);
        // Tab index 1 is the finished list. Its fragment is found below by tag "f1", which matches
        // that index.
        tabs.getTabAt(1).select();
        texts = Screens.textsWhen(shell, t -> t.contains("night-run.aac"));
        assertTrue(texts.toString(), texts.contains("night-run.aac"));
        assertTrue(new File(dir, "night-run.aac").exists());

        DeleteDownloadController finished = (DeleteDownloadController) shell.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView list = (RecyclerView) finished.getView();
        View row = null;
        // Scans only the laid-out rows, by the holder's title. If none matches, row stays null and
        // the tap below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((DownloadListAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i))).title.getText().toString().equals("night-run.aac")) {
                row = list.getChildAt(i);
            }
        }
        Screens.tap(row);
        Intent player = Screens.nextStarted(shell);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("yes", player.getStringExtra("from_download"));

        // A long click opens the delete dialog. Checking delete_with_file makes the delete remove
        // the file as well, which the last assertion checks.
        row.performLongClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) delete.findViewById(R.id.delete_with_file)).setChecked(true);
        Screens.tap(delete.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits until the name is no longer on screen, since the list updates after the dialog
        // closes.
        texts = Screens.textsWhen(shell, t -> !t.contains("night-run.aac"));
        assertFalse(texts.toString(), texts.contains("night-run.aac"));
        assertFalse(new File(dir, "night-run.aac").exists());
    }
}
