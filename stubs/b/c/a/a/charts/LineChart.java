// Stand-in: a line chart view that draws each data set as a plain polyline, written from its callers.
package b.c.a.a.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import b.c.a.a.d.f_2;
import b.c.a.a.d.g_2;
import b.c.a.a.d.h_2;

/**
 * Draws the entries of its data, scaled to the view bounds. The plain line has no touch, zoom,
 * grid, border or value labels, so their setters change nothing.
 */
public class LineChart extends View {
    /** A chart part (description, axis, legend); field {@code a}: shown. */
    public static class Part {
        public boolean a = true;
    }

    private final Part description = new Part();
    private final Part axisLeft = new Part();
    private final Part axisRight = new Part();
    private final Part xAxis = new Part();
    private final Part legend = new Part();
    private g_2 data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Part getDescription() {
        return description;
    }

    public Part getAxisLeft() {
        return axisLeft;
    }

    public Part getAxisRight() {
        return axisRight;
    }

    public Part getXAxis() {
        return xAxis;
    }

    public Part getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setData(g_2 data) {
        this.data = data;
        invalidate();
    }

    public g_2 getData() {
        return data;
    }

    /** The data changed. */
    public void h() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        for (h_2 set : data.sets) {
            if (set.o.isEmpty()) continue;
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
            float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (f_2 e : set.o) {
                minX = Math.min(minX, e.b());
                maxX = Math.max(maxX, e.b());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            float sx = maxX > minX ? getWidth() / (maxX - minX) : 0;
            float sy = maxY > minY ? getHeight() / (maxY - minY) : 0;
            Path path = new Path();
            for (f_2 e : set.o) {
                float px = (e.b() - minX) * sx;
                float py = getHeight() - (e.getY() - minY) * sy;
                if (path.isEmpty()) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth);
            canvas.drawPath(path, paint);
        }
    }
}
