/*
 * Feeds SourcesParser.b two host pages and records what it reports through a
 * LinkLoader.QualityCallback: the found options go to qualities and an error sets failed. A page
 * whose script holds a sources entry with one file url must give exactly that url back as one
 * option labelled Normal. A page with no such entry must end in onError.
 */
package stream.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import app.quality.QualityOption;
import loader.LinkLoader;

/**
 * A host page's sources entry resolves to one playable link for the quality callback.
 */
public class SourcesParserTest {

    /**
     * JUnit 4 builds a new instance for each test, so these fields start as null and false in
     * every test and one test's result never leaks into another.
     */
    private ArrayList<QualityOption> qualities;
    private boolean failed;

    private final LinkLoader.QualityCallback callback = new LinkLoader.QualityCallback() {
        @Override
        public void onError() {
            failed = true;
        }

        @Override
        public void onQualities(ArrayList<QualityOption> found, boolean multipleQualities) {
            qualities = found;
        }
    };

    @Test
    public void pageWithSourcesGivesItsLink() {
        new SourcesParser(callback).b("<script>\nplayer.setup({sources: [{\"file\":\"https://host.example/v/master.m3u8\"}]});\n</script>");

        assertFalse(failed);
        assertEquals(1, qualities.size());
        assertEquals("https://host.example/v/master.m3u8", qualities.get(0).url);
        assertEquals("Normal", qualities.get(0).label);
    }

    @Test
    public void pageWithoutSourcesFails() {
        new SourcesParser(callback).b("<html><body>File was deleted</body></html>");

        assertTrue(failed);
    }
}
