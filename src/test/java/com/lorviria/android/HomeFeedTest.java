package com.lorviria.android;

import static org.junit.Assert.assertTrue;

import com.lorviria.android.ui.base.BaseActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: the main shell opens the home screen, whose rows fill from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends BackendTest {

    @Test
    public void homeRowsShowTheBackendsTitles() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Night Run"));
        assertTrue("featured title not shown: " + texts, texts.contains("Night Run"));
        assertTrue(texts.contains("Home"));
        assertTrue("maintenance notice shown", !texts.contains("The service is under maintenance."));
    }
}
