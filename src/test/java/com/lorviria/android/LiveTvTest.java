/*
 * Checks the Live TV tab. After the home feed loads, the bottom navigation switches to the live
 * tab, whose list must show the first category's streams and no others. Tapping a stream records a
 * start of its details activity, which the test builds from that intent; it waits for the stream's
 * description and then lets the screen settle.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.streaming.StreamingFragment;

/** Jobs 11 and 12: the Live TV tab lists a category's streams; a stream's details screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest extends BackendTest {

    @Test
    public void liveTabListsTheFirstCategorysStreams() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Demo Music"));
        assertTrue(texts.toString(), texts.contains("News") && texts.contains("Demo News") && texts.contains("Demo Music"));
        // Demo Sports must be absent, showing that only one category's streams are listed.
        assertTrue(!texts.contains("Demo Sports"));
    }

    @Test
    @Config(shadows = {NoCastDevice.ShadowContext.class, NoCastDevice.ShadowSessions.class})
    public void aStreamOpensItsDetailsScreen() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        Screens.textsWhen(shell, t -> t.contains("Demo News"));
        StreamingFragment live = (StreamingFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView streams = live.binding.recyclerView;
        // The last visible row is tapped; the details assertions below expect it to be Demo News.
        Screens.tap(streams.getChildAt(streams.getChildCount() - 1));
        Intent opened = Screens.nextStarted(shell);
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent is only recorded, so the details activity is built from it here.
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, opened).setup().get();
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Around-the-clock headlines."));
        assertTrue(texts.toString(), texts.contains("Demo News"));
        // The licence flag keeps its default (the replacement server refuses the check): the
        // related streams' answer closes the screen before anything plays.
        Screens.settle(10);
        assertTrue(details.isFinishing());
    }
}
