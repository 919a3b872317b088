/*
 * Keeps one process-wide list of ScreenStateReceiverHolder entries, created with the class.
 * Callers reach it through getInstance and add or clear holders directly on the list it returns.
 */
package com.dratatro;

import com.vendor.sdk.core.internal.session.ScreenStateReceiverHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide list of the receiver holders that ScreenStateMonitor passes the screen state to.
 */
public final class ListenerRegistry {
    /**
     * Built when the class loads, so every getInstance call returns this same object.
     */
    private static final ListenerRegistry instance = new ListenerRegistry();
    private final List<ScreenStateReceiverHolder> entries = new ArrayList<>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return instance;
    }

    // The live list: holders added to it are reached by the next notification.
    public List<ScreenStateReceiverHolder> getEntries() {
        return entries;
    }
}
