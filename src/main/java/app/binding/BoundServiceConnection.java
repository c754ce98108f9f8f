/*
 * Binds to one service for a shared host and passes its connect and disconnect callbacks on to
 * every ServiceConnection in its map. bindService starts the bind and posts a delayed handler
 * message that either callback cancels. The callbacks run under the host's lock and record the
 * binder, component name and state. state goes from 2 to 3 on bind, to 1 on connect, and back to 2
 * on disconnect, binding death or a failed bind.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import app.tracking.BindingManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection, ConnectionCallbacks {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionHost owner;
    public final IntentFactory factory;
    /**
     * The values are the listeners notified by both callbacks, which iterate them under
     * owner.lock.
     */
    public final HashMap connections;
    public int state;

    public BoundServiceConnection(ConnectionHost connHost, IntentFactory factory) {
        this.owner = connHost;
        this.factory = factory;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bindService(String action, Executor executor) {
        // Set before the bind call so the pending state shows while it runs; it is reset to 2 if
        // the bind is refused.
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // From API 31 the current VM policy is relaxed to allow launching the built intent, and
        // finally restores the original policy even if the bind throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            BindingManager bindingManager = this.owner.bindingManager;
            Context context = this.owner.context;
            Intent intent = this.factory.createIntent(context);
            // 4225 and executor are passed to bind unchanged.
            this.bound = bindingManager.bind(context, action, intent, this, 4225, executor);
            if (this.bound) {
                // The message is tagged with the factory so that removeMessages(1, factory) in
                // either callback cancels this timeout.
                Message message = this.owner.handler.obtainMessage(1, this.factory);
                this.owner.handler.sendMessageDelayed(message, this.owner.bindTimeout);
            } else {
                this.state = 2;
                try {
                    BindingManager bindingManager2 = this.owner.bindingManager;
                    // A refused bind is still unbound, and any IllegalArgumentException from that
                    // unbind is swallowed.
                    bindingManager2.unbind(this.owner.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding reaches listeners exactly as a disconnect would.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.factory);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.factory);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
