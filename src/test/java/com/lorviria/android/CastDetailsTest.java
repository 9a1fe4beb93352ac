/*
 * Follows the shell to a series' details and then to a cast member's details. Each next screen is
 * built from the intent the previous screen started, and the test waits for text from the server
 * before each click. It ends by checking the profile texts and the size of the filmography
 * adapter.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: a cast member opened from a series' cast row shows the profile and the filmography. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsTest extends BackendTest {

    @Test
    public void castMemberShowsProfileAndFilmography() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Signal Hill"));
        Screens.click(shell.getWindow().getDecorView(), "Signal Hill");
        // The series screen is built from whatever the click on "Signal Hill" started.
        SerieDetailsActivity series = Robolectric.buildActivity(SerieDetailsActivity.class, Screens.nextStarted(shell)).setup().get();
        // Waits for the cast row to show the name before clicking it.
        Screens.textsWhen(series, t -> t.contains("Ada Brook"));
        assertTrue(Screens.click(series.getWindow().getDecorView(), "Ada Brook"));
        Intent open = Screens.nextStarted(series);
        assertEquals(CastDetailsActivity.class.getName(), open.getComponent().getClassName());

        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class, open).setup().get();
        List<String> texts = Screens.textsWhen(cast, t -> t.contains("Orbit Nine"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Ada Brook", "Actress", "Stage and screen actor.", "Orbit Nine")));
        // Her three titles (a movie, a movie and a series), newest first; the row shows as many as fit.
        assertEquals(3, cast.binding.filmographyRecycler.getAdapter().getItemCount());
    }
}
