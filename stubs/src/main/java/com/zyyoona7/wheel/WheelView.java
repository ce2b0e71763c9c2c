// Stand-in for the zyyoona7 wheel library (com.zyyoona7.wheel), not served by any registry here:
// a one-column picker drawn on a plain View. It keeps a list of items and a selected position; the
// user drags or flings the column, and where it comes to rest (or setSelectedItemPosition) selects an
// item and tells the OnItemSelectedListener. An item shows IWheelEntity.getWheelText() or toString().
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;

    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    // distance scrolled: item i sits on the centre line when scrollOffset == i * item height
    private int scrollOffset;
    private OnItemSelectedListener<T> onItemSelectedListener;

    private float textSize;
    private float lineSpacing;
    private int selectedItemTextColor = Color.BLACK;
    private int normalItemTextColor = Color.GRAY;
    private boolean autoFitTextSize;
    private int visibleItems = 5;
    private boolean showDivider;
    private int dividerColor = Color.BLACK;
    private float dividerHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        lineSpacing = dp(10);
        dividerHeight = dp(1);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    // New items start on the first one
    public void setData(List<T> data) {
        this.data = data;
        scroller.forceFinished(true);
        selectedPosition = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        int target = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = target * itemHeight();
        invalidate();
        select(target);
    }

    public void setTextSize(float textSize, boolean isSp) {
        this.textSize = isSp
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics())
                : textSize;
        onItemHeightChanged();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = isDp ? dp(lineSpacing) : lineSpacing;
        onItemHeightChanged();
    }

    public void setAutoFitTextSize(boolean autoFitTextSize) {
        this.autoFitTextSize = autoFitTextSize;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
        invalidate();
    }

    // The selected item sits in the middle, so an even count shows one more item
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems;
        requestLayout();
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        this.dividerHeight = isDp ? dp(dividerHeight) : dividerHeight;
        invalidate();
    }

    private void onItemHeightChanged() {
        scroller.forceFinished(true);
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    private void select(int position) {
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    private int itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) (metrics.descent - metrics.ascent + lineSpacing));
    }

    private String textOf(T item) {
        String text = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        return text == null ? "" : text;
    }

    private int maxTextWidth() {
        paint.setTextSize(textSize);
        float max = 0;
        for (T item : data) {
            max = Math.max(max, paint.measureText(textOf(item)));
        }
        return (int) Math.ceil(max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = itemHeight() * visibleItems;
        int width = maxTextWidth() + getPaddingLeft() + getPaddingRight();
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        int size = data.size();
        int middle = Math.round(scrollOffset / (float) itemHeight);
        int half = visibleItems / 2 + 1;
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= size) {
                continue;
            }
            String text = textOf(data.get(i));
            float offset = i * itemHeight - scrollOffset;

            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            if (autoFitTextSize && textWidth > right - left) {
                paint.setTextSize(textSize * (right - left) / textWidth);
            }
            paint.setColor(Math.abs(offset) < itemHeight / 2f ? selectedItemTextColor : normalItemTextColor);

            float y = centerY + offset;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        canvas.restore();

        if (showDivider) {
            paint.setColor(dividerColor);
            float lineTop = centerY - itemHeight / 2f;
            float lineBottom = centerY + itemHeight / 2f;
            canvas.drawRect(left, lineTop - dividerHeight, right, lineTop, paint);
            canvas.drawRect(left, lineBottom, right, lineBottom + dividerHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = clampOffset(scrollOffset - Math.round(event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = clampOffset(scrollOffset - Math.round(event.getY() - lastY));
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                int restOffset = scrollOffset;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) > minFlingVelocity) {
                    // where a fling of this speed would stop
                    scroller.fling(0, scrollOffset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                    restOffset = scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                settle(restOffset);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    // Glides to the item nearest to the given offset and selects it
    private void settle(int offset) {
        int itemHeight = itemHeight();
        int index = Math.round(clampOffset(offset) / (float) itemHeight);
        scroller.startScroll(0, scrollOffset, 0, index * itemHeight - scrollOffset, 250);
        postInvalidateOnAnimation();
        select(index);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private int maxOffset() {
        return (data.size() - 1) * itemHeight();
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
