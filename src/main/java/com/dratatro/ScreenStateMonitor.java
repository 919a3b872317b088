/*
 * Keeps one shared record of whether the screen is on and passes changes to every registry entry
 * and to one optional listener. init must run before register, because register registers a new
 * ScreenStateReceiver, built around this monitor, with the stored context for screen-off,
 * screen-on and user-present broadcasts. Changes arrive through setScreenOff, which forwards them
 * only while registered. unregister clears the receiver, the flag, the state and the listener
 * together.
 */
package com.dratatro;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.vendor.sdk.core.internal.session.ScreenStateReceiverHolder;

public final class ScreenStateMonitor {
    @SuppressLint({"StaticFieldLeak"})
    private static ScreenStateMonitor instance = new ScreenStateMonitor();
    private Context appContext;
    ScreenStateListener listener;
    private BroadcastReceiver receiver;

    // True while the broadcast receiver is registered
    boolean registered;
    /**
     * Stored inverted: the default false counts as screen on until a change arrives.
     */
    boolean screenOff;

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean screenOn);
    }

    public final void register() {
        this.receiver = new ScreenStateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        appContext.registerReceiver(this.receiver, filter);
        this.registered = true;
        // Pushes the current state to the entries at once, so they hold a value even before any
        // broadcast.
        notifyReceivers();
    }

    public final void unregister() {
        if (this.appContext != null && this.receiver != null) {
            this.appContext.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        this.registered = false;
        // A later register therefore starts by reporting the screen as on, and the listener must
        // be set again.
        this.screenOff = false;
        this.listener = null;
    }

    // Stores a changed state and, while registered, passes it on to the receivers and the listener
    void setScreenOff(boolean screenOff) {
        // Only a real change goes on: with screenOff false, setScreenOff(false) does nothing,
        // while setScreenOff(true) stores it and, if registered, sets each entry to screen-on
        // false and calls the listener with false.
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;
            if (this.registered) {
                notifyReceivers();
                if (this.listener != null) {
                    this.listener.onScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    final void notifyReceivers() {
        boolean screenOn = !this.screenOff;
        for (ScreenStateReceiverHolder e : ListenerRegistry.getInstance().getEntries()) {
            e.getReceiver().setScreenOn(screenOn);
        }
    }

    public final void init(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public final boolean isScreenOn() {
        return !this.screenOff;
    }
}
