package ludo.app.nihongo.widget.strokeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a kanji from a stroke-order SVG (one path element per stroke, in writing order, in a
 * 109 by 109 view box) and animates it: the strokes are drawn one after another, each growing
 * from its start. The whole kanji stays visible underneath in a light guide colour.
 */
public class KanjiStrokeView extends View {
    /**
     * Path coordinates are relative to this size. The scale is min(width, height) / 109, so a 327
     * px square gives 3.
     */
    private static final float VIEW_BOX_SIZE = 109f;
    /**
     * Stroke width in view box units, the width the SVG files are drawn with.
     */
    private static final float STROKE_WIDTH = 3f;
    private static final long DEFAULT_STROKE_DURATION = 500L;
    private static final int STROKE_COLOR = Color.BLACK;
    private static final int GUIDE_COLOR = 0xFFDDDDDD;

    /**
     * The d attribute of each path element; other elements, such as the stroke numbers, are
     * skipped.
     */
    private static final Pattern PATH_DATA = Pattern.compile("<path\\b[^>]*?\\sd\\s*=\\s*\"([^\"]*)\"");

    /**
     * Strokes as parsed, in view box coordinates.
     */
    private final List<Path> svgStrokes = new ArrayList<>();
    /**
     * The same strokes scaled to the view, with a measure of each for partial drawing.
     */
    private final List<Path> strokes = new ArrayList<>();
    private final List<PathMeasure> measures = new ArrayList<>();
    /**
     * Reused for each partial stroke, so onDraw allocates no path.
     */
    private final Path segment = new Path();

    private final Paint strokePaint = createPaint(STROKE_COLOR);
    private final Paint guidePaint = createPaint(GUIDE_COLOR);

    /**
     * Number of strokes drawn so far; the fraction is how much of the next stroke is drawn.
     */
    private float progress;
    private ValueAnimator animator;
    private long strokeDuration = DEFAULT_STROKE_DURATION;
    private long autoRunDelay;
    private boolean autoRun;

    /**
     * Posted with postDelayed. Every scheduling path removes it first, so at most one run is
     * pending.
     */
    private final Runnable autoRunner = new Runnable() {
        @Override
        public void run() {
            restartStrokes();
        }
    };

    public KanjiStrokeView(Context context) {
        super(context);
    }

    public KanjiStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KanjiStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the strokes from the SVG and closes the stream. The kanji is shown whole, unless auto
     * run is on, in which case its animation is scheduled again.
     */
    public void setSvg(InputStream svg) throws IOException {
        String content;
        // The stream is closed even when reading fails. The strokes then stay as they were.
        try {
            content = readAll(svg);
        } finally {
            svg.close();
        }

        // The running animator is stopped first, because its update listener would otherwise
        // overwrite the progress set below.
        stopAnimation();
        svgStrokes.clear();
        Matcher matcher = PATH_DATA.matcher(content);
        while (matcher.find()) {
            // Stroke order is the order of the path elements in the file.
            svgStrokes.add(SvgPathParser.parse(matcher.group(1)));
        }

        // Before the first layout the size is 0 and so is the scale. onSizeChanged scales again
        // once the size is known.
        scaleStrokes();
        // Progress equal to the stroke count draws every stroke in full.
        progress = svgStrokes.size();
        if (autoRun) {
            scheduleAutoRun();
        }
        invalidate();
    }

    /**
     * Delay in milliseconds between turning auto run on (or loading an SVG with it on) and the
     * start of the animation.
     */
    public void setAutoRunDelay(long delay) {
        autoRunDelay = delay;
    }

    /**
     * With auto run on, the kanji is cleared to its guide and animated after the delay.
     */
    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
        if (autoRun) {
            scheduleAutoRun();
        } else {
            removeCallbacks(autoRunner);
        }
    }

    /**
     * Animates the strokes again from the first, with the last stroke duration used.
     */
    public void restartStrokes() {
        removeCallbacks(autoRunner);
        stopAnimation();
        // With no strokes nothing is animated and progress is left unchanged.
        if (strokes.isEmpty()) {
            return;
        }

        progress = 0;
        // The value runs from 0 to the stroke count. For example, 2.5 with 4 strokes draws two
        // full strokes and half of the third.
        animator = ValueAnimator.ofFloat(0f, strokes.size());
        // The total time grows with the stroke count: 500 ms per stroke for 8 strokes is 4 s.
        animator.setDuration(strokeDuration * strokes.size());
        // Linear timing gives every stroke the same share of the time.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Animates the strokes from the first, each one taking durationMs.
     */
    public void animateStrokes(long durationMs) {
        strokeDuration = durationMs;
        restartStrokes();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Scaling always starts from svgStrokes, so repeated size changes do not compound.
        scaleStrokes();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing is left running off screen; the kanji is shown whole if the view comes back.
        removeCallbacks(autoRunner);
        stopAnimation();
        progress = strokes.size();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = strokes.size();
        for (int i = 0; i < count; i++) {
            canvas.drawPath(strokes.get(i), guidePaint);
        }

        // Progress is never negative, so the cast rounds down. The min keeps the index within the
        // list.
        int done = Math.min((int) progress, count);
        for (int i = 0; i < done; i++) {
            canvas.drawPath(strokes.get(i), strokePaint);
        }

        // At a whole-number progress the next stroke has no length to draw, so it is skipped.
        if (done < count && progress > done) {
            PathMeasure measure = measures.get(done);
            segment.reset();
            // getSegment adds to the path, which is why segment is reset first. Starting with a
            // move keeps the piece detached from anything before it.
            measure.getSegment(0, measure.getLength() * (progress - done), segment, true);
            canvas.drawPath(segment, strokePaint);
        }
    }

    private void scheduleAutoRun() {
        removeCallbacks(autoRunner);
        // With no SVG loaded yet nothing is scheduled. setSvg schedules the run once strokes
        // exist.
        if (svgStrokes.isEmpty()) {
            return;
        }

        // Until the animation starts only the guide is shown.
        stopAnimation();
        progress = 0;
        invalidate();
        // A delay of 0 still starts on a later pass of the message loop, not during this call.
        postDelayed(autoRunner, autoRunDelay);
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Fits the view box into the padded view, centred, keeping its aspect ratio.
     */
    private void scaleStrokes() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The max keeps the scale from going negative when the padding is larger than the view.
        // For a 300 by 200 view without padding, the scale is 200 / 109, about 1.83.
        float scale = Math.max(0, Math.min(width, height)) / VIEW_BOX_SIZE;

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The translation is applied after the scale, so it is in pixels. In the 300 by 200
        // example the box is shifted 50 px right and 0 px down.
        matrix.postTranslate(getPaddingLeft() + (width - VIEW_BOX_SIZE * scale) / 2,
                getPaddingTop() + (height - VIEW_BOX_SIZE * scale) / 2);

        strokes.clear();
        measures.clear();
        for (Path svgStroke : svgStrokes) {
            Path stroke = new Path();
            svgStroke.transform(matrix, stroke);
            strokes.add(stroke);
            // The measure treats the stroke as open, so its length covers only the drawn line.
            measures.add(new PathMeasure(stroke, false));
        }

        // The width scales with the paths. At scale 2, the 3 units become 6 px.
        strokePaint.setStrokeWidth(STROKE_WIDTH * scale);
        guidePaint.setStrokeWidth(STROKE_WIDTH * scale);
    }

    private static Paint createPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // The file is decoded as UTF-8.
        return out.toString("UTF-8");
    }
}
