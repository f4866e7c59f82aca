/*
 * Shows a date as two texts: a relative time string from HopeUtil.getDistanceTime, with its
 * leading part enlarged, and an absolute timestamp below it. Every constructor calls init, which
 * inflates the layout into this frame and binds both TextViews. setTime relies on that binding and
 * fills both views in one call.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PictureTimeView extends FrameLayout {
    TextView tvTime;
    TextView tvTimeDistance;
    /**
     * One formatter is shared by all instances. It uses the Chinese locale and puts three spaces
     * between the date and the time.
     */
    static SimpleDateFormat dateTimeFormat =new SimpleDateFormat("yyyy.MM.dd   HH:mm",
            Locale.CHINA);;

    public PictureTimeView(Context context) {
        super(context);
        init();
    }

    public PictureTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictureTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_picture_time,this,true);
        tvTimeDistance=(TextView)findViewById(R.id.tv_time_distance);
        tvTime=(TextView)findViewById(R.id.tv_time);
    }

    public void setTime(Date date){
        // A null date leaves both views showing whatever they showed before.
        if(date==null){
            return;
        }


        String s=HopeUtil.getDistanceTime(date);
        // The span covers s from 0 up to the index returned here.
        int index=StringUtils.getNumberIndex(s);
        // A returned index of 0 would give an empty span, so the whole string is enlarged instead.
        if(index==0){
            index=s.length();
        }
        SpannableString spanString = new SpannableString(s);
        // The true flag makes 24 a dp value, so the enlarged part scales with screen density.
        AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(24,true);
        spanString.setSpan(textSpan,0,index,Spannable.SPAN_COMPOSING);

        tvTimeDistance.setText(spanString);


        String formatDate=dateTimeFormat.format(date);
        tvTime.setText(formatDate);
    }




}
