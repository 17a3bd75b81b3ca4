/*
 * Holds typed references to the views of the fragment_barcode_reader layout: a LinearLayout root,
 * a GraphicOverlay and a CameraSourcePreview. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id and fails with a
 * NullPointerException naming the first one absent. Otherwise the returned binding keeps the found
 * views in final fields.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

import info.androidhive.barcode.camera.CameraSourcePreview;
import info.androidhive.barcode.camera.GraphicOverlay;

public final class FragmentBarcodeReaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final CameraSourcePreview preview;

    /**
     * Refers to the same LinearLayout object as rootView, because bind casts the root itself
     * rather than searching for a child.
     */
    @NonNull
    public final LinearLayout topLayout;

    private FragmentBarcodeReaderBinding(@NonNull LinearLayout rootView,
                                         @NonNull GraphicOverlay graphicOverlay,
                                         @NonNull CameraSourcePreview preview,
                                         @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.graphicOverlay = graphicOverlay;
        this.preview = preview;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive layout params from it, and attaching is
        // done by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_barcode_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarcodeReaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        missingId:
        {
            id = R.id.graphicOverlay;
            GraphicOverlay graphicOverlay = rootView.findViewById(id);
            if (graphicOverlay == null) {
                break missingId;
            }

            id = R.id.preview;
            CameraSourcePreview preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout topLayout = (LinearLayout) rootView;

            return new FragmentBarcodeReaderBinding((LinearLayout) rootView, graphicOverlay,
                    preview, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
