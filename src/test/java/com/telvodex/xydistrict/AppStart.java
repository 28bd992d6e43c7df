/*
 * Resolves the launcher activity from the manifest and starts it through Robolectric. The test
 * waits until its listView has rows, lays the window out at 1080×1920 and draws it into a bitmap
 * saved as target/start.png. It then prints every non-empty visible text in tree order. Native
 * graphics mode is what makes the drawn bitmap contain real pixels.
 */
package com.telvodex.xydistrict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: opens the manifest's launcher screen as a user would, with the backend stand-in answering,
 * writes a screenshot to target/start.png and prints the texts shown. Run by the README's start command,
 * outside the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class by name means whichever activity the manifest marks as launcher is
        // started; it must be an Activity subclass.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // The launcher layout must contain R.id.listView, or findViewById returns null and the
        // wait throws.
        waitFor(() -> {
            ListView list = activity.findViewById(R.id.listView);
            return list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        // Gives delayed UI posts a second to run before drawing.
        idleFor(1000);
        View root = activity.getWindow().getDecorView();
        // The window has no real screen, so measure and layout are done by hand at the bitmap's
        // size before draw().
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + cls.getName() + "; screenshot: target/start.png; texts shown:");
        printTexts(root);
    }

    /**
     * Depth-first; a view that is not VISIBLE skips its whole subtree, so text inside hidden
     * containers is not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
