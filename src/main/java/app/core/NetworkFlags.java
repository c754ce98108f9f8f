/*
 * A mutable set of four network-type flags, all false by default, with a copy constructor and a
 * one-line text form for logging.
 */
package app.core;

public final class NetworkFlags {

    public boolean mobilePref = false;
    public boolean bluetooth = false;
    public boolean wifiEth = false;
    public boolean wifiEthMobile = false;

    public NetworkFlags() {
    }

    /**
     * Copies each of the four flags field by field; a null argument throws NullPointerException.
     */
    public NetworkFlags(NetworkFlags nm) {
        this.mobilePref = nm.mobilePref;
        this.bluetooth = nm.bluetooth;
        this.wifiEth = nm.wifiEth;
        this.wifiEthMobile = nm.wifiEthMobile;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("WifiEth = ").append(this.wifiEth).append(" WifiEthMobile = ").
                append(this.wifiEthMobile).append(" BT = ").append
                        (this.bluetooth).append(" MobilePref = ").append(this.mobilePref);
        return b.toString();
    }

}
