/*
 * Lets screens start another activity with Jum(Class), which builds an explicit Intent from this
 * activity.
 */
package com.lm.gaoyi.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that sit outside AppActivity (start and intro). T and Y are the reply types
 * of the subclass's requests.
 */
public class BaseActivity<T, Y> extends AppCompatActivity {

    public void Jum(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }
}
