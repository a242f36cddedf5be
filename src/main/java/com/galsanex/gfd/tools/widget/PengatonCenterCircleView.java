/*
 * Custom view that draws one or two lines of centered text inside a stroked circle. The first line
 * can count up to a number. The constructor reads texts, sizes, colors and the stroke width from
 * XML attributes, and init then tries to parse the first title as an integer into showNumber. When
 * showNumber is non-zero, onDraw shows curentNumber in place of the title; runInt's animator moves
 * curentNumber from 0 to showNumber over 1.5 seconds and redraws on each step. onMeasure and
 * onDraw both call setMMeasured, which measures the text now shown and sets a square size from it.
 */
package com.galsanex.gfd.tools.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.galsanex.gfd.tools.R;

/**
 * 显示中间的文本 支持数字动画
 */
public class PengatonCenterCircleView extends View {
    //中间显示的文本
    private String mTitle;
    //字体大小
    private int mTextSize;
    //边框颜色
    private int circleColor;
    //文字颜色
    private int mTextColor;


    //中间显示的第二行文本
    private String mTitle2;
    //字体大小
    private int mTextSize2;
    //文字颜色
    private int mTextColor2;

    //边框宽度
    private int circleWidth;
    //画笔 文字和边框的
    private Paint mPaint;
    //文字的宽度和高度
    private Rect mTextBound;
    /**
     * Bounds of the second line; mTextBound holds those of the first line.
     */
    private Rect mTextBound2;

    /**
     * Side length of the square, as last computed by setMMeasured.
     */
    int mWidth;
    /**
     * Value the animator has reached so far, drawn in place of mTitle whenever showNumber is
     * non-zero.
     */
    int curentNumber;
    /**
     * Target of the count-up; 0 means the first line shows mTitle as plain text.
     */
    private int showNumber;

    public PengatonCenterCircleView(Context context) {
        this(context, null);
    }

    public PengatonCenterCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengatonCenterCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The loop visits every attribute of the styleable, so an attribute absent from XML takes
        // the default below, and an absent title is empty.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PengatonCV, defStyleAttr, 0);
        int indexCount = a.length();
        for (int index = 0; index < indexCount; index++) {
            if (index == R.styleable.PengatonCV_cvTitleText) {

                // The hasValue check keeps mTitle non-null, which setMMeasured relies on when it
                // calls length() on it.
                mTitle = a.hasValue(index) ? a.getString(index) : "";

            } else if (index == R.styleable.PengatonCV_cvTitleTextSize) {
                //默认16SP
                mTextSize = a.getDimensionPixelSize(index, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

            } else if (index == R.styleable.PengatonCV_cvTitleTextSize2) {
                //默认14SP
                mTextSize2 = a.getDimensionPixelSize(index, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

            } else if (index == R.styleable.PengatonCV_cvCircleColor) {
                //默认为黑色
                circleColor = a.getColor(index, Color.BLACK);

            }  else if (index == R.styleable.PengatonCV_cvTitleTextColor) {
                //默认为黑色
                mTextColor = a.getColor(index, Color.BLACK);

            } else if (index == R.styleable.PengatonCV_cvTitleText2) {

                mTitle2 = a.hasValue(index) ? a.getString(index) : "";

            }  else if (index == R.styleable.PengatonCV_cvCircleWidth) {
                //默认5DP
                circleWidth = a.getDimensionPixelSize(index, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

            }  else if (index == R.styleable.PengatonCV_cvTitleTextColor2) {
                //默认为黑色
                mTextColor2 = a.getColor(index, Color.BLACK);

            }
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();
        // init runs after the attributes are read, so mTitle is already set when it is parsed.
        init();
    }

    private void init() {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextBound = new Rect();
        mTextBound2 = new Rect();

        try {
            // Example: a title of "85" gives showNumber 85, so the number view is used. A title of
            // "abc" throws NumberFormatException, which is caught, and showNumber stays 0, so the
            // title text is drawn.
            showNumber = Integer.valueOf(mTitle);
        }catch (Exception e){
            // 标题不是数字时不做数字动画
        }
    }

    private void runInt() {
        // Counts from 0 to showNumber, and downward if showNumber is negative. Each call builds
        // and starts a new animator.
        ValueAnimator animator = ValueAnimator.ofInt(0,showNumber);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt delivers Integer values. postInvalidate schedules a redraw, and that
                // redraw measures the new number again through setMMeasured.
                curentNumber = (Integer) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }
    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
        // Starting the animation here means each call to the setter restarts the count from 0.
        runInt();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are recomputed on every frame because the width of the animated number
        // changes, for example from "9" to "10".
        setMMeasured();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        if (showNumber == 0) {
            // Example: a view 200 wide and text 60 wide gives x = 70. The vertical middle is used
            // as the baseline, so the first line sits above the center.
            canvas.drawText(mTitle, (getMeasuredWidth() - mTextBound.width()) / 2, getMeasuredHeight() / 2, mPaint);
        }else{
            canvas.drawText(String.valueOf(curentNumber), (getMeasuredWidth() - mTextBound.width()) / 2, getMeasuredHeight() / 2, mPaint);
        }
        mPaint.setTextSize(mTextSize2);
        mPaint.setColor(mTextColor2);
        // The second line's baseline is placed one first-line height below the center.
        canvas.drawText(mTitle2, (getMeasuredWidth() - mTextBound2.width()) / 2, getMeasuredHeight() / 2 + mTextBound.height(), mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(circleWidth);
        mPaint.setColor(circleColor);
        // Example: a height of 200 and circleWidth 10 give radius 100 - 20 = 80. The stroke is
        // centered on that radius and covers 75 to 85, inside the half-height of 100.
        canvas.drawCircle(getMeasuredWidth()/2, getMeasuredHeight()/2, getMeasuredHeight()/2-circleWidth*2,mPaint);
    }

    /**
     * The view is a square whose side, mWidth, is the larger of the two lines' width and their
     * combined height, plus padding.
     */
    private void setMMeasured(){

        //计算文字维度
        mPaint.setTextSize(mTextSize);
        String text = showNumber == 0 ? mTitle : String.valueOf(curentNumber);
        mPaint.getTextBounds(text, 0, text.length(), mTextBound);
        mPaint.setTextSize(mTextSize2);
        mPaint.getTextBounds(mTitle2, 0, mTitle2.length(), mTextBound2);

        int width = getPaddingLeft() + getPaddingRight() + Math.max(mTextBound.width(), mTextBound2.width());
        int height = getPaddingTop() + getPaddingBottom() + mTextBound.height() + mTextBound2.height();
        // Example: line widths 60 and 90, heights 30 and 20, and padding 10 on each side give
        // width 110 and height 70, so the side is 110.
        mWidth = Math.max(width,height);
        setMeasuredDimension(mWidth,mWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs from the parent are ignored, so the view always takes its own square
        // size.
        setMMeasured();
    }

}
