/*
 * Shows a full-screen error dialog as soon as the service is created, because onCreate calls
 * showDialog directly; binding is refused with an exception. The dialog cannot be cancelled by an
 * outside touch, and its ly_again view is the one way out: tapping it starts LoginActivity, stops
 * the service and dismisses the dialog.
 */
package com.lm.gaoyi.main.service;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lm.gaoyi.R;
import com.lm.gaoyi.main.login.LoginActivity;

public class DialogService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showDialog();
    }

    private void showDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.loadingDialogStyle).create();
        final Window window = alertDialog.getWindow();
        // A Service has no activity window to attach to, so the dialog is typed as a system alert
        // window, which needs the overlay permission.
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        alertDialog.show();
        window.setContentView(R.layout.dialog_error);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.findViewById(R.id.ly_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DialogService.this, LoginActivity.class);
                // Required when starting an activity from a non-activity context such as this
                // service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                stopSelf();
                alertDialog.dismiss();
            }
        });
    }
}
