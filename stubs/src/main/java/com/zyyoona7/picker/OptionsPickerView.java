// Stand-in for the zyyoona7 picker library (com.zyyoona7.picker), not served by any registry here:
// three linked WheelViews side by side. Picking on the first wheel refills the second and third with
// the lists linked to it, picking on the second refills the third; every pick reports all three.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class OptionsPickerView<T> extends LinearLayout {
    private final WheelView<T> optionsWv1;
    private final WheelView<T> optionsWv2;
    private final WheelView<T> optionsWv3;
    private List<List<T>> options2 = new ArrayList<>();
    private List<List<List<T>>> options3 = new ArrayList<>();
    private OnOptionsSelectedListener<T> onOptionsSelectedListener;

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        optionsWv1 = addWheel(context);
        optionsWv2 = addWheel(context);
        optionsWv3 = addWheel(context);
        optionsWv1.setOnItemSelectedListener((wheelView, data, position) -> {
            fillSecond(position);
            fillThird(position, 0);
            report();
        });
        optionsWv2.setOnItemSelectedListener((wheelView, data, position) -> {
            fillThird(optionsWv1.getSelectedItemPosition(), position);
            report();
        });
        optionsWv3.setOnItemSelectedListener((wheelView, data, position) -> report());
    }

    private WheelView<T> addWheel(Context context) {
        WheelView<T> wheelView = new WheelView<>(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheelView;
    }

    public void setLinkageData(List<T> linkage1, List<List<T>> linkage2, List<List<List<T>>> linkage3) {
        options2 = linkage2;
        options3 = linkage3;
        optionsWv1.setData(linkage1);
        fillSecond(0);
        fillThird(0, 0);
    }

    private void fillSecond(int position1) {
        optionsWv2.setData(orEmpty(position1 < options2.size() ? options2.get(position1) : null));
    }

    private void fillThird(int position1, int position2) {
        List<T> third = null;
        if (position1 < options3.size() && options3.get(position1) != null
                && position2 < options3.get(position1).size()) {
            third = options3.get(position1).get(position2);
        }
        optionsWv3.setData(orEmpty(third));
    }

    // an item without sub-items leaves the next wheel empty
    private List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private void report() {
        if (onOptionsSelectedListener != null) {
            onOptionsSelectedListener.onOptionsSelected(
                    optionsWv1.getSelectedItemPosition(), optionsWv1.getSelectedItemData(),
                    optionsWv2.getSelectedItemPosition(), optionsWv2.getSelectedItemData(),
                    optionsWv3.getSelectedItemPosition(), optionsWv3.getSelectedItemData());
        }
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> onOptionsSelectedListener) {
        this.onOptionsSelectedListener = onOptionsSelectedListener;
    }

    public WheelView<T> getOptionsWv2() {
        return optionsWv2;
    }

    public WheelView<T> getOptionsWv3() {
        return optionsWv3;
    }

    public void setShowDivider(boolean showDivider) {
        all(wheel -> wheel.setShowDivider(showDivider));
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        all(wheel -> wheel.setLineSpacing(lineSpacing, isDp));
    }

    public void setDividerColor(int dividerColor) {
        all(wheel -> wheel.setDividerColor(dividerColor));
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        all(wheel -> wheel.setDividerHeight(dividerHeight, isDp));
    }

    // the wheels are flat and not cyclic, their dividers span the whole width: these five settings do nothing
    public void setDividerType(int dividerType) {
    }

    public void setVisibleItems(int visibleItems) {
        all(wheel -> wheel.setVisibleItems(visibleItems));
    }

    /**
     * In the library a cyclic wheel wraps from its last item back to its first; here each wheel
     * stops at both ends whatever is passed.
     */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * In the library a curved wheel is drawn bent like a drum; here the items are always drawn
     * flat.
     */
    public void setCurved(boolean curved) {
    }

    public void setCurvedArcDirection(int curvedArcDirection) {
    }

    public void setCurvedRefractRatio(float curvedRefractRatio) {
    }

    public void setAutoFitTextSize(boolean autoFitTextSize) {
        all(wheel -> wheel.setAutoFitTextSize(autoFitTextSize));
    }

    public void setTextSize(float textSize, boolean isSp) {
        all(wheel -> wheel.setTextSize(textSize, isSp));
    }

    public void setSelectedItemTextColor(int color) {
        all(wheel -> wheel.setSelectedItemTextColor(color));
    }

    public void setNormalItemTextColor(int color) {
        all(wheel -> wheel.setNormalItemTextColor(color));
    }

    // a style setter applies to all three wheels
    private void all(Consumer<WheelView<T>> setter) {
        setter.accept(optionsWv1);
        setter.accept(optionsWv2);
        setter.accept(optionsWv3);
    }
}
