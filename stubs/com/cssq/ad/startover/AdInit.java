// Stands in for the private cssq ad SDK's start-up object (com.cssq.ad.startover.AdInit): fixed values, no network.
// Java, because the app reads it both as AdInit.INSTANCE.model and as AdInit.businessId.
package com.cssq.ad.startover;

import android.os.Build;

public final class AdInit {
    public static final AdInit INSTANCE = new AdInit();
    public static final String businessId = "0";

    /** Device model the login requests send. */
    public final String model = Build.MODEL;

    private AdInit() {
    }
}
