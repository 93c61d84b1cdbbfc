/*
 * Walks the app's screens in a Robolectric run by following one started Intent after another. Each
 * round builds the activity named by the Intent's component and drives it through setup. It then
 * advances the main looper's clock, gathers the visible texts of the whole view tree, prints them,
 * and asks the shadow for the next Intent the activity started. A screen that starts nothing ends
 * the walk.
 */
package com.alvonor.pdfmerge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvonor.pdfmerge.activities.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a tap on its icon does: the manifest's launcher activity, then each screen that
 * it opens, printing every screen reached with the texts it shows. With -Daccept.terms=true the
 * terms screen's accept button is tapped, as a user would.
 * Run: mvn -q test -Dtest=AppStart [-Daccept.terms=true]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            // Advances the paused main looper by 13 seconds of simulated time, so messages posted
            // with delays up to then run before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
            if (activity instanceof TermsActivity && Boolean.getBoolean("accept.terms")) {
                activity.findViewById(R.id.btnAccept).performClick();
                System.out.println("Tapped: Accept");
            }
            // getNextStartedActivity returns null when the screen started nothing, and that null
            // ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all of its children, so texts in
        // hidden or gone parts never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
