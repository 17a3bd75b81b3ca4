// Stand-in for the barcode reader's overlay (see BarcodeReader here): an empty view.
package info.androidhive.barcode.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
