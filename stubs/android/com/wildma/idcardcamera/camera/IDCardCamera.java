// Stand-in for the ID-card camera (com.github.wildma:IDCardCamera, not served): openCamera starts
// the camera screen for a result, as the library does. The camera is a device, so the photo it
// "takes" is the picture file a run hands over in IDCardCamera.picture.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import java.io.File;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int RESULT_CODE = 0x11;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    /** The picture the device's camera delivers next (handed over by a run). */
    public static File picture;

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(TAKE_TYPE, type), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
