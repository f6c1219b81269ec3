package valvadex.ai_paramsid34.SS2_678MCQsGujarat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.appinventor.components.runtime.Form;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Screen54 as Android does, by the launcher entry of the manifest, with -DstartValue as its
 * start value, and prints what it shows: mvn -B test -Dtest=Screen54Start -DstartValue=URL
 */
@RunWith(RobolectricTestRunner.class)
public class Screen54Start {
    static Screen54 launch(String startValue) {
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("valvadex.ai_paramsid34.SS2_678MCQsGujarat");
        return Robolectric.buildActivity(Screen54.class, launchIntent.putExtra(Form.START_VALUE, startValue)).setup().get();
    }

    /** Runs the main looper until done holds, for 10 seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        Screen54 screen = launch(System.getProperty("startValue", ""));
        await(() -> !"Loading...".contentEquals(screen.Label2.getText()) || ShadowToast.getTextOfLatestToast() != null);
        System.out.println(screen.Label2.getText() + "\nA " + screen.Label3.getText() + "\nB " + screen.Label4.getText()
                + "\nC " + screen.Label5.getText() + "\nD " + screen.Label6.getText() + "\nAlert: " + ShadowToast.getTextOfLatestToast());
    }
}
