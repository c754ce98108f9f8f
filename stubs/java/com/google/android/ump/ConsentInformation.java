// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform SDK).
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
