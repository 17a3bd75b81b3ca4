// Stand-in for Printooth's com.mazenrashed.printooth.data.printable.TextPrintable. Only the text and
// the new lines after it reach the stand-in printer; the other settings style the print.
package com.mazenrashed.printooth.data.printable;

public class TextPrintable implements Printable {
    private String text = "";
    private int newLinesAfter;

    public String text() {
        StringBuilder line = new StringBuilder(text);
        for (int i = 0; i < newLinesAfter; i++) line.append('\n');
        return line.toString();
    }

    public static class Builder {
        private final TextPrintable printable = new TextPrintable();

        public Builder setText(String text) {
            printable.text = text;
            return this;
        }

        /**
         * This stub ignores line spacing, alignment, emphasis and font size, which Printooth turns
         * into ESC/POS commands for the printer.
         */
        public Builder setLineSpacing(int lineSpacing) {
            return this;
        }

        public Builder setAlignment(int alignment) {
            return this;
        }

        public Builder setEmphasizedMode(int emphasizedMode) {
            return this;
        }

        public Builder setFontSize(int fontSize) {
            return this;
        }

        public Builder setNewLinesAfter(int lines) {
            printable.newLinesAfter = lines;
            return this;
        }

        public TextPrintable build() {
            return printable;
        }
    }
}
