// Stand-in (see LocationServices here): the request's settings, which the stand-in keeps only.
package com.google.android.gms.location;

/**
 * Fields start at 0 here, whereas the library's create() defaults to balanced priority and an
 * hour's interval.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() { return priority; }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    public long getInterval() { return interval; }

    public LocationRequest setInterval(long interval) { this.interval = interval; return this; }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; return this; }
}
