/*
 * Checks the generated data binding layer against real layouts under Robolectric. A binding
 * inflated through its own class or through DataBindingUtil binds variables, exposes included
 * layouts and stays attached to its root view, and the same holds for a layout from the player
 * module. The second test drives the app mapper directly: it needs a layout tag on the root,
 * rejects a tag naming another layout, and leaves layouts it does not own to its dependency
 * mappers.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.jalvavia.mytv.DataBinderMapperImpl;
import com.jalvavia.tvmanager.data.Profile;
import com.ktn.stb.scofapp.BR;
import com.ktn.stb.scofapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
    /**
     * Inflating with the app theme lets the layouts resolve their theme attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void dataBindingUtilInflatesTheLayoutsBindingsThroughTheMergedMapper() {
        ItemHorizontalProfileBinding profile = ItemHorizontalProfileBinding.inflate(inflater);
        // setVariable returns true because profile is a variable of this layout; the name shows
        // only after executePendingBindings.
        assertEquals(true, profile.setVariable(BR.profile, new Profile("1", "Living room", null, null)));
        profile.executePendingBindings();
        assertEquals("Living room", profile.name.getText().toString());
        // getBinding finds the same binding again from its root view.
        assertSame(profile, DataBindingUtil.getBinding(profile.getRoot()));

        FragmentMovieBinding movie = DataBindingUtil.inflate(inflater, R.layout.fragment_movie, null, false);
        // The included header keeps its layout's tag with index 0, and its views are also found
        // from the outer root.
        assertEquals("layout/layout_vod_header_0", movie.header.getRoot().getTag());
        assertSame(movie.header.sortButton, movie.getRoot().findViewById(R.id.sortButton));

        // item_exo_track is the player module's layout, found through the app mapper's dependencies.
        ItemExoTrackBinding track = DataBindingUtil.inflate(inflater, R.layout.item_exo_track, new FrameLayout(inflater.getContext()), false);
        track.executePendingBindings();
        // With nothing bound, the track label shows empty text.
        assertEquals("", track.label.getText().toString());
    }

    @Test
    public void theMapperChecksTheRootTagAndLooksUpTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(inflater.getContext());
        // A view without a tag fails; the string is only the assertion's own message, not the
        // exception's.
        assertThrows("view must have a tag", RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_profile));
        view.setTag("layout/item_movie_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_profile));
        assertEquals("The tag for item_profile is invalid. Received: layout/item_movie_0", wrong.getMessage());
        // Another module's layout is not this mapper's: no binding, and the tag is not read.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_exo_track));

        // getLayoutId maps a tag back to a layout id of this module and returns 0 for a tag it
        // does not own.
        assertEquals(R.layout.snackbar_channel_operation, mapper.getLayoutId("layout/snackbar_channel_operation_0"));
        assertEquals(R.layout.dialog_exit, mapper.getLayoutId("layout/dialog_exit_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_exo_track_0"));
        assertEquals("profile", mapper.convertBrIdToString(BR.profile));
        // Four dependency mappers are collected; these are what resolve other modules' layouts
        // such as item_exo_track.
        assertEquals(4, mapper.collectDependencies().size());
    }
}
