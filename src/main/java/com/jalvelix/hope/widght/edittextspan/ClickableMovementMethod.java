/*
 * Lets a TextView react to taps on RadiusDeleteSpan chips. On ACTION_UP the touch point is moved
 * into layout coordinates by removing padding and adding scroll. The first span whose last drawn
 * rectangle contains that point gets onClick, and the event is consumed. Any other event goes to
 * LinkMovementMethod.
 */
package com.jalvelix.hope.widght.edittextspan;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/*实现Spannable的Movefocus事件
 * */
public class ClickableMovementMethod extends LinkMovementMethod{
    private static ClickableMovementMethod sInstance;
	public ClickableMovementMethod() {
		
	}
	/**
	 * Creates one shared instance on the first call, and later calls return that same object.
	 */
	public static ClickableMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }
   
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action=event.getAction();
		
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x=(int) event.getX();
			int y=(int) event.getY();
			x-=widget.getTotalPaddingLeft();
			y-=widget.getTotalPaddingTop();
			// On a new press while a range is selected, the same text is set again so the old
			// selection range does not carry into this press.
			if (widget.getSelectionStart() != widget.getSelectionEnd()
	    	        && (event.getActionMasked() == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_DOWN)) {
	    	    CharSequence text = widget.getText();
	    	    widget.setText(null);
	    	    widget.setText(text);
	    	}
			// Adding scroll puts x and y in the same layout space that RadiusDeleteSpan.draw used
			// to record ovalRect.
			x+=widget.getScrollX();
			y+=widget.getScrollY();
			Layout layout=widget.getLayout();
			layout.getLineForVertical(y);
			int textlength=buffer.length();
			RadiusDeleteSpan[] spans=buffer.getSpans(0, textlength,
					RadiusDeleteSpan.class);
			if (spans!=null&&spans.length>0) {
				if (action==MotionEvent.ACTION_UP) {
					for (int i = 0; i < spans.length; i++) {
						RectF link1;
						// getOvalRect is null until the span has been drawn once, so undrawn spans
						// are skipped. A rect of (15,0)-(183,40) with a touch at (50,20) matches.
						if ((link1 = spans[i].getOvalRect()) != null
								&& link1.contains(x, y)) {
							spans[i].onClick(widget);
							 return true;
						}
					}
				}
			
			}
		}
	return super.onTouchEvent(widget, buffer, event);	
	}

}
