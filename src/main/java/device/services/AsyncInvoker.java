/*
 * Runnable that asks the given RegistrarService to announce its discovery records, always with
 * force set to false.
 */
package device.services;

public final class AsyncInvoker
implements Runnable {
    public final RegistrarService target;
    public final boolean force;

    public AsyncInvoker(RegistrarService target) {
        this.target = target;
        this.force = false;
    }

    @Override
    public final void run() {
        this.target.announceDiscoveryRecords(this.force);
    }
}
