// Stand-in (see LocationServices here).
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
