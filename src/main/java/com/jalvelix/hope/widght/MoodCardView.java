/*
 * Card view that inflates its own layout and shows one MoodCard with a mood-specific background
 * and capsule icon. Every constructor runs init, which inflates item_view_mood_card into this
 * frame and looks up the image and the two text views. bindCard then fills them, using its type
 * argument as an index into two parallel drawable arrays, and keeps the card so getMoodCard can
 * return it.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MoodCard;

public class MoodCardView extends FrameLayout {

    ImageView bgCard;
    private TextView tvInfo;
    private TextView tvEnInfoview;
    MoodCard moodCard;
    /**
     * Indexed by mood type 0 to 4 in the order happy, anger, fear, decline, normal. CardImage must
     * keep the same order and length.
     */
    int[] capsuleImage = {
            R.drawable.ic_mood_capsule_happy,
            R.drawable.ic_mood_capsule_anger,
            R.drawable.ic_mood_capsule_fear,
            R.drawable.ic_mood_capsule_decline,
            R.drawable.ic_mood_capsule_normal
    };
    int[] CardImage = {
            R.drawable.ic_mood_card_happy,
            R.drawable.ic_mood_card_anger,
            R.drawable.ic_mood_card_fear,
            R.drawable.ic_mood_card_decline,
            R.drawable.ic_mood_card_normal
    };
    public MoodCardView(Context context) {
        super(context);
        init();
    }

    public MoodCardView(Context context, AttributeSet attrs ) {
        super(context, attrs);
        init();
    }

    public MoodCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        // Passing this as root attaches the inflated views directly to this frame, so the lookups
        // below search its children.
        View view = inflate(getContext(), R.layout.item_view_mood_card,this);
        bgCard = view.findViewById(R.id.bg_mood_card);
        tvInfo = view.findViewById(R.id.tv_method);
        tvEnInfoview = view.findViewById(R.id.tv_en_method);
    }

    /**
     * type must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException at the background
     * lookup, before either text is set. Example: type 2 gives the fear background and the fear
     * capsule.
     */
    public void bindCard(MoodCard moodCard,int type){
        this.moodCard = moodCard;
        bgCard.setImageResource(CardImage[type]);
        tvInfo.setText(moodCard.getInfo());
        tvEnInfoview.setText(moodCard.getEnInfo());
        // Puts the capsule drawable below the text, sized to its own intrinsic bounds.
        tvInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,capsuleImage[type]);
    }

    public MoodCard getMoodCard(){
        return moodCard;
    }

}
