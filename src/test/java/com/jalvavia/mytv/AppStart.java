package com.jalvavia.mytv;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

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

import portal.StalkerPortal;

/**
 * The README's start: starts the portal stand-in with its sample data, gives the app one profile
 * pointing at it, then Robolectric creates the Application from the manifest, launches the launcher
 * activity, prints what its first screen shows and saves it as target/first-screen.png, then chooses
 * the profile: the app gets the portal's token and opens the TV screen.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StalkerPortal portal = new StalkerPortal(new String(Files.readAllBytes(Paths.get("stubs/portal/portal-data.json"))), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ktn.stb.scofapp_preferences", 0).edit()
                .putString("profiles", "[{\"id\":\"1\",\"name\":\"Portal stand-in\",\"url\":\"" + portal.url() + "\"}]").commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity: " + type.getName());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/first-screen.png");
        // Choosing the profile asks its portal for the token (handshake), then opens the TV screen.
        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        ((RecyclerView) root.findViewById(R.id.profileList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 250 && navController.getCurrentDestination().getId() != R.id.modernTvFragment; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("Chose the profile: screen " + root.getResources().getResourceEntryName(navController.getCurrentDestination().getId())
                + ", token from the portal: " + activity.getSharedPreferences("com.ktn.stb.scofapp_preferences", 0).getString("token", null));
        portal.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
