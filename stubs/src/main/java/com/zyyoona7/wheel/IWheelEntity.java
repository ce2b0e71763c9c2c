// Stand-in for the zyyoona7 wheel library (com.zyyoona7.wheel), not served by any registry here:
// an item that tells a WheelView the text to show for it.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
