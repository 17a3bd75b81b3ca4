// Stand-in for Printooth's com.mazenrashed.printooth.utilities.PrintingCallback.
package com.mazenrashed.printooth.utilities;

public interface PrintingCallback {
    void connectingWithPrinter();

    void printingOrderSentSuccessfully();

    void connectionFailed(String error);

    void onError(String error);

    void onMessage(String message);

    void disconnected();
}
