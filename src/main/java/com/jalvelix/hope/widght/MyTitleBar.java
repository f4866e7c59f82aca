/*
 * Builds a title bar by inflating the ios_title_bar layout into itself and keeping the title text
 * view and the back icon. At construction it reads the boolean title_bar_white attribute and, when
 * it is set, applies the white look at once. The title's layout params are read once into
 * `params`, and both setTitleCenter and setTitleMarginRight change that same object. Whichever of
 * the two runs last decides where the title sits.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class MyTitleBar extends RelativeLayout {

    TextView tvTitle;
    ImageView back;
    FrameLayout.LayoutParams params;
    public MyTitleBar(Context context) {
        super(context);
        init(null);
    }

    public MyTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The attributes are read and recycled before inflating. The findViewById calls must follow
     * inflate, because the children exist only after it. The cast of the title's params needs
     * tv_title's parent in ios_title_bar to be a FrameLayout, or construction throws
     * ClassCastException.
     */
    public void init(AttributeSet attrs){
        // attrs is null from the one-argument constructor, and then only theme defaults apply.
        TypedArray typedArray =  getContext().obtainStyledAttributes(attrs,R.styleable.MyTitleBar);
        boolean isWhite = typedArray.getBoolean(R.styleable.MyTitleBar_title_bar_white,false);
        typedArray.recycle();
        LayoutInflater.from(getContext()).inflate(R.layout.ios_title_bar,this,true);
        tvTitle = findViewById(R.id.tv_title);
        back = findViewById(R.id.iv_back);
        params = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
        if(isWhite){
            setWhite();
        }
    }

    public void setbackResource(int resId){
        back.setImageResource(resId);
    }

    /**
     * color is a color resource id resolved through ContextCompat, not a packed ARGB value. An id
     * that names no resource makes the lookup throw.
     */
    public void setTitleColor(int color){
        tvTitle.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), color));
    }
    /**
     * Unlike setWhite, this changes only the back icon and leaves the title color as it is.
     */
    public void setWhiteBack(){
        back.setImageResource(R.drawable.ic_ios_back_white);
    }
    public void setWhite(){
        back.setImageResource(R.drawable.ic_ios_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.white));
    }
    /**
     * Clears every margin and centers the title on both axes. The cached params object is reused,
     * so a later setTitleMarginRight call replaces both the margins and the gravity.
     */
    public void setTitleCenter(){
        params.setMargins(0,0,0,0);
        params.gravity = Gravity.CENTER;
        tvTitle.setLayoutParams(params);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public ImageView getBack() {
        return back;
    }

    /**
     * right is in pixels, while the left margin comes from the title_bar_left_margin dimension.
     * Gravity here sets only the vertical axis, so horizontally the title falls back to the
     * frame's default left side.
     */
    public void setTitleMarginRight(int right){
        params.setMargins((int) getResources().getDimension(R.dimen.title_bar_left_margin),0,right,0);
        params.gravity = Gravity.CENTER_VERTICAL;
        tvTitle.setLayoutParams(params);
    }
}
