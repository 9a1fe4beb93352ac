/*
 * Opens the shell from the splash intent and waits for the home feed to show "Sky Lantern". It
 * taps that title and checks that the started intent targets the anime details screen. It then
 * builds that screen from the very same intent, so the screen gets whatever extras the feed
 * attached.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.base.BaseActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: an anime opened from the home feed shows its details, cast and episodes. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest extends BackendTest {

    @Test
    public void animeFromTheHomeFeedShowsItsDetailsAndEpisodes() throws Exception {
        // Screens.splash() supplies the shell's start intent.
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Sky Lantern"));
        assertTrue(Screens.click(shell.getWindow().getDecorView(), "Sky Lantern"));
        Intent open = Screens.nextStarted(shell);
        assertEquals(AnimeDetailsActivity.class.getName(), open.getComponent().getClassName());

        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        // Waits for an episode title, which is the last thing the screen fills. containsAll then
        // checks the description, rating, cast name and both episodes in one pass.
        List<String> texts = Screens.textsWhen(details, t -> t.contains("1 - Ember"));
        assertTrue(texts.toString(), texts.containsAll(List.of("A girl follows a lantern across the sky.", "8.4", "Mira Stone",
                "1 - Ember", "2 - Drift")));
        // The licence flag keeps its default: the screen closes once the seasons are set up.
        assertTrue(details.isFinishing());
    }
}
