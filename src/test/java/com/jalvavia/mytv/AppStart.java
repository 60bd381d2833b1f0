/*
 * Runs the installed app end to end on Robolectric at TV size and density, with native graphics. A
 * sample-data portal is started and one profile pointing at it is saved. The launcher activity is
 * resolved from the manifest and launched, then its view tree is printed and drawn to a PNG. Key
 * presses go through the window like a remote's, and settle lets replies from other threads
 * arrive. If the screen property names a navigation id, that destination is opened with series
 * arguments, printed and saved.
 */
package com.jalvavia.mytv;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvavia.tvmanager.data.series.Series;
import com.ktn.stb.scofapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import portal.StalkerPortal;

/**
 * The README's start: starts the portal stand-in with its sample data, gives the app one profile
 * pointing at it, then Robolectric creates the Application from the manifest, launches the launcher
 * activity out of touch mode, as a TV runs it, prints what its first screen shows and saves it as
 * target/first-screen.png, then chooses the profile with the OK key: the app gets the portal's token
 * and opens the TV screen. With -Dscreen=DESTINATION it then navigates the app's NavController there,
 * prints that screen and saves it as target/DESTINATION.png.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=movieFragment]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Serves the sample file; its url goes into the saved profile.
        StalkerPortal portal = new StalkerPortal(new String(Files.readAllBytes(Paths.get("stubs/portal/portal-data.json"))), 0);
        // The default preferences file the app reads at start. The one profile has id "1" and the
        // portal's url.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ktn.stb.scofapp_preferences", 0).edit()
                .putString("profiles", "[{\"id\":\"1\",\"name\":\"Portal stand-in\",\"url\":\"" + portal.url() + "\"}]").commit();
        // A TV is never in touch mode: views take focus and keys drive them.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The manifest's launcher activity for this package, looked up by intent and not named in
        // the test.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // Window focus is given so that focus and key handling work as on a device.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity: " + type.getName());
        System.out.println("In touch mode: " + root.isInTouchMode());
        print(root, "");
        save(root, "first-screen");
        // OK on the focused profile card chooses it: the app asks its portal for the token (handshake), then opens the TV screen.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
        NavController navController = host.getNavController();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        settle();
        // Prints the current destination's resource name and the token stored by the handshake, or
        // null if none.
        System.out.println("Chose the profile: screen " + root.getResources().getResourceEntryName(navController.getCurrentDestination().getId())
                + ", token from the portal: " + activity.getSharedPreferences("com.ktn.stb.scofapp_preferences", 0).getString("token", null));
        String screen = System.getProperty("screen");
        if (screen != null) {
            // The arguments the screens read: a series of the stand-in's sample data (profile "1").
            Bundle args = new Bundle();
            // Series id "51" in category "5" of profile "1" from the sample data, passed whole and
            // by its ids.
            args.putSerializable("series", new Series("51", "Night Shift", null, null, null, null, "1", "5"));
            args.putString("seriesId", "51");
            args.putString("categoryId", "5");
            // The destination id is looked up by its resource name in the app package.
            navController.navigate(root.getResources().getIdentifier(screen, "id", activity.getPackageName()), args);
            settle();
            // The last child fragment of the host is the one just navigated to.
            List<Fragment> fragments = host.getChildFragmentManager().getFragments();
            Fragment shown = fragments.get(fragments.size() - 1);
            // Dialog screens draw in their own window.
            View screenRoot = shown instanceof DialogFragment ? ((DialogFragment) shown).getDialog().getWindow().getDecorView() : root;
            System.out.println("Screen: " + screen + " (" + shown.getClass().getName() + ")");
            if (screen.equals("seriesInfoFragment")) {
                // Down to the first button (resume), down to seasons, OK: the season list opens.
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                settle();
                print(screenRoot, "");
                // Down to the first season, OK: its episodes are shown.
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                settle();
                System.out.println("Picked the first season:");
            }
            print(screenRoot, "");
            save(screenRoot, screen);
        }
        // Stops the portal server after all screens have been printed.
        portal.stop();
    }

    /** A remote's key press: down, then up. */
    private static void press(Activity activity, int keyCode) {
        // Through the window's input queue, which moves focus on arrow keys as on a device.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Key up follows key down, because some views act only on the release.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Runs the main looper for 3 s: portal and database answers come from other threads. */
    private static void settle() throws InterruptedException {
        // 150 rounds of idling followed by a 20 ms sleep.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void save(View root, String name) throws Exception {
        // Sized from the laid-out root; ARGB_8888 keeps full color and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory has to exist already, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + name + ".png");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print no "#name" part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A list shows the rows that fit; its adapter holds them all.
        String items = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null ? " (" + ((RecyclerView) view).getAdapter().getItemCount() + " items)" : "";
        // A line looks like "  TextView #name \"Kitchen\"", with two spaces of indent per level of
        // depth.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + items);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
