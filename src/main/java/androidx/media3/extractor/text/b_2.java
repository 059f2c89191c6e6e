/*
 * Static helpers around SubtitleParser.parse: one feeds a whole array to the caller's consumer,
 * the other collects every cue into a Subtitle.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;

import cues.CueCollector;
import cues.CueDefaults;
import cues.CueStyle;

public abstract class b_2 {
    public static void a(SubtitleParser subtitleParser, byte[] data, SubtitleParser.OutputOptions outputOptions, Consumer consumer) {
        subtitleParser.parse(data, 0, data.length, outputOptions, consumer);
    }

    /** Nothing to reset by default. */
    public static void c(SubtitleParser subtitleParser) {
    }

    /**
     * Parses with OutputOptions.ALL into a CueCollector through a_2 selector 1, then wraps the
     * collector's result in a CuesWithTimingSubtitle.
     */
    public static Subtitle b(SubtitleParser subtitleParser, byte[] data, int offset, int length) {
        CueStyle cueStyle = CueDefaults.DEFAULT_STYLE;
        CueCollector cueCollector = new CueCollector();
        subtitleParser.parse(data, offset, length, SubtitleParser.OutputOptions.ALL, new a_2(1, cueCollector));
        return new CuesWithTimingSubtitle(cueCollector.build());
    }
}
