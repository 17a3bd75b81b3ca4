// Stand-in for the Printooth Bluetooth printer library (com.github.mazenrashed:Printooth, not
// served). A printer is a device: the stand-in keeps the paired printer's state only.
package com.mazenrashed.printooth;

import android.content.Context;
import com.mazenrashed.printooth.utilities.Printing;

public class Printooth {
    private static Context context;

    public static void init(Context context) {
        Printooth.context = context.getApplicationContext();
    }

    // The pairing is kept in the app's preferences, as the library keeps it on the device.
    static android.content.SharedPreferences prefs() {
        return context.getSharedPreferences("printooth", Context.MODE_PRIVATE);
    }

    public static boolean hasPairedPrinter() {
        return prefs().contains("printer");
    }

    public static Printing printer() {
        return new Printing();
    }

    public static void pair(String printer) {
        prefs().edit().putString("printer", printer).apply();
    }
}
