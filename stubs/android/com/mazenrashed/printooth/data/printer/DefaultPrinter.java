// Stand-in for Printooth's com.mazenrashed.printooth.data.printer.DefaultPrinter: the ESC/POS
// setting values the app passes to the printables.
package com.mazenrashed.printooth.data.printer;

public class DefaultPrinter {
    public static final int LINE_SPACING_30 = 30;
    public static final int ALIGNMENT_LEFT = 0;
    public static final int ALIGNMENT_CENTER = 1;
    public static final int EMPHASIZED_MODE_BOLD = 8;
    public static final int FONT_SIZE_NORMAL = 0;
}
