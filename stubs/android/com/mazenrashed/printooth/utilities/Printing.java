// Stand-in for Printooth's com.mazenrashed.printooth.utilities.Printing. A printer is a device:
// each print keeps the receipt text it would have sent in SENT, and the callback is answered as a
// printer that took the order would answer it.
package com.mazenrashed.printooth.utilities;

import com.mazenrashed.printooth.data.printable.Printable;
import com.mazenrashed.printooth.data.printable.TextPrintable;
import java.util.ArrayList;
import java.util.List;

public class Printing {
    public static final List<String> SENT = new ArrayList<>();
    private PrintingCallback callback;

    public void setPrintingCallback(PrintingCallback callback) {
        this.callback = callback;
    }

    public void print(ArrayList<Printable> printables) {
        if (callback != null) callback.connectingWithPrinter();
        StringBuilder receipt = new StringBuilder();
        for (Printable printable : printables) {
            if (printable instanceof TextPrintable) receipt.append(((TextPrintable) printable).text());
        }
        SENT.add(receipt.toString());
        if (callback != null) callback.printingOrderSentSuccessfully();
    }
}
