/*
 * Drives the app without a device by keeping a stack of activity controllers: launch opens the
 * manifest's launcher activity, and tap clicks a view by its R.id name, looking first in a showing
 * popup, then opens any activity that the click started. The tests use launch, tap, showingPopup
 * and drawableName, while run applies the -Dtaps list, prints each screen with report and writes
 * the last one with screenshot. Native graphics mode makes drawing produce real pixels for the
 * PNG. launch must be called before tap, because top reads the stack.
 */
package com.lx.moe.girlclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app with Robolectric standing in for the device. It opens the launcher activity of the
 * manifest, applies the taps named in -Dtaps (view ids, or relaunch), prints the screen after each
 * and writes a PNG of the last one. Run with: mvn test -Dtest=Start -Dtaps=topiclayout,choice1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The activities opened, the one on top last. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    Activity top() {
        // The stack must not be empty, so launch has to come first.
        return stack.get(stack.size() - 1).get();
    }

    void open(Intent intent) throws ClassNotFoundException {
        // This needs an explicit intent that names its component class, and that class must extend
        // Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible before
        // tap uses it.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Opens the app as the launcher does, on a clock that tells the real time as a device's does. */
    Activity launch() throws ClassNotFoundException {
        // Robolectric's clock does not follow wall time by default; setting it lets the clock
        // screen show the same minute that the test computes.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the activity that the manifest marks as the launcher.
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return top();
    }

    static PopupWindow showingPopup() {
        // Only the most recently shown popup is checked, and a dismissed one counts as none.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Taps the view with that R.id name, in a showing popup first; a started activity opens on top. */
    Activity tap(String name) throws Exception {
        if (name.equals("relaunch")) {
            PopupWindow popup = showingPopup();
            if (popup != null) {
                // Dismissing first stops showingPopup from returning a popup that belonged to the
                // destroyed activity.
                popup.dismiss();
            }
            for (ActivityController<? extends Activity> controller : stack) {
                // Every activity is destroyed, bottom first, and the stack is emptied; the
                // preferences stay, so the new launch reads the saved state.
                controller.pause().stop().destroy();
            }
            stack.clear();
            return launch();
        }
        // Reads the id from R.id by reflection; an unknown name throws NoSuchFieldException.
        int id = R.id.class.getField(name).getInt(null);
        PopupWindow popup = showingPopup();
        // The popup is searched first, so its views win over views in the activity that share the
        // same id.
        View view = popup != null ? popup.getContentView().findViewById(id) : null;
        if (view == null) {
            view = top().getWindow().getDecorView().findViewById(id);
        }
        view.performClick();
        // Runs the work the click posted, such as toasts and view updates, before any result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each started activity is opened only
        // once.
        Intent started = shadowOf(top()).getNextStartedActivity();
        if (started != null) {
            open(started);
        }
        return top();
    }

    /** The name of the drawable resource that the view shows. */
    static String drawableName(ImageView view) {
        Drawable drawable = view.getDrawable();
        // The result is "none" when the view has no drawable or its drawable was not created from
        // a resource.
        int res = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
        return res > 0 ? view.getResources().getResourceEntryName(res) : "none";
    }

    /**
     * Walks the tree depth first, writing one line for each TextView, ImageView or ProgressBar;
     * views without an id are named by their class. Buttons extend TextView, so they print their
     * text.
     */
    static void print(View view, StringBuilder out) {
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName();
        if (view instanceof TextView) {
            out.append("  ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView) {
            out.append("  ").append(name).append(": ").append(drawableName((ImageView) view)).append('\n');
        } else if (view instanceof ProgressBar) {
            out.append("  ").append(name).append(": ").append(((ProgressBar) view).getProgress()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }

    void report(String step) {
        StringBuilder out = new StringBuilder("== " + step + ": " + top().getClass().getSimpleName() + "\n");
        // The content root holds only the activity's own layout; the popup sits in its own window
        // and is printed after it.
        print(top().findViewById(android.R.id.content), out);
        PopupWindow popup = showingPopup();
        if (popup != null) {
            out.append(" popup:\n");
            print(popup.getContentView(), out);
        }
        // This is the latest toast of the whole run, so it can come from an earlier step, or be
        // null if none was shown.
        out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        System.out.print(out);
    }

    /** Draws the top activity's window, and a showing popup where it stands, into a PNG. */
    File screenshot() throws Exception {
        View decor = top().getWindow().getDecorView();
        // The bitmap matches the laid-out size of the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        PopupWindow popup = showingPopup();
        if (popup != null) {
            View window = popup.getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            // Places the popup's window inside the screen rectangle using its gravity and x/y
            // offsets, then shifts the canvas so it is drawn where it would appear.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        // The file is written relative to the working directory and is overwritten on every run.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return file;
    }

    @Test
    public void run() throws Exception {
        launch();
        report("launch");
        // Without -Dtaps the empty string splits to one empty name, which is skipped; names are
        // trimmed, so "topiclayout, choice1" also works.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (!name.isEmpty()) {
                tap(name.trim());
                report(name.trim());
            }
        }
        System.out.println("screenshot: " + screenshot());
    }
}
