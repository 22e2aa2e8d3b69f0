/*
 * Robolectric calls beforeTest before every test method, so each test starts from the same fresh
 * app state, while prepareTest and afterTest do nothing.
 */
package com.lm.gaoyi.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lm.gaoyi.Stand;
import com.lm.gaoyi.util.Prompt;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;

import backend.Backend;

/**
 * The application under test. Before each test, as after a new start of the app: the backend
 * stand-in starts again with empty tables; the screens of earlier tests no longer hear EventBus
 * events nor hold Prompt's dialog; ButterKnife's click guard, which an earlier test may have left
 * closed, is open; and the permissions that every screen asks for on resume are granted.
 */
public class TestGYApplication extends GYApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        Backend.stop();
        // The old instance is stopped before a new one is started on the port taken from
        // Stand.ROOT, so every request the app builds from that root reaches the new instance.
        Backend.start(URI.create(Stand.ROOT).getPort());
        Prompt.prompt = null;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Clearing EventBus's static default instance makes the next getDefault call build a
            // new bus, so subscribers registered in an earlier test receive no more events.
            bus.set(null, null);
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The static flag on ButterKnife's debouncing listener is set back to true, so the
            // first tap of this test is not ignored.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If either field cannot be found or set, the test fails at once instead of running on
            // leftover state.
            throw new AssertionError(e);
        }
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
