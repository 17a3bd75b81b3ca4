// Stand-in for the barcode reader's camera preview (see BarcodeReader here): an empty area.
package info.androidhive.barcode.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraSourcePreview extends FrameLayout {
    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
