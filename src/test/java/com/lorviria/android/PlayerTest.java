package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.stream.StreamLink;
import app.ui.ViewUtils2;
import server.ReplacementServer;

/** Jobs 26, 27, 28 and 45: the player, resume, Chromecast and the stream links. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static JsonObject get(String path) throws Exception {
        try (java.io.InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    @Test
    public void playAMovie() throws Exception {
        JsonObject json = get("media/detail/1/");
        Media movie = new Gson().fromJson(json, Media.class);
        StreamLink link = new Gson().fromJson(json.getAsJsonArray("videos").get(0), StreamLink.class);
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        ViewUtils2.startPlayer(details, movie, link.getLink(), link.getServer(), "", link);
        Intent intent = shadowOf(details).getNextStartedActivity();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create().get();
        assertEquals(server.baseUrl() + "media/vod.m3u8", player.mediaItem.url);
        assertTrue("the licence gate left the player open", player.isFinishing());
    }
}
