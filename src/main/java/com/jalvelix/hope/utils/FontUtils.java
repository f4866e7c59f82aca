/*
 * Loads custom fonts from the app's assets once and keeps each Typeface in a static field for
 * reuse, then applies them to TextViews. Each getter falls back to Typeface.DEFAULT when loading
 * throws. The field stays null in that case, so the next call tries the asset again. bingFontType
 * maps a font-type number to a typeface and a text size.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.jalvelix.hope.BaseApplication;

public class FontUtils {

    /**
     * getInstance hands out this shared object, though every font method is static.
     */
    private static FontUtils instance;

    static Typeface typefaceHKSZT;
    static Typeface typefaceDF;
    static Typeface typeBigJohn;


    public static FontUtils getInstance() {
        if(instance == null){
            synchronized (FontUtils.class){
                if(instance == null){
                    instance = new FontUtils();
                }
            }
        }
        return instance;
    }

    public static Typeface getHKSZT(Context context){
        try {
            if(typefaceHKSZT == null){
                // createFromAsset runs only while the field is null; once it is set, every caller
                // gets the same Typeface object.
                typefaceHKSZT = Typeface.createFromAsset(context.getAssets(), "fonts/HKSZT.ttf");
            }
            return typefaceHKSZT;
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }


    public static Typeface getPF(Context context){
        try {
            if(typefaceDF == null){
                typefaceDF = Typeface.createFromAsset(context.getAssets(), "fonts/pfxt.ttf");
            }
            return typefaceDF;
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }


    /**
     * A null typeface leaves the TextView's current face unchanged.
     */
    public static void setTypeface(TextView textView, Typeface typeface){
        if(typeface != null)textView.setTypeface(typeface);
    }

    public static void setDefaultTypeFace(TextView textView){
        textView.setTypeface(Typeface.DEFAULT);
    }

    public static Typeface getBigJohn(Context context){
        try {
            if(typeBigJohn == null){
                typeBigJohn = Typeface.createFromAsset(context.getAssets(), "fonts/big_john.otf");
            }
            return typeBigJohn;
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }
    /**
     * Type 1 gives HKSZT at 16sp; any other value gives the default face at 15sp. The font is
     * loaded through the application instance rather than the view's context.
     */
    public static void bingFontType(TextView textView,int fontType){
        Typeface typeface = Typeface.DEFAULT;
        float size = 15.0f;
        if (fontType == 1)
        {
            size = 16.0f;
            typeface = FontUtils.getHKSZT(BaseApplication.baseApplication);
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        textView.setTypeface(typeface);
    }
}
