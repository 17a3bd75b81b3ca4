/*
 * Callbacks for position changes and for location being enabled or cancelled.
 */
package com.fennora.loyaltyapp.utils;

public interface Listener {
    void onPositionChanged();

    void locationOn();

    void locationCancelled();
}
