// Replacement for MagicIndicator (not served here): a rounded line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Draws a bottom line whose centre and half-width slide linearly from the title at the pager's
 * position to the next one as the offset goes from 0 to 1.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title or the title's text (each less xOffset on both sides), or a fixed width. */
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;

    private int mode;
    private float lineHeight, lineWidth, xOffset;
    private int[] colors = {0xFFFF7F08};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<? extends View> titles = Collections.emptyList();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        if (colors.length > 0) this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<? extends View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || lineHeight <= 0) return;
        int from = Math.max(0, Math.min(position, titles.size() - 1));
        int to = Math.min(from + 1, titles.size() - 1);
        float half = halfWidth(titles.get(from)) + (halfWidth(titles.get(to)) - halfWidth(titles.get(from))) * offset;
        float center = center(titles.get(from)) + (center(titles.get(to)) - center(titles.get(from))) * offset;
        line.set(center - half, getHeight() - lineHeight, center + half, getHeight());
        // The colour is picked per page and the line is rounded to half its height, unlike the
        // library's, which blends the two pages' colours by the offset and uses a round radius
        // that defaults to 0.
        paint.setColor(colors[from % colors.length]);
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }

    private static float center(View title) {
        return title.getLeft() + title.getWidth() / 2f;
    }

    private float halfWidth(View title) {
        if (mode == MODE_EXACTLY) return lineWidth / 2;
        float width = title.getWidth();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            width = text.getPaint().measureText(text.getText().toString());
        }
        return Math.max(width / 2 - xOffset, lineHeight / 2);
    }
}
