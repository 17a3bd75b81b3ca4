// Stand-in for the auto image slider's page transforms (see SliderView here).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
