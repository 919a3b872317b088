/*
 * Maps each screen broadcast to a boolean on the ScreenStateMonitor it was built with. Screen off
 * sets screenOff true, screen on or user present sets it false, and any other action is ignored.
 */
package com.dratatro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns the screen broadcasts into ScreenStateMonitor's screenOff flag.
 */
final class ScreenStateReceiver extends BroadcastReceiver {
    private final ScreenStateMonitor monitor;

    ScreenStateReceiver(ScreenStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            monitor.setScreenOff(true);
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            monitor.setScreenOff(false);
        }
    }
}
