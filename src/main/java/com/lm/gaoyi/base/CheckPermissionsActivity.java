/*
 * On every resume, until an answer arrives, it collects the entries of needPermissions that are
 * not yet granted and asks for only those in one system dialog. init(title) makes tool_bar the
 * action bar with a back arrow, and onOptionsItemSelected closes the screen when that arrow is
 * pressed. Subclasses must call init after setContentView, because it looks the views up in the
 * current layout.
 */
package com.lm.gaoyi.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lm.gaoyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks once for the location and storage permissions the screens need, and holds the title bar
 * (tool_bar with tv_title) and the jump helpers.
 */
public class CheckPermissionsActivity extends AppCompatActivity {

    /**
     * The same code is sent with the request and checked in onRequestPermissionsResult, so both
     * sides must use this constant.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Protected and not final, so a subclass may replace the array before onResume to ask for a
     * different set.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * An instance field, so a recreated screen, for example after a rotation, starts at true again
     * and asks for the permissions that are still denied.
     */
    private boolean isNeedCheck = true;
    public Toolbar toolBar;
    public TextView tvTitle;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        // When everything is already granted no dialog appears and isNeedCheck stays true, so the
        // same check simply runs again on later resumes.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Asked once per screen; a refusal is not asked again.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            isNeedCheck = false;
        }
    }

    //标题栏: tool_bar 与 tv_title, 返回键关闭页面
    public void init(String title) {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Clears the toolbar's own title so that only tv_title shows the text.
        toolBar.setTitle("");
        toolBar.setNavigationIcon(R.drawable.bar_back);
        setSupportActionBar(toolBar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar above, which is
        // why these calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public void Jum(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }

    public void Jum(Intent intent) {
        startActivity(intent);
    }
}
