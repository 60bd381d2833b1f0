/*
 * Checks the adapter that turns player track groups into list rows. Each row shows its track's
 * label, or the language when the track has no label, over the VOD selector background, and a
 * recycled row is bound again rather than replaced.
 */
package player.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.ktn.stb.scofapp.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackAdapterTest {
    /**
     * Wraps one format in a single-track group, marked as handled and not selected.
     */
    private static Tracks.Group group(Format format) {
        return new Tracks.Group(new TrackGroup(format), false, new int[] {C.FORMAT_HANDLED}, new boolean[] {false});
    }

    @Test
    public void rowsShowEachTrackByLabelOrLanguage() {
        ArrayList<Tracks.Group> tracks = new ArrayList<>(Arrays.asList(
                group(new Format.Builder().setLabel("English 5.1").setLanguage("en").build()),
                group(new Format.Builder().setLanguage("fr").build())));
        TrackAdapter adapter = new TrackAdapter(RuntimeEnvironment.getApplication(), tracks);
        ListView list = new ListView(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, list);
        assertEquals("English 5.1", ((TextView) row.findViewById(R.id.label)).getText().toString());
        // The background is checked by the resource it was created from.
        assertEquals(R.drawable.selector_vod, org.robolectric.Shadows.shadowOf(row.getBackground()).getCreatedFromResId());
        // A recycled row shows the track it is bound to next.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("fr", ((TextView) row.findViewById(R.id.label)).getText().toString());
    }
}
