// Stand-in for Printooth's com.mazenrashed.printooth.data.printable.RawPrintable: raw ESC/POS
// bytes, which print no text.
package com.mazenrashed.printooth.data.printable;

public class RawPrintable implements Printable {
    public static class Builder {
        public Builder(byte[] bytes) {
        }

        public RawPrintable build() {
            return new RawPrintable();
        }
    }
}
