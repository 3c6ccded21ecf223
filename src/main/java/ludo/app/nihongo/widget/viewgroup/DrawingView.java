package ludo.app.nihongo.widget.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pad that draws the finger's path. Each finished stroke is kept with its own paint, so the
 * pad can be redrawn at any time; eraser strokes clear what is under them.
 */
public class DrawingView extends View {
    private static final float DEFAULT_PEN_SIZE_DP = 6f;
    /**
     * The eraser is wider than the pen so a character can be wiped with a few moves.
     */
    private static final float ERASER_SCALE = 3f;

    /**
     * Finished strokes accumulate until setClearDrawing(true) is called.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private Stroke currentStroke;
    /**
     * The previous touch sample. It is the control point of the next curve segment.
     */
    private float lastX, lastY;

    private float penSize;
    private boolean penMode = true;

    public DrawingView(Context context) {
        super(context);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The default width in pixels. For example, 6 dp at density 2 gives 12 px.
        penSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PEN_SIZE_DP, getResources().getDisplayMetrics());
    }

    /**
     * Sets the pen width in pixels for the strokes that follow. Values of 0 or less are ignored,
     * as a binding passes 0 before it has a model.
     */
    public void setChangePenSize(float size) {
        if (size <= 0) {
            return;
        }

        // Only strokes started after this call are affected, because each stroke's paint is made
        // at touch down.
        penSize = size;
    }

    /**
     * True erases everything on the pad; false does nothing.
     */
    public void setClearDrawing(boolean clear) {
        if (!clear) {
            return;
        }

        strokes.clear();
        // The stroke in progress is dropped as well. The moves and lift that follow are then
        // ignored.
        currentStroke = null;
        invalidate();
    }

    /**
     * True draws with the pen, false with the eraser, from the next stroke on.
     */
    public void setInitPen(boolean pen) {
        penMode = pen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The eraser's clearing paint needs a layer of its own; on the window it would punch a
        // hole through the views below.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }

        if (currentStroke != null) {
            canvas.drawPath(currentStroke.path, currentStroke.paint);
        }
        // Restoring composites the layer, with its erased areas, onto the canvas.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The paint is fixed now, so later changes to pen mode or size do not alter this
                // stroke.
                currentStroke = new Stroke(createPaint());
                currentStroke.path.moveTo(x, y);
                // A tap with no move still leaves a dot.
                currentStroke.path.lineTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves without a stroke in progress, such as after a clear, are not handled.
                if (currentStroke == null) {
                    return false;
                }

                // Curving through the midpoints smooths the line between touch samples.
                currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentStroke == null) {
                    return false;
                }

                // The midpoint curves stop half a step short of the finger. This line reaches the
                // last point.
                currentStroke.path.lineTo(x, y);
                strokes.add(currentStroke);
                currentStroke = null;
                break;
            default:
                // Other actions, such as a second finger going down, are not handled.
                return false;
        }

        invalidate();
        // Returning true for the down event makes the view receive the rest of the gesture.
        return true;
    }

    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (penMode) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(penSize);
        } else {
            // CLEAR removes what earlier strokes drew under the eraser. Strokes drawn after it
            // paint over the cleared area again.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The eraser is 3 times the pen width. A 12 px pen gives a 36 px eraser.
            paint.setStrokeWidth(penSize * ERASER_SCALE);
        }
        return paint;
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
