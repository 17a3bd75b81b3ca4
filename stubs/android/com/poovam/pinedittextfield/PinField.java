// Stand-in for the PIN entry field library (com.poovam:pin-edittext-field, not served): a number
// field of a fixed number of digits that reports the PIN once all are typed.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    /**
     * The count is fixed at six here; the library reads it from the field's noOfFields layout
     * attribute.
     */
    private static final int NUMBER_OF_FIELDS = 6;
    private OnTextCompleteListener onTextCompleteListener;

    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER_OF_FIELDS)});
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                if (s.length() == NUMBER_OF_FIELDS && onTextCompleteListener != null) {
                    // The return value is ignored here; in the library, true closes the keyboard
                    // and false keeps it open.
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }
}
