/*
 * Tests the sound packs. Settings shows whether the English pack is in place and deletes it,
 * DownloadProgress fetches it over HTTP into the chosen folder, and AMRPlayer decodes a word's
 * clip from it through the native JNIInterface. Downloads go through the http.proxyHost and
 * http.proxyPort system properties to a loopback server: either PackServer serving
 * stubs/server/packs, or a ScriptedServer that plays fixed answers. The download runs on another
 * thread, so await spins the main looper until the expected dialog or file state appears.
 * ShadowStatFs gives each target folder free space, and tearDown stops the server and clears the
 * proxy so the next test does not inherit them.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import packserver.PackServer;

@RunWith(SoundTest.NativeHost.class)
public class SoundTest {
    /** Robolectric, leaving JNIInterface as it is so that its System.loadLibrary calls load the native libraries. */
    public static final class NativeHost extends RobolectricTestRunner {
        public NativeHost(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Every other class is still instrumented as usual for this test class.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentClass(JNIInterface.class.getName()).build();
        }
    }

    /**
     * Relative to the working directory the tests run from; it holds fc_09.snd, the pack that
     * Settings reports for English.
     */
    private static final File PACKS = new File("stubs/server/packs");
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() {
        Ui.freshProcess();
        // Enough free blocks in the files directory for the space check before a download to pass;
        // tooLittleSpaceDownloadsNothing registers a smaller figure for the same folder.
        ShadowStatFs.registerStats(context.getFilesDir(), 100000, 100000, 100000);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // The proxy properties are global to the JVM, so they are cleared after every test;
        // otherwise the next test would send its requests to a stopped port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Java's HTTP client sends plain http requests through this host and port, so whatever host
     * the app names, the request reaches the local server.
     */
    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private void installPack() throws Exception {
        // Puts the pack where Settings looks for it on internal storage, as if it had been
        // downloaded; Files.copy throws if the file already exists.
        Files.copy(new File(PACKS, "fc_09.snd").toPath(), new File(context.getFilesDir(), "fc_09.snd").toPath());
    }

    private static boolean shown(SettingsActivity settings, int id) {
        return settings.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the main thread until `done` holds, while the download works in the background. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; each round runs the main looper so that
        // results the download posts there take effect.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean showing(String message) {
        AlertDialog latest = Ui.latest();
        // True only for a shown dialog whose message matches, so an earlier dismissed dialog does
        // not count.
        return latest != null && latest.isShowing() && message.equals(Ui.message(latest));
    }

    /** Opens Settings, taps English's download button and picks a target; returns the download screen's intent. */
    private static Intent chooseDownload(SettingsActivity settings, int target) {
        settings.findViewById(R.id.btnDownloadA).performClick();
        AlertDialog choose = Ui.latest();
        assertEquals("Download to", Ui.title(choose));
        // Target 1 is internal memory and 0 the SD card; when a check fails, a message appears
        // instead and this returns null.
        Ui.pick(choose, target);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsShowsThePackStateAndDeletesIt() throws Exception {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = screen.get();
        assertTrue(text(settings, R.id.textView1).startsWith("Jaldeno Flashcards v1.0"));
        assertEquals("English", text(settings, R.id.lblA));
        assertTrue(shown(settings, R.id.btnDownloadA));
        assertFalse(shown(settings, R.id.icoOkA));
        assertFalse("Farsi has no sound pack", shown(settings, R.id.layoutTrg));

        installPack();
        // Settings reads the pack state again on resume, and the OK icon then replaces the
        // download button.
        screen.pause().resume();
        assertFalse(shown(settings, R.id.btnDownloadA));
        assertTrue(shown(settings, R.id.icoOkA));
        assertEquals("Size: 0Mb Location: Internal memory", text(settings, R.id.lblStatsA));

        // A long press on the source row offers deletion; the main looper then runs for 500 ms of
        // its clock before the file is checked.
        settings.findViewById(R.id.layoutSrc).performLongClick();
        AlertDialog delete = Ui.latest();
        assertEquals("Delete the sound files?", Ui.message(delete));
        Ui.click(delete, AlertDialog.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new File(context.getFilesDir(), "fc_09.snd").exists());
        assertTrue(shown(settings, R.id.btnDownloadA));
    }

    @Test
    public void downloadFetchesThePackThroughTheServerStandIn() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = PackServer.start(0, PACKS);
        proxyTo(server.getAddress().getPort());
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        Intent start = chooseDownload(screen.get(), 1);
        // Target 1 downloads into the app's files directory, passed with a trailing slash.
        assertEquals(context.getFilesDir() + "/", start.getStringExtra("path"));
        DownloadProgress download = Robolectric.buildActivity(DownloadProgress.class, start).setup().get();
        assertEquals("The sound pack takes 0 MB", text(download, R.id.status_text));
        download.findViewById(R.id.BtnDownload).performClick();
        await(() -> showing("Download complete"));
        // The saved file must match the served pack byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(PACKS, "fc_09.snd").toPath()),
                Files.readAllBytes(new File(context.getFilesDir(), "fc_09.snd").toPath()));
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(download.isFinishing());
        screen.pause().resume();
        assertTrue(shown(screen.get(), R.id.icoOkA));

        // The SD card needs a mounted card; the pack then goes to the app's external folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With no card mounted nothing starts, and a message gives the reason.
        assertNull(chooseDownload(screen.get(), 0));
        assertEquals("The SD card is not writable", Ui.message(Ui.latest()));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File card = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files");
        // The external folder needs its own free-space figures, or the space check would fail
        // there.
        ShadowStatFs.registerStats(card, 100000, 100000, 100000);
        assertEquals(card + "/", chooseDownload(screen.get(), 0).getStringExtra("path"));
    }

    @Test
    public void serverErrorShowsTheFailureAndEnablesDownloadAgain() throws Exception {
        // An empty folder gives the server no pack to serve, so the download fails.
        File empty = Files.createTempDirectory("packs").toFile();
        server = PackServer.start(0, empty);
        proxyTo(server.getAddress().getPort());
        DownloadProgress download = Robolectric.buildActivity(DownloadProgress.class,
                chooseDownload(Robolectric.buildActivity(SettingsActivity.class).setup().get(), 1)).setup().get();
        download.findViewById(R.id.BtnDownload).performClick();
        await(() -> showing("Download failed"));
        assertFalse(new File(context.getFilesDir(), "fc_09.snd").exists());
        // After a failure Download can be pressed again and Cancel is disabled.
        assertTrue(((Button) download.findViewById(R.id.BtnDownload)).isEnabled());
        assertFalse(((Button) download.findViewById(R.id.BtnCancel)).isEnabled());
    }

    @Test
    public void tooLittleSpaceDownloadsNothing() {
        // 100 blocks with 1 free and 1 available leave too little room, so no download screen
        // starts.
        ShadowStatFs.registerStats(context.getFilesDir(), 100, 1, 1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNull(chooseDownload(settings, 1));
        assertEquals("Not enough free space: 0 MB are needed", Ui.message(Ui.latest()));
    }

    /** A server that answers each request in turn from a script, on a loopback port. */
    private static final class ScriptedServer extends Thread {
        /**
         * Writes the whole answer to one request, given the request text and the connection's
         * output stream.
         */
        interface Answer {
            void answer(String request, OutputStream out) throws Exception;
        }

        final ServerSocket socket;
        final List<String> requests = new ArrayList<>();
        private final Answer[] answers;

        ScriptedServer(Answer... answers) throws Exception {
            // Backlog of 5 on the loopback address, with the port chosen by the system.
            this.socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            this.answers = answers;
            // A daemon thread, so a server still waiting in accept does not keep the JVM alive
            // after the test.
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            // One connection per answer, in order; after the last answer the thread ends and
            // accepts no more connections.
            for (Answer answer : answers) {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    StringBuilder request = new StringBuilder();
                    // Reads one byte at a time until the blank line that ends the headers.
                    while (!request.toString().endsWith("\r\n\r\n")) {
                        request.append((char) in.read());
                    }
                    // Each request's headers are kept so the test can check them afterwards.
                    requests.add(request.toString());
                    answer.answer(request.toString(), client.getOutputStream());
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    private static void head(OutputStream out, String status, int length) throws Exception {
        // Connection: close makes each answer end with its socket, so a body shorter than
        // Content-Length shows up as a cut download.
        out.write((status + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n").getBytes());
    }

    @Test
    public void aCutDownloadResumesWithARangeRequest() throws Exception {
        byte[] pack = Files.readAllBytes(new File(PACKS, "fc_09.snd").toPath());
        int half = pack.length / 2;
        // The first answer promises the whole pack but sends half and closes; the second must be a
        // Range request for the rest. For a 1001-byte pack, half is 500, the header reads
        // bytes=500- and the 206 body is 501 bytes.
        ScriptedServer cut = new ScriptedServer((request, out) -> {
            head(out, "HTTP/1.1 200 OK", pack.length);
            out.write(pack, 0, half);
        }, (request, out) -> {
            head(out, "HTTP/1.1 206 Partial Content", pack.length - half);
            out.write(pack, half, pack.length - half);
        });
        proxyTo(cut.socket.getLocalPort());
        DownloadProgress download = Robolectric.buildActivity(DownloadProgress.class,
                chooseDownload(Robolectric.buildActivity(SettingsActivity.class).setup().get(), 1)).setup().get();
        download.findViewById(R.id.BtnDownload).performClick();
        await(() -> showing("Download complete"));
        // requests.get(1) is the second request, the resume.
        assertTrue(cut.requests.get(1).contains("Range: bytes=" + half + "-"));
        assertArrayEquals(pack, Files.readAllBytes(new File(context.getFilesDir(), "fc_09.snd").toPath()));
    }

    @Test
    public void cancelStopsTheDownloadAndRemovesItsFiles() throws Exception {
        byte[] pack = Files.readAllBytes(new File(PACKS, "fc_09.snd").toPath());
        CountDownLatch cancelled = new CountDownLatch(1);
        // Sends the first 1000 bytes, then holds the connection open until the test cancels or ten
        // seconds pass.
        ScriptedServer slow = new ScriptedServer((request, out) -> {
            head(out, "HTTP/1.1 200 OK", pack.length);
            out.write(pack, 0, 1000);
            out.flush();
            cancelled.await(10, TimeUnit.SECONDS);
            out.write(pack, 1000, 1000);
        });
        proxyTo(slow.socket.getLocalPort());
        DownloadProgress download = Robolectric.buildActivity(DownloadProgress.class,
                chooseDownload(Robolectric.buildActivity(SettingsActivity.class).setup().get(), 1)).setup().get();
        File file = new File(context.getFilesDir(), "fc_09.snd");
        download.findViewById(R.id.BtnDownload).performClick();
        // Waits until the first chunk is on disk, so the cancel hits a download in progress.
        await(() -> file.length() >= 1000);
        download.findViewById(R.id.BtnCancel).performClick();
        assertTrue(((Button) download.findViewById(R.id.BtnDownload)).isEnabled());
        // Releasing the server lets its thread finish; the cancelled download must then remove its
        // partial file and never report completion.
        cancelled.countDown();
        await(() -> !file.exists());
        assertFalse(showing("Download complete"));
    }

    private AudioTrack play(int clipId) throws Exception {
        // Builds the player's start intent by hand with the clip id and the LANG_ID value the game
        // was seen sending.
        Intent say = new Intent(context, AMRPlayer.class).putExtra("SND_ID", clipId).putExtra("LANG_ID", 9);
        AMRPlayer player = Robolectric.buildService(AMRPlayer.class, say).create().get();
        // onStart is called directly with start id 1, then the player's private audioTrack field
        // is read; it stays null when no clip plays.
        player.onStart(say, 1);
        return (AudioTrack) field(AMRPlayer.class, "audioTrack").get(player);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Bytes of 16-bit samples the player gave its track: the decoded clip. */
    private static int samplesBytes(AudioTrack track) throws Exception {
        // The track was made with a buffer the size of the decoded samples, so this private field
        // gives the decoded length: 30 frames of 320 two-byte samples give 19200.
        return field(AudioTrack.class, "mNativeBufferSizeInBytes").getInt(track);
    }

    @Test
    public void sayWordDecodesTheWordsClipFromThePackForTheTrack() throws Exception {
        FCGameActivity game = FlashcardsTest.startGame(FCLauncher.class, 0, 0);
        shadowOf(game).clickMenuItem(R.id.menu_say_source);
        assertEquals("without the pack Settings opens", SettingsActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        installPack();
        shadowOf(game).clickMenuItem(R.id.menu_say_source);
        Intent say = shadowOf(game).getNextStartedService();
        assertEquals(AMRPlayer.class.getName(), say.getComponent().getClassName());
        // The game asks for clip 1 for the word on show.
        assertEquals(1, say.getIntExtra("SND_ID", 0));
        assertEquals(9, say.getIntExtra("LANG_ID", 0));

        AudioTrack first = play(1);
        // Clip 1 plays at 16000 samples a second.
        assertEquals(16000, first.getSampleRate());
        assertEquals("the first clip: 30 frames of 320 samples", 30 * 320 * 2, samplesBytes(first));
        assertEquals("the last clip: 32 frames", 32 * 320 * 2, samplesBytes(play(14)));
        assertNull("an id the pack lacks plays nothing", play(99));

        // The clip's samples are speech, not silence.
        byte[] clip = java.util.Arrays.copyOfRange(Files.readAllBytes(new File(PACKS, "fc_09.snd").toPath()), 8 + 12 * 14, 8 + 12 * 14 + 990);
        // The clip bytes are cut straight from the pack file and decoded through the native
        // library that this runner leaves uninstrumented.
        short[] pcm = JNIInterface.getInstance().genAMR(clip);
        assertEquals(30 * 320, pcm.length);
        long energy = 0;
        for (short sample : pcm) {
            energy += Math.abs(sample);
        }
        // A mean absolute sample above 100 is taken as speech; all-zero output would give 0.
        assertTrue("mean level " + energy / pcm.length, energy / pcm.length > 100);
    }
}
