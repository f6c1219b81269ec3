/*
 * Runs Screen54 under Robolectric against a local HTTP server that answers /q54 with a six-line
 * question and any other path with 404. Each test launches the screen through the launcher intent
 * with a start value and drives the main looper until the load shows. It then checks clicks, the
 * back key, the failure alerts, and the frame's procedures called directly through applyN.
 */
package valvadex.ai_paramsid34.SS2_678MCQsGujarat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_paramsid34.SS2_678MCQsGujarat.Screen54Start.await;
import static valvadex.ai_paramsid34.SS2_678MCQsGujarat.Screen54Start.launch;

import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen54Test {
    /**
     * One server for the whole class; base holds its URL with the port chosen at bind time.
     */
    private static HttpServer server;
    private static String base;

    @BeforeClass
    public static void serveQuestion() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Question, options A to D, then answer B, in the order Web1$GotText reads by index.
            byte[] body = "Capital of Gujarat?\nSurat\nGandhinagar\nVadodara\nRajkot\nB".getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/q54");
            // A length of -1 sends the 404 with no body, so GotText sees the code with empty
            // content.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(found ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static Screen54 loaded() throws Exception {
        Screen54 screen = launch(base + "/q54");
        // Waits at most ten seconds and returns even if Label2 still reads Loading...
        await(() -> !"Loading...".contentEquals(screen.Label2.getText()));
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromManifestAndShowsTheQuestion() throws Exception {
        Screen54 screen = loaded();
        assertEquals(Screen54.class.getName(), screen.getIntent().getComponent().getClassName());
        assertEquals(34, screen.getApplicationInfo().targetSdkVersion);
        assertEquals("Screen54", screen.getTitle().toString());
        assertEquals("Capital of Gujarat?", screen.Label2.getText().toString());
        // Joined with spaces so that one assertion checks all four options in order A to D.
        assertEquals("Surat Gandhinagar Vadodara Rajkot", screen.Label3.getText() + " " + screen.Label4.getText()
                + " " + screen.Label5.getText() + " " + screen.Label6.getText());
    }

    @Test
    public void button1ShowsTheAnswer() throws Exception {
        Screen54 screen = loaded();
        assertEquals("?", screen.Label7.getText().toString());
        // performClick runs the Click handler at once, so no looper idling is needed.
        screen.Button1.performClick();
        assertEquals("B", screen.Label7.getText().toString());
    }

    @Test
    public void button2ClosesTheScreen() throws Exception {
        Screen54 screen = loaded();
        screen.Button2.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backPressAsksBeforeLeaving() throws Exception {
        Screen54 screen = loaded();
        screen.onBackPressed();
        // No first, which must leave the screen open, then Yes, which must finish it; idle runs
        // the dialog's posted click before each check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingQuestionEndsInAnAlertNamingTheCode() throws Exception {
        launch(base + "/none");
        // The 404 arrives as an ordinary GotText, so the toast is the message of Web1$GotText
        // naming the code.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void emptyStartValueEndsInTheErrorAlert() throws Exception {
        launch("");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // An empty URL fails before any connection, and the ErrorOccurred toast carries the
        // exception's message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no protocol"));
    }

    @Test
    public void formEnvironmentThroughItsProcedures() throws Throwable {
        Screen54 screen = loaded();
        Symbol name = Symbol.valueOf("Quiz");
        // Through the procedures, booleans arrive as Boolean objects; an unbound name looks up as
        // FALSE unless a default is given.
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        screen.add$Mnto$Mnform$Mnenvironment.applyN(name, "bound");
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("bound", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("bound", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    }

    @Test
    public void dispatchEventThroughItsProcedure() throws Throwable {
        Screen54 screen = loaded();
        // Button1's Click run through the procedure shows the answer, while Button2 offered under
        // Button1's name is refused with FALSE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.Button1, "Button1", "Click", new Object[0]));
        assertEquals("B", screen.Label7.getText().toString());
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Button2, "Button1", "Click", new Object[0]));
        // The fourth parameter must be an Object[]; a String there fails the type check before
        // dispatch, and the message names position 4.
        WrongType refused = assertThrows(WrongType.class,
                () -> screen.dispatchEvent.applyN(screen.Button1, "Button1", "Click", "none"));
        assertTrue(refused.getMessage().startsWith("argument 4 "));
    }

    @Test
    public void wrongArgumentCountIsRefused() throws Exception {
        Screen54 screen = loaded();
        // lookup-handler takes two arguments; a call with one gets ModuleBody's wrong-count
        // message.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> screen.lookup$Mnhandler.applyN("Button1"));
        assertEquals("lookup-handler does not take 1 argument(s)", refused.getMessage());
    }
}
