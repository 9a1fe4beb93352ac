package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Media the replacement server makes itself, so that the links in its data play and show without
 * any outside file: solid-colour PNG images, silent AAC audio (ADTS frames built from the AAC
 * syntax, 16 kHz mono) and HLS playlists over segments of that audio.
 */
final class GeneratedMedia {

    static final int SAMPLE_RATE = 16000, SAMPLES_PER_FRAME = 1024, FRAMES_PER_SEGMENT = 63;
    static final double SEGMENT_SECONDS = (double) FRAMES_PER_SEGMENT * SAMPLES_PER_FRAME / SAMPLE_RATE;
    static final int VOD_SEGMENTS = 3, LIVE_WINDOW = 3;

    private GeneratedMedia() {
    }

    /** A PNG of one solid colour, picked from the name, sized for a poster or a backdrop. */
    static byte[] image(String name) throws IOException {
        boolean wide = name.contains("backdrop") || name.contains("banner") || name.contains("splash");
        int w = wide ? 320 : 200, h = wide ? 180 : 300;
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.6f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Silent AAC-LC audio of the given number of ADTS frames. */
    static byte[] silence(int frames) {
        // raw_data_block: one single channel element with max_sfb 0 (all spectra zero), then END.
        BitWriter raw = new BitWriter();
        raw.put(0, 3).put(0, 4).put(100, 8)          // SCE, tag 0, global_gain
                .put(0, 1).put(0, 2).put(0, 1).put(0, 6).put(0, 1) // ics_info: long window, max_sfb 0
                .put(0, 1).put(0, 1).put(0, 1)          // no pulse, tns or gain control data
                .put(7, 3);                             // ID_END
        byte[] payload = raw.bytes();
        int frameLength = 7 + payload.length;
        BitWriter header = new BitWriter();
        header.put(0xFFF, 12).put(0, 1).put(0, 2).put(1, 1)      // sync, MPEG-4, layer 0, no CRC
                .put(1, 2).put(8, 4).put(0, 1).put(1, 3)         // AAC LC, 16000 Hz, mono
                .put(0, 4).put(frameLength, 13).put(0x7FF, 11).put(0, 2);
        byte[] head = header.bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            out.write(head, 0, head.length);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    static byte[] segment() {
        return silence(FRAMES_PER_SEGMENT);
    }

    /** A finished playlist of a few segments, for titles and episodes. */
    static byte[] vodPlaylist() {
        StringBuilder sb = header(0).append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < VOD_SEGMENTS; i++) {
            sb.append(String.format(java.util.Locale.ROOT, "#EXTINF:%.3f,\nseg/%d.aac\n", SEGMENT_SECONDS, i));
        }
        return sb.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A live playlist whose window of segments moves on with the clock. */
    static byte[] livePlaylist(long nowMillis) {
        long first = (long) (nowMillis / 1000.0 / SEGMENT_SECONDS);
        StringBuilder sb = header(first);
        for (long i = first; i < first + LIVE_WINDOW; i++) {
            sb.append(String.format(java.util.Locale.ROOT, "#EXTINF:%.3f,\nseg/%d.aac\n", SEGMENT_SECONDS, i));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static StringBuilder header(long sequence) {
        return new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append((int) Math.ceil(SEGMENT_SECONDS)).append("\n#EXT-X-MEDIA-SEQUENCE:")
                .append(sequence).append('\n');
    }

    /** Writes values most significant bit first, padding the last byte with zeros. */
    private static final class BitWriter {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, filled;

        BitWriter put(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++filled == 8) {
                    out.write(current);
                    current = 0;
                    filled = 0;
                }
            }
            return this;
        }

        byte[] bytes() {
            if (filled > 0) {
                put(0, 8 - filled);
            }
            return out.toByteArray();
        }
    }
}
