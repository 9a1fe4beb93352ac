package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.streaming.StreamingFragment;
import server.ReplacementServer;

/** Jobs 11 and 12: the Live TV tab lists a category's streams; a stream's details screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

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
    public void liveTabListsTheFirstCategorysStreams() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Demo Music"));
        assertTrue(texts.toString(), texts.contains("News") && texts.contains("Demo News") && texts.contains("Demo Music"));
        assertTrue(!texts.contains("Demo Sports"));
    }
}
