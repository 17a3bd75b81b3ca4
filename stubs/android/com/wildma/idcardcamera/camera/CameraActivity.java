// Stand-in for the ID-card camera screen (com.github.wildma:IDCardCamera, not served): takes the
// picture the device delivers (IDCardCamera.picture), saves it as the library does into the app's
// files and returns its path with RESULT_CODE; with no picture the shot is cancelled.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File shot = IDCardCamera.picture;
        if (shot == null) {
            setResult(RESULT_CANCELED);
        } else {
            File saved = new File(getExternalFilesDir(null),
                    "idcard_" + getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0) + "_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = new FileInputStream(shot); OutputStream out = new FileOutputStream(saved)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, saved.getAbsolutePath()));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
