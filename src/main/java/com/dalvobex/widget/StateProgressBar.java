/*
 * Draws a row of states sized only from the view's width and height, with one equal cell per state
 * up to maxStateNumber. Each cell holds a circle, its number and an optional label beneath it.
 * Each setter only stores its value and invalidates, so a change shows on the next onDraw.
 * setCurrentStateNumber clamps against the max in force at that moment, so the max has to be set
 * first.
 */
package com.dalvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered state circles joined by a line; states up to the current one take the
 * foreground colour, and each state's description is written under its circle, within its cell.
 */
public class StateProgressBar extends View {
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int foregroundColor = Color.RED;
    private int backgroundColor = Color.GRAY;
    private int stateNumberForegroundColor = Color.WHITE;
    private int stateNumberBackgroundColor = Color.BLACK;
    private int currentStateDescriptionColor = Color.RED;
    private int stateDescriptionColor = Color.BLACK;
    private int maxStateNumber = 4;
    private int currentStateNumber = 1;
    private String[] stateDescriptionData = new String[0];

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setStateNumberForegroundColor(int color) {
        stateNumberForegroundColor = color;
        invalidate();
    }

    public void setStateNumberBackgroundColor(int color) {
        stateNumberBackgroundColor = color;
        invalidate();
    }

    public void setCurrentStateDescriptionColor(int color) {
        currentStateDescriptionColor = color;
        invalidate();
    }

    public void setStateDescriptionColor(int color) {
        stateDescriptionColor = color;
        invalidate();
    }

    public void setMaxStateNumber(StateNumber stateNumber) {
        maxStateNumber = stateNumber.getValue();
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        // Clamps to the max: with the max at FOUR, FIVE is stored as 4.
        currentStateNumber = Math.min(stateNumber.getValue(), maxStateNumber);
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setStateDescriptionData(java.util.List<String> data) {
        // A null list clears the labels. Labels past maxStateNumber are never drawn, and states
        // beyond the list's length get none.
        stateDescriptionData = data != null ? data.toArray(new String[0]) : new String[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 400 by 100 px view with four states, cell is 100, radius is min(100, 50) / 4 =
        // 12.5 and the circle centre height is 18.75.
        float cell = getWidth() / (float) maxStateNumber;
        float radius = Math.min(cell, getHeight() / 2f) / 4f;
        float cy = radius * 1.5f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius);
        for (int i = 0; i < maxStateNumber; i++) {
            float cx = cell * i + cell / 2;
            // States are 1-based while i is 0-based, so with the current state at 2 the circles at
            // i 0 and 1 are drawn as done.
            boolean done = i < currentStateNumber;
            if (i > 0) {
                paint.setColor(done ? foregroundColor : backgroundColor);
                paint.setStrokeWidth(radius / 3);
                // Joins the previous circle's right edge to this circle's left edge, in this
                // state's colour; with the numbers above, the line for i = 1 runs from x 62.5 to
                // 137.5.
                canvas.drawLine(cx - cell + radius, cy, cx - radius, cy, paint);
            }
            paint.setColor(done ? foregroundColor : backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(done ? stateNumberForegroundColor : stateNumberBackgroundColor);
            // Setting the baseline a third of a radius below the centre roughly centres the digit
            // in its circle.
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3, paint);
            if (i < stateDescriptionData.length) {
                // Only the current state's label takes the highlight colour; earlier done states
                // use the plain label colour.
                paint.setColor(i == currentStateNumber - 1 ? currentStateDescriptionColor : stateDescriptionColor);
                // a label wider than its cell is drawn smaller, so neighbouring labels never overlap
                float width = paint.measureText(stateDescriptionData[i]);
                // With cell 100 and radius 12.5 the limit is 90 px, so a label measuring 150 px is
                // drawn at 12.5 * 90 / 150 = 7.5.
                paint.setTextSize(width > cell * 0.9f ? radius * cell * 0.9f / width : radius);
                canvas.drawText(stateDescriptionData[i], cx, cy + radius * 3, paint);
                // Restores the size so the next number and the next label's measurement start
                // again from radius.
                paint.setTextSize(radius);
            }
        }
    }
}
