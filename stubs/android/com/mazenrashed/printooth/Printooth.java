// Stand-in for the Printooth Bluetooth printer library (com.github.mazenrashed:Printooth, not
// served). A printer is a device: the stand-in keeps the paired printer's state only.
package com.mazenrashed.printooth;

import android.content.Context;

public class Printooth {
    private static Context context;

    public static void init(Context context) {
        Printooth.context = context.getApplicationContext();
    }
}
