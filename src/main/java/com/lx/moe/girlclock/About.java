/*
 * Sets the information layout as the screen's content when created and adds nothing else to the
 * Activity lifecycle.
 */
package com.lx.moe.girlclock;

import android.app.Activity;
import android.os.Bundle;

/** The about screen opened by the main screen's info button. */
public class About extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information);
    }
}
