package com.lm.gaoyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import backend.Backend;

/**
 * Test support: starts the backend stand-in and points Constants.BURL at it (before Constants is
 * first loaded), and waits for its answers to reach the main looper.
 */
public final class Stand {

    public static final String ROOT;

    static {
        ROOT = Backend.start();
        System.setProperty("gaoyi.burl", ROOT);
    }

    private Stand() {
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
