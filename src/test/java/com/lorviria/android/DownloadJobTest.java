/*
 * Recording a DownloadInfo makes the manager start DownloadService. The test runs that service
 * from the captured intent and polls the same info object until its status is 200. It compares the
 * saved file with the server's bytes, then registers a listener on DownloadHandler. Finally it
 * sends ACTION_CHANGE_PARAMS with a new directory and checks that the listener got the id, the
 * name and no error, and that the file moved.
 */
package com.lorviria.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.ui.downloadmanager.core.model.ChangeableParams;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.DownloadHandler;
import app.callbacks.DownloadListener;
import app.callbacks.DownloadRecorder;

/** Job 31: a download handed to the manager is fetched by DownloadService into app storage, then moved by a params change. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest extends BackendTest {

    /**
     * Takes the next started service intent not yet taken and fails unless it targets
     * DownloadService.
     */
    private static Intent nextServiceIntent(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void serviceFetchesTheFileAndMovesItOnParamsChange() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String url = server.baseUrl() + "media/sample.aac";
        File dir = new File(app.getFilesDir(), "Download");
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), url, "sample.aac");
        DownloadRecorder.record(app, info);

        // startCommand(0, 1) passes flags 0 and start id 1. The params change later uses start id
        // 2.
        Robolectric.buildService(DownloadService.class, nextServiceIntent(app)).create().startCommand(0, 1);
        // Polls for up to 200 × 50 ms, which is 10 s, reading the status the service writes onto
        // this same info object.
        for (int i = 0; i < 200 && info.statusCode != 200; i++) {
            Thread.sleep(50);
        }
        // statusMsg serves as the failure message if the status never reached 200.
        assertEquals(info.statusMsg, 200, info.statusCode);
        byte[] served;
        // Fetches the file again straight from the server, to compare it byte for byte with what
        // the service saved.
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(dir, "sample.aac").toPath()));

        // An array is used because the anonymous listener can only write to an effectively final
        // local.
        Object[] applied = new Object[3];
        DownloadHandler.getInstance(app).listeners.add(new DownloadListener() {
            @Override public void onStateChanged() { }
            @Override public void onFailure() { }
            @Override public void onParamsApplied(UUID id, String name, Throwable error) {
                applied[0] = id;
                applied[1] = name;
                applied[2] = error;
            }
        });
        File moved = new File(app.getFilesDir(), "Moved");
        assertTrue(moved.mkdirs());
        ChangeableParams params = new ChangeableParams();
        params.dirPath = Uri.fromFile(moved);
        Intent change = new Intent(app, DownloadService.class).setAction(DownloadService.ACTION_CHANGE_PARAMS)
                .putExtra("download_id", info.id).putExtra("params", params);
        Robolectric.buildService(DownloadService.class, change).create().startCommand(0, 2);

        // Checked right after startCommand with no waiting, so the listener must have been called
        // before startCommand returned.
        assertEquals(info.id, applied[0]);
        assertEquals("sample.aac", applied[1]);
        assertNull(applied[2]);
        assertFalse(new File(dir, "sample.aac").exists());
        assertArrayEquals(served, Files.readAllBytes(new File(moved, "sample.aac").toPath()));
    }
}
