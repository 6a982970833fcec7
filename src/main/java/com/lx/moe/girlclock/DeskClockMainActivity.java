/*
 * Sets the alarm_main layout as its content when created and adds no behavior of its own, so any
 * time display comes from that layout.
 */
package com.lx.moe.girlclock;

import android.app.Activity;
import android.os.Bundle;

/** The clock screen opened by the main screen's clock button: alarm_main shows the current time. */
public class DeskClockMainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_main);
    }
}
