/*
 * Tests what the launcher does with the remote config. Each test serves a JSON config from a local
 * server, sets p.baseUrl to its address and starts LauncherActivity, then waits until the launcher
 * opens MainActivity and finishes. It then checks the ad settings left in AdConfig and AdActivity.
 * The reset in AppTestCase runs once per test, so a second launch within the same test starts from
 * the state the first launch left.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralrivan.oefjskdn.ccday.activity.LauncherActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import configserver.ConfigServer;

import h.f.i.p;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class LaunchTest extends AppTestCase {
    /**
     * Kept so that stopServer can shut the server after each test. Tests that launch twice stop it
     * themselves before serving again.
     */
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves obj (a JSON object) as the config of the app's key, with closeAd and vacation. */
    private void serve(String obj, int closeAd, int vacation) throws Exception {
        File json = File.createTempFile("config", ".json");
        // The config sits under the app's own key, with the fields code, closeAd, vacation and obj
        // that AdConfigModel reads.
        Files.writeString(json.toPath(), "{\"" + AdConfig.getConfigKey() + "\":{\"code\":200,\"closeAd\":" + closeAd
                + ",\"vacation\":" + vacation + ",\"obj\":" + obj + "}}");
        // Port 0 lets the system pick a free port, which port() reads back.
        server = ConfigServer.start(0, json);
        p.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Starts the app from its launcher and waits until it has opened MainActivity. */
    private void launchToMain() throws Exception {
        Activity launcher = start(LauncherActivity.class, null);
        // Runs the looper until the launcher has started its next screen, up to the 10 s limit of
        // waitFor.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        follow(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void launchWithServedConfigStartsAdsAndOpensMain() throws Exception {
        server = ConfigServer.start(0, new File("stubs/config.json"));
        p.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        launchToMain();
        assertFalse(AdConfig.isAdClosed);
        assertEquals(2, AdConfig.adMode);
        assertEquals(60000, AdActivity.adInterval);
        assertTrue(AdConfig.showSplash);
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(UMConfigure.isInit());
    }

    @Test
    public void storeReviewingThisVersionClosesAds() throws Exception {
        // Status 0 with a store version equal to the app's 1.0.6 closes ads.
        serve("{\"status\":\"0\",\"huawei\":\"1.0.6\"}", 0, 0);
        launchToMain();
        assertTrue(AdConfig.isAdClosed);
    }

    @Test
    public void otherVersionOrStatusKeepsAdsAndCloseAdClosesThem() throws Exception {
        serve("{\"status\":\"1\",\"huawei\":\"1.0.6\"}", 0, 0);
        launchToMain();
        assertFalse(AdConfig.isAdClosed);
        stopServer();
        // A different version keeps ads on, but closeAd 1 closes them on its own.
        serve("{\"status\":\"0\",\"huawei\":\"1.0.5\"}", 1, 0);
        launchToMain();
        assertTrue(AdConfig.isAdClosed);
    }

    @Test
    public void adModeOverridesVacationAndAdDelaySetsInterval() throws Exception {
        // adMode 4 wins over vacation 2, and adDelay 3 gives 3 × 60000 = 180000 ms.
        serve("{\"adMode\":\"4\",\"adDelay\":\"3\"}", 0, 2);
        launchToMain();
        assertEquals(4, AdConfig.adMode);
        assertEquals(180000, AdActivity.adInterval);
        stopServer();
        // adMode 9 falls back to vacation 2. An adDelay that is not a number leaves the 180000 set
        // by the first launch.
        serve("{\"adMode\":\"9\",\"adDelay\":\"soon\"}", 0, 2);
        launchToMain();
        assertEquals(2, AdConfig.adMode);
        assertEquals(180000, AdActivity.adInterval);
    }

    @Test
    public void failingServerIsTriedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Answers every request with 500 and counts the requests. The launcher tries three times
        // and still opens the main screen.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        p.baseUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            launchToMain();
        } finally {
            failing.stop(0);
        }
        assertEquals(3, tries.get());
    }
}
