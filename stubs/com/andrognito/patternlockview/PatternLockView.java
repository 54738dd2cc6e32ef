/*
 * Stand-in for the pattern-lock library's view, which no registry serves under these names: a
 * plain grid of dotCount x dotCount dots that turns a finger's path over it into a pattern and
 * tells its listeners. Only the members that the app calls.
 */
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    /** One dot of the grid. */
    public static class a {
        public final int row;
        public final int column;

        a(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    private final List<com.andrognito.patternlockview.a.a> listeners = new ArrayList<>();
    private final List<a> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a[][] dots;
    private int dotCount, dotNormalSize, dotSelectedSize, correctStateColor;
    private boolean inStealthMode, inputEnabled;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDotCount(3);
    }

    public void a(com.andrognito.patternlockview.a.a listener) {
        listeners.add(listener);
    }

    // clears the drawing
    public void a() {
        pattern.clear();
        invalidate();
        for (var listener : listeners) listener.l_();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        dots = new a[dotCount][dotCount];
        for (int row = 0; row < dotCount; row++)
            for (int column = 0; column < dotCount; column++) dots[row][column] = new a(row, column);
        pattern.clear();
    }

    public void setDotNormalSize(int dotNormalSize) { this.dotNormalSize = dotNormalSize; }
    public void setDotSelectedSize(int dotSelectedSize) { this.dotSelectedSize = dotSelectedSize; }
    // this plain grid draws no path, keeps the layout's size, and neither animates nor vibrates
    public void setPathWidth(int pathWidth) { }
    public void setAspectRatioEnabled(boolean aspectRatioEnabled) { }
    public void setAspectRatio(int aspectRatio) { }
    public void setViewMode(int viewMode) { }
    public void setDotAnimationDuration(int dotAnimationDuration) { }
    public void setPathEndAnimationDuration(int pathEndAnimationDuration) { }
    public void setCorrectStateColor(int correctStateColor) { this.correctStateColor = correctStateColor; }
    public void setInStealthMode(boolean inStealthMode) { this.inStealthMode = inStealthMode; }
    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) { }
    public void setInputEnabled(boolean inputEnabled) { this.inputEnabled = inputEnabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (var listener : listeners) listener.m_();
                // then the dot under the finger is taken as on a move
            case MotionEvent.ACTION_MOVE:
                // Here a touch anywhere inside a dot's cell selects it, whereas the library's view
                // takes only touches near the dot's centre.
                int row = (int) Math.floor(event.getY() * dotCount / getHeight());
                int column = (int) Math.floor(event.getX() * dotCount / getWidth());
                if (row >= 0 && row < dotCount && column >= 0 && column < dotCount && !pattern.contains(dots[row][column])) {
                    // Only the dot under the finger is added, whereas the library's view also adds
                    // a dot the stroke jumps straight over, such as 1 between 0 and 2.
                    pattern.add(dots[row][column]);
                    for (var listener : listeners) listener.a(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) for (var listener : listeners) listener.b(new ArrayList<>(pattern));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(correctStateColor);
        for (a[] dotRow : dots)
            for (a dot : dotRow) {
                boolean selected = !inStealthMode && pattern.contains(dot);
                canvas.drawCircle((dot.column + .5f) * getWidth() / dotCount, (dot.row + .5f) * getHeight() / dotCount,
                        (selected ? dotSelectedSize : dotNormalSize) / 2f, paint);
            }
    }
}
