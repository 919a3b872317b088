// Stand-in for the vendor SDK's session code (not served): a holder of one screen-state receiver,
// as ListenerRegistry keeps them.
package com.vendor.sdk.core.internal.session;

public class ScreenStateReceiverHolder {
    public interface Receiver {
        void setScreenOn(boolean screenOn);
    }

    private final Receiver receiver;

    public ScreenStateReceiverHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    public Receiver getReceiver() {
        return receiver;
    }
}
