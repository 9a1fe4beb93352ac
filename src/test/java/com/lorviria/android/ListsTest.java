package com.lorviria.android;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.observers.MainFragment;
import server.ReplacementServer;

/** Jobs 5, 9, 10, 29 and 30: see-all grids, networks, upcoming, My List and history. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void seeAllOpensThePagedGridOfTheRow() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.recommendedAll.performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            Screens.settle(1);
            for (Object m : home.episodeGridAdapter.getCurrentList() == null ? List.of() : home.episodeGridAdapter.getCurrentList()) {
                titles.add(((Media) m).getTitle());
            }
        }
        assertTrue(grid.isShowing());
        assertTrue(((TextView) grid.findViewById(R.id.movietitle)).getText().length() > 0);
        assertTrue(titles.toString(), titles.get(0).equals("Orbit Nine") && titles.contains("Night Run"));
    }
}
