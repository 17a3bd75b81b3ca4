// Stand-in for the PIN entry field's circle style (see PinField here).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class CirclePinField extends PinField {
    public CirclePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
