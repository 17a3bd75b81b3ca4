// Stand-in for the androidhive barcode reader (info.androidhive:barcode-reader, not served): the
// live camera is a device, so this fragment shows the preview area only and reports the codes a
// run or test hands to scan().
package info.androidhive.barcode;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.google.android.gms.vision.barcode.Barcode;
import info.androidhive.barcode.camera.CameraSourcePreview;
import info.androidhive.barcode.camera.GraphicOverlay;
import java.util.ArrayList;
import java.util.List;

public class BarcodeReader extends Fragment {
    private BarcodeReaderListener listener;

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new CameraSourcePreview(inflater.getContext(), null));
        root.addView(new GraphicOverlay(inflater.getContext(), null));
        return root;
    }

    /** Reports QR codes as the camera would on reading them: one alone, or several in a frame. */
    public void scan(String... values) {
        List<Barcode> barcodes = new ArrayList<>();
        for (String value : values) {
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.rawValue = value;
            barcode.displayValue = value;
            barcodes.add(barcode);
        }
        if (listener == null) return;
        if (barcodes.size() == 1) listener.onScanned(barcodes.get(0));
        else listener.onScannedMultiple(barcodes);
    }
}
