// Stand-in for the zyyoona7 picker library (com.zyyoona7.picker), not served by any registry here:
// told the position and item of each of the three wheels whenever one of them changes.
package com.zyyoona7.picker.listener;

public interface OnOptionsSelectedListener<T> {
    void onOptionsSelected(int opt1Pos, T opt1Data, int opt2Pos, T opt2Data, int opt3Pos, T opt3Data);
}
