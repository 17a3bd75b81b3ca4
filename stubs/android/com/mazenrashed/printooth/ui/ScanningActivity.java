// Stand-in for Printooth's printer picker (com.mazenrashed.printooth.ui.ScanningActivity). There is
// no Bluetooth here: the one printer "in range" is paired and the picker answers RESULT_OK.
package com.mazenrashed.printooth.ui;

import android.app.Activity;
import android.os.Bundle;
import com.mazenrashed.printooth.Printooth;

public class ScanningActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Printooth.pair("RPP02N");
        setResult(RESULT_OK);
        finish();
    }
}
