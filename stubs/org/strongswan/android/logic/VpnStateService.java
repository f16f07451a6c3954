// Stand-in: a VPN state service that walks its states and tells its listeners (no real VPN).
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.strongswan.android.data.VpnProfile;

/** Holds the VPN state; connect and disconnect finish on the main thread. */
public class VpnStateService extends Service {
    public enum State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    public enum ErrorState { NO_ERROR, GENERIC_ERROR }

    public interface VpnStateListener {
        void stateChanged();
    }

    /** Hands the service to clients in the same process. */
    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final List<VpnStateListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    /** Fails at once for a profile without gateway; else CONNECTING now, CONNECTED posted. */
    public void connect(VpnProfile profile) {
        if (profile.getGateway() == null) {
            errorState = ErrorState.GENERIC_ERROR;
            tell();
            return;
        }
        errorState = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
        handler.post(() -> setState(State.CONNECTED));
    }

    /** DISCONNECTING now, DISABLED posted. */
    public void disconnect() {
        setState(State.DISCONNECTING);
        handler.post(() -> setState(State.DISABLED));
    }

    private void setState(State newState) {
        state = newState;
        tell();
    }

    private void tell() {
        for (VpnStateListener listener : new ArrayList<>(listeners)) {
            listener.stateChanged();
        }
    }
}
