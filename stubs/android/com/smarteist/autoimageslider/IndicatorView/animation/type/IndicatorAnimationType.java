// Stand-in for the auto image slider's indicator animations (see SliderView here).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    THIN_WORM
}
