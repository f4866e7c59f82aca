/*
 * Draws a pill-shaped toggle with a white knob, a soft shadow and a coloured outline, and animates
 * it through four states: OFF (1), OFF2 (2), ON2 (3) and ON (4). A tap on a resting switch moves
 * it into OFF2 or ON2 and notifies the listener, whose default implementation calls
 * toggleSwitch(int) to settle into ON or OFF. onSizeChanged derives all geometry from the view
 * size. onDraw reads state, lastState and the two animation fractions sAnim and bAnim, lowers each
 * by 0.1 per frame and keeps redrawing until both reach zero.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class SwitchView extends View {
	/**
	 * These values are used in arithmetic: calcBTranslate switches on state minus lastState, so
	 * ON2 must stay 3 and ON 4.
	 */
	public static final int STATE_SWITCH_OFF = 1;
	public static final int STATE_SWITCH_OFF2 = 2;
	public static final int STATE_SWITCH_ON = 4;
	public static final int STATE_SWITCH_ON2 = 3;

	private final Paint paint = new Paint();
	/** Width and height of the control */
	private int mWidth, mHeight;
	private float sTop, sLeft, sRight, sBottom;
	/**
	 * sAnim drives the track colour change and bAnim the knob's move and stretch; each is set to 1
	 * to start and counts down to 0 in onDraw.
	 */
	private float sAnim;
	private float sWidth, sHeight;
	private float bAnim;
	private final Path sPath = new Path();
	private final Path bPath = new Path();
	private final RectF bRectF = new RectF();
	/** switch shadow gradient */
	private RadialGradient shadowGradient;
	private float shadowHeight;
	/**
	 * Knob left positions for each state, measured from the view's left edge and set in
	 * onSizeChanged.
	 */
	private float bOffLeftX;
	private float bOnLeftX;
	private float bOff2LeftX;
	private float bOn2LeftX;
	private float bOffset;
	private float bLeft, bTop, bRight, bBottom;

	/** Outermost moving circle */
	private float bRadius;
	/** Drop roller stroke */
	private float bStrokeWidth;
	private float bWidth;
	private float sScale;
	private float sCenterX, sCenterY;
	private final AccelerateInterpolator aInterpolator = new AccelerateInterpolator(2f);

	/** state */
	private int state = STATE_SWITCH_OFF;
	/**
	 * Together with state, this selects the knob motion in calcBTranslate.
	 */
	private int lastState = STATE_SWITCH_OFF;
	/** Whether the switch is on */
	private boolean isOpened = false;
	/** Whether clickable */
	private boolean canClick = true;
	/** Switch state change listener */
	private OnStateChangedListener listener;

	private int onBackground;  //on
	private int NoOnBackground;  //off
	private int black;
	private int orange;

	public SwitchView(Context context) {
		this(context, null);
	}

	public SwitchView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwitchView(Context context, AttributeSet attrs, int defStyledAttr) {
		super(context, attrs, defStyledAttr);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		onBackground = ContextCompat.getColor(getContext(), R.color.primary_color);
		NoOnBackground = ContextCompat.getColor(getContext(), R.color.black);
		black = ContextCompat.getColor(getContext(), R.color.black);
		orange = ContextCompat.getColor(getContext(), R.color.primary_color);
		// When the colours are absent, primary_color and black are used.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchView);
		if (ta != null) {
			onBackground = ta.getColor(R.styleable.SwitchView_switch_color_checked, orange);
			NoOnBackground = ta.getColor(R.styleable.SwitchView_switch_color_normal, black);
			ta.recycle();
		}

		// setOnStateChangedListener replaces this default, so a custom listener has to call
		// toggleSwitch(boolean) or setOpened. Otherwise the switch stays in OFF2 or ON2, and
		// onTouchEvent ignores later taps.
		listener = new OnStateChangedListener() {

			@Override
			public void toggleToOn(View view) {
				toggleSwitch(STATE_SWITCH_ON);
			}

			@Override
			public void toggleToOff(View view) {
				toggleSwitch(STATE_SWITCH_OFF);
			}
		};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the width spec is read; the height is always half of it, so a 100 px wide switch
		// measures 100 by 50.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = (int) (width * 0.5f);
		setMeasuredDimension(width, height);
	}


	public void setNoOnBackground(int noOnBackground) {
		this.NoOnBackground = noOnBackground;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w;
		mHeight = h;
		sTop = 0;
		sLeft = 0;
		sRight = w;
		// The bottom 5% is left for the knob shadow. For w 100 and h 50 this gives sBottom 47.5,
		// shadowHeight 2.5, bRadius 22.5625, bStrokeWidth 2.375, bOnLeftX 52.5, bOffset about 4.51
		// and sScale 0.95.
		sBottom = h * 0.95f;
		sWidth = sRight - sLeft;
		sHeight = sBottom - sTop;
		sCenterX = (sRight + sLeft) / 2f;
		sCenterY = (sBottom + sTop) / 2f;
		shadowHeight = h - sBottom;

		bTop = 0;
		bLeft = 0;
		bBottom = sBottom;
		bRight = sBottom;
		bWidth = bBottom - bTop;

		float sCircleRadius = (sBottom - sTop) / 2f;
		bRadius = sCircleRadius * 0.95f;
		bOffset = bRadius * 0.2f;
		/** Assuming that the scaling remains unchanged, the width of the paintbrush does not change */
		bStrokeWidth = (sCircleRadius - bRadius) * 2;
		bOnLeftX = sWidth - bWidth;
		// In ON2 the knob starts bOffset further left, and calcBPath widens it by the same amount,
		// so its right edge stays at the on position.
		bOn2LeftX = bOnLeftX - bOffset;
		bOffLeftX = 0;
		bOff2LeftX = 0;

		// This factor shrinks the off-colour inner track enough to leave a border of bStrokeWidth
		// around it.
		sScale = 1 - bStrokeWidth / sHeight;

		sPath.reset();
		// Two half circles of diameter sBottom at either end are joined by arcTo's connecting
		// lines into the pill outline.
		sPath.arcTo(new RectF(sLeft, sTop, sBottom, sBottom), 90, 180);
		/** Draw after scaling, select the left and right sides */
		RectF rectF = new RectF(sLeft, sTop, sLeft + sBottom, sBottom);
		rectF.left = sRight - sBottom;
		rectF.right = sRight;
		sPath.arcTo(rectF, 270, 180);
		sPath.close();

		/** Draw the frame of the outermost moving circle, calculate the Offset when drawing the Path */
		bRectF.left = bLeft;
		bRectF.right = bRight;
		bRectF.top = bTop + bStrokeWidth / 2f;
		bRectF.bottom = bBottom - bStrokeWidth / 2f;

		shadowGradient = new RadialGradient(bWidth / 2f, bWidth / 2f, bWidth / 2f,
				0xFF000000, Color.TRANSPARENT, Shader.TileMode.CLAMP);
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	/**
	 * Draw Path, use arcTo half. The arc render needs to render the inner and outer edges, including the start and end points, using bigger.
	 */
	private void calcBPath(float anim) {
		bPath.reset();
		bRectF.left = bLeft + bStrokeWidth / 2f;
		bRectF.right = bRight - bStrokeWidth / 2f;
		bPath.arcTo(bRectF, 90, 180);

		// The left half circle stays fixed while the right one is pushed right by bOffset times
		// anim: anim 0 gives a round knob, and 1 a knob bOffset wider.
		bRectF.left = bLeft + (bOffset * anim) + bStrokeWidth / 2f;
		bRectF.right = bRight + (anim * bOffset) - bStrokeWidth / 2f;
		bPath.arcTo(bRectF, 270, 180);
		bPath.close();
	}

	/** bTranslate Animation change pixel */
	private float calcBTranslate(float anim) {
		float translateValue = 0;
		// The difference between state and lastState names the move. anim runs from 1 down to 0,
		// so each formula starts at the old position and ends at the new one. A tap on an off
		// switch goes from OFF2 to ON, a difference of 2, and moves the knob from bOff2LeftX to
		// bOnLeftX. Unlisted differences, 0 included, give 0.
		switch (state - lastState) {
			case -3:
				translateValue = bOffLeftX + (bOnLeftX - bOffLeftX) * anim;
				break;
			case -2:
				if (state == STATE_SWITCH_OFF) {
					translateValue = bOffLeftX + (bOn2LeftX - bOffLeftX) * anim;
				} else if (state == STATE_SWITCH_OFF2) {
					translateValue = bOff2LeftX + (bOnLeftX - bOff2LeftX) * anim;
				}
				break;
			case -1:
				if (state == STATE_SWITCH_ON2) {
					translateValue = bOn2LeftX + (bOnLeftX - bOn2LeftX) * anim;
				} else if (state == STATE_SWITCH_OFF) {
					translateValue = bOffLeftX + (bOff2LeftX - bOffLeftX) * anim;
				}
				break;
			case 1:
				if (state == STATE_SWITCH_ON) {
					translateValue = bOnLeftX + (bOn2LeftX - bOnLeftX) * anim;
				} else if (state == STATE_SWITCH_OFF2) {
					translateValue = bOff2LeftX + (bOffLeftX - bOff2LeftX) * anim;
				}
				break;
			case 2:
				if (state == STATE_SWITCH_ON) {
					translateValue = bOnLeftX + (bOff2LeftX - bOnLeftX) * anim;
				} else if (state == STATE_SWITCH_ON) {
					translateValue = bOn2LeftX + (bOffLeftX - bOn2LeftX) * anim;
				}
				break;
			case 3:
				translateValue = bOnLeftX + (bOffLeftX - bOnLeftX) * anim;
				break;
		}
		// The result is relative to the off position and is used directly as the canvas
		// translation.
		return translateValue - bOffLeftX;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		// Derived from state, so ON2 counts as on and OFF2 as off; the track colour changes only
		// once the switch settles on the other side.
		boolean isOpened = (state == STATE_SWITCH_ON || state == STATE_SWITCH_ON2);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(isOpened ? onBackground : NoOnBackground);
		canvas.drawPath(sPath, paint);

		// Lowering before interpolating means the first frame already uses 0.9, and about ten
		// frames reach zero. The interpolator with factor 2 returns t to the fourth power, so 0.5
		// becomes 0.0625. Most of the motion happens in the first frames.
		sAnim = sAnim - 0.1f > 0 ? sAnim - 0.1f : 0;
		bAnim = bAnim - 0.1f > 0 ? bAnim - 0.1f : 0;
		float aniSFloat = this.aInterpolator.getInterpolation(this.sAnim);
		float aniBFloat = this.aInterpolator.getInterpolation(this.bAnim);

		/** Scale */
		float scaleFloat = sScale * (isOpened ? aniSFloat : (1 - aniSFloat));
		float translateSFloat = (bOnLeftX + bRadius - sCenterX) * (isOpened ? (1 - aniSFloat) : aniSFloat);
		canvas.save();
		canvas.scale(scaleFloat, scaleFloat, sCenterX + translateSFloat, sCenterY);
		paint.setColor(NoOnBackground);
		canvas.drawPath(sPath, paint);
		canvas.restore();

		canvas.save();
		/** Core: when switching from the subsequent state to the non-following state, the hue of the gradient needs to be reversed. */
		float translateBFloat = calcBTranslate(aniBFloat);
		canvas.translate(translateBFloat, shadowHeight);
		// The transitional states use 1 minus the fraction, so the stretch grows while entering
		// OFF2 or ON2 and shrinks back while settling.
		calcBPath((state == STATE_SWITCH_ON2 || state == STATE_SWITCH_OFF2) ? (1 - aniBFloat) : aniBFloat);

		/** Draw shadow */
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFF3333);
		paint.setShader(shadowGradient);
		canvas.drawPath(bPath, paint);
		paint.setShader(null);

		/** Draw outer frame */
		canvas.translate(0, -this.shadowHeight);
		canvas.scale(0.98f, 0.98f, bWidth / 2f, bWidth / 2f);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFFFFFF);
		canvas.drawPath(bPath, paint);

		/** Draw the small circle stroke. Draw more than 0.5. Otherwise, a half-transmitting white space will appear in the stroke. */
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(bStrokeWidth * 0.5f);
		paint.setColor(isOpened ? onBackground : NoOnBackground);
		canvas.drawPath(bPath, paint);
		canvas.restore();

		/** Brush reset, otherwise the next draw will always have strokeWidth */
		paint.reset();
		if (sAnim > 0 || bAnim > 0) {
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Taps are taken only in a resting ON or OFF state, with at least one animation fraction
		// at zero and canClick set. Returning true on ACTION_DOWN keeps the gesture coming so
		// ACTION_UP arrives.
		if ((state == STATE_SWITCH_ON || state == STATE_SWITCH_OFF) && sAnim * bAnim == 0 && canClick) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					return true;
				case MotionEvent.ACTION_UP:
					lastState = state;
					if (lastState == STATE_SWITCH_OFF) {
						refreshState(STATE_SWITCH_OFF2);
					} else if (lastState == STATE_SWITCH_ON) {
						refreshState(STATE_SWITCH_ON2);
					}
					// Starts the knob move into the transitional position; the listener call below
					// then starts the settle.
					this.bAnim = 1;
					invalidate();
					if (state == STATE_SWITCH_OFF2) {
						if (null != listener)
							this.listener.toggleToOn(this);
					} else if (state == STATE_SWITCH_ON2) {
						if (null != listener)
							this.listener.toggleToOff(this);
					}
					break;
			}
		}
		return super.onTouchEvent(event);
	}

	private void refreshState(int newState) {
		// isOpened changes only on reaching ON or OFF; the transitional states leave it untouched.
		if (!isOpened && newState == STATE_SWITCH_ON) {
			this.isOpened = true;
		} else if (isOpened && newState == STATE_SWITCH_OFF) {
			this.isOpened = false;
		}
		lastState = this.state;
		this.state = newState;
		postInvalidate();
	}

	public boolean isOpened() {
		return this.isOpened;
	}

	public void setOpened(boolean opened) {
		// Sets no animation fraction, so the knob is drawn at its target at once unless an
		// animation is still running.
		refreshState(opened ? STATE_SWITCH_ON : STATE_SWITCH_OFF);
	}

	public void toggleSwitch(final boolean opened) {
		// isOpened changes at once, but the state change runs later on the view's message queue.
		this.isOpened = opened;
		postDelayed(new Runnable() {
			@Override
			public void run() {
				toggleSwitch(opened ? STATE_SWITCH_ON : STATE_SWITCH_OFF);
			}
		}, 0);
	}


	synchronized private void toggleSwitch(int which) {
		/** Before starting the next state, work out state */
		if (which == STATE_SWITCH_ON || which == STATE_SWITCH_OFF) {
			// sAnim restarts only when the target lies on the other side of lastState, so the
			// track colour animates only on a real change; bAnim always restarts.
			if (which == STATE_SWITCH_ON &&
					(lastState == STATE_SWITCH_OFF || lastState == STATE_SWITCH_OFF2) ||
					which == STATE_SWITCH_OFF &&
							(lastState == STATE_SWITCH_ON || lastState == STATE_SWITCH_ON2)) {
				sAnim = 1;
			}
			this.bAnim = 1;
			refreshState(which);
		}
	}

	/** Set state change listener */
	public void setOnStateChangedListener(OnStateChangedListener listener) {
		if (null != listener) {
			this.listener = listener;
		}
	}


	public interface OnStateChangedListener {

		void toggleToOn(View view);

		void toggleToOff(View view);
	}
}
