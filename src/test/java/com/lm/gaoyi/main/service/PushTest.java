/*
 * Runs two Android services under Robolectric in one test. HSerise goes through create, start and
 * destroy, and is only required not to throw. DialogService must show a dialog when it is created.
 * A click on that dialog's ly_again view must then start LoginActivity, stop the service and close
 * the dialog.
 */
package com.lm.gaoyi.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.login.LoginActivity;
import com.lm.gaoyi.main.push.HSerise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The push pieces: the push service runs on the JPush stand-in; the error dialog's retry opens login. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String ROOT = Stand.ROOT;

    @Test
    public void theErrorDialogRetryOpensLoginAndThePushServiceRuns() {
        Robolectric.buildService(HSerise.class).create().startCommand(0, 1).destroy();

        DialogService service = Robolectric.buildService(DialogService.class).create().get();
        // The dialog is taken as the latest one shown right after create, so the service must show
        // it during onCreate.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ly_again).performClick();
        // Started activities are read through the application's shadow, and the component of the
        // Intent must name LoginActivity.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // This is true only if the service called stopSelf itself, so the retry click must also
        // end the service.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(!dialog.isShowing());
    }
}
