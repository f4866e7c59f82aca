/*
 * Runs a help screen that pairs a category list (titleRecycler) with a stacked card list of tips
 * (recyclerView), plus a detail panel (faqInfo) that slides up over the cards. initData reads the
 * value passed to open() and calls getQaList, which numbers the categories and their tips and then
 * selects one through setCheckItem; selecting a category pushes its tips into the card adapter.
 * Searching replaces the cards with server results and sets checkedIndex to -1. Tapping a card
 * fills the panel through bindCard and animates it with setAnimation, and last/next walk a
 * flattened list of every tip. The screen offsets from the two layout listeners in init feed
 * setAnimation, and isAnimation blocks new card taps while the panel is moving.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.EchelonLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.LocationApplyAdapter;
import com.jalvelix.hope.adapter.LocationApplyTitleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeQa;
import com.jalvelix.hope.api.model.Tips;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationApplyExplainActivity extends BaseActivity {
    @BindView(R.id.content_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_recycle)
    RecyclerView titleRecycler;
    @BindView(R.id.fqa_info)
    FrameLayout faqInfo;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_info_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.qa_image)
    ImageView qaImage;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.not_data)
    RelativeLayout notData;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    LocationApplyAdapter locationApplyAdapter;
    EchelonLayoutManager echelonLayoutManager;
    LocationApplyTitleAdapter titleAdapter;
    /**
     * Screen y of the last tapped card's item view; the panel starts from this height when shown
     * and returns to it when hidden.
     */
    int clickItemTop = 0;
    /**
     * Screen y of the card list, measured once after first layout; subtracting it from
     * clickItemTop gives the panel's offset below the list top.
     */
    int recyclerTop;
    int infoHeight;
    /**
     * True from the start of setAnimation until its end action runs; itemAnimaiton returns early
     * while it is set.
     */
    boolean isAnimation;
    /**
     * Index of the selected category, or -1 while search results are shown; bindTitle leaves the
     * category list alone at -1.
     */
    int checkedIndex;
    public static String TIPS_TYPE_COLUMBUS = "1";
    public static String TIPS_TYPE_FQA = "2";
    /**
     * Category name passed to open(); getQaList compares it with each category name to pick the
     * first selection.
     */
    String value;
    List<HopeQa> hopeQaList;
    int tempPosition;
    /**
     * Every category's tips concatenated in category order, built on the first card tap; last()
     * and next() index into it.
     */
    List<Tips> tipsList = new ArrayList<>();
    int itemIndex;
    /**
     * Position in tipsList of the tip currently shown in the panel.
     */
    int allItemIndex;


    /**
     * Starts the screen with the given category name as the TIPS_VALUE extra; a null or unmatched
     * name leaves the first category selected.
     */
    public static void open(Context context, String value) {
        Intent intent = new Intent(context, LocationApplyExplainActivity.class);
        intent.putExtra(Config.KEY.TIPS_VALUE, value);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void init() {
        echelonLayoutManager = new EchelonLayoutManager(this);
        echelonLayoutManager.setNeedScale(false);
        echelonLayoutManager.setItemTop(90);
        recyclerView.setLayoutManager(echelonLayoutManager);
        locationApplyAdapter = new LocationApplyAdapter(this, echelonLayoutManager);
        titleAdapter = new LocationApplyTitleAdapter(this);
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Runs once after first layout (the listener removes itself), reading the panel's height
        // and writing it into the panel's layout params as an explicit height.
        faqInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                faqInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                infoHeight = faqInfo.getHeight();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) faqInfo.getLayoutParams();
                params.height = infoHeight;
            }
        });
        // Records the list's screen top once after first layout, for the offset arithmetic in
        // setAnimation.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                recyclerView.getLocationOnScreen(location);
                recyclerTop = location[1] - DimenUtils.dip2px(getApplicationContext(), 0);
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of an Enter press reaches search(). Returning false lets the
                // field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });

        // On the last card, let its nested scroll view keep the gesture once it has started moving inside it
        final boolean[] moveAction = {false};
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e != null) {
                    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        LocationApplyAdapter.ViewHolder viewHolder = (LocationApplyAdapter.ViewHolder) rv.getChildViewHolder(view);
                        // Only the card at the last data position is examined; touches on other
                        // cards leave interception untouched.
                        if (viewHolder.getLayoutPosition() == locationApplyAdapter.getDataList().size() - 1) {
                            boolean isTouch = viewHolder.isTouchNsv(e);
                            // DOWN clears the flag, and a MOVE inside the scroll view sets it.
                            // While the flag is set, the parent is told not to intercept;
                            // otherwise that follows whether this event is inside. Returning false
                            // never consumes the event.
                            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                                moveAction[0] = false;
                            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                                if (isTouch) {
                                    moveAction[0] = true;
                                }
                            }
                            if (moveAction[0]) {
                                rv.requestDisallowInterceptTouchEvent(true);
                            } else {
                                rv.requestDisallowInterceptTouchEvent(isTouch);
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void initData() {
        // Adapters are attached before getQaList is called, so the response has somewhere to go.
        recyclerView.setAdapter(locationApplyAdapter);
        titleRecycler.setAdapter(titleAdapter);
        value = getIntent().getStringExtra(Config.KEY.TIPS_VALUE);
        getQaList();
        locationApplyAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tempPosition = position;
                itemAnimaiton(position);
            }
        });
        titleAdapter.setOnViewClickListener(new LocationApplyTitleAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(int position) {
                // Clearing the text also runs the text watcher, which hides the clean icon. An
                // open panel slides away, then the tapped category is selected the same way
                // setCheckItem does it.
                etSearch.setText("");
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }
                notData.setVisibility(View.GONE);
                for (HopeQa item : titleAdapter.getDataList()) {
                    item.setShow(false);
                }
                checkedIndex = position;
                titleAdapter.getDataList().get(position).setShow(true);
                locationApplyAdapter.setDataList(titleAdapter.getDataList().get(position).getContentList());
                titleAdapter.notifyDataSetChanged();
            }

        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean icon shows only while the field has text; INVISIBLE keeps its space in
                // the layout.
                if (s.length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reached from both the search icon and an Enter key press. An empty key shows a message and
     * sends no request.
     */
    @OnClick(R.id.iv_search)
    public void search() {
        String key = etSearch.getText().toString();
        if (StringUtils.isEmpty(key)) {
            showText("关键字不能为空");
        } else {
            searchTips(key);
        }
    }

    /**
     * Clears the field and reselects the first category, which also hides the no-data view; an
     * open panel is left as it is.
     */
    @OnClick(R.id.iv_clean)
    public void cleanContent() {
        etSearch.setText("");
        setCheckItem(0);
    }

    /**
     * Does nothing when the category list is empty or the index is past its end. Otherwise it
     * marks only the chosen category as shown and replaces the cards with that category's tips.
     */
    public void setCheckItem(int position) {
        if (titleAdapter.getDataList().size() > 0 && position < titleAdapter.getDataList().size()) {
            notData.setVisibility(View.GONE);
            for (HopeQa item : titleAdapter.getDataList()) {
                item.setShow(false);
            }
            checkedIndex = position;
            titleAdapter.getDataList().get(position).setShow(true);
            locationApplyAdapter.setDataList(titleAdapter.getDataList().get(position).getContentList());
            titleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the key under the "key" parameter. On success it sets checkedIndex to -1 and hides an
     * open panel. It then clears the category highlight, and a null or empty result empties the
     * cards and shows the no-data view.
     */
    public void searchTips(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getQaService().searchQa(params
        ), new MySubscriber<List<Tips>>(mActivity, "") {
            @Override
            public void onSuccess(List<Tips> data) {
                checkedIndex = -1;
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }
                titleAdapter.setNoSelect();
                if (data == null || data.size() == 0) {
                    locationApplyAdapter.clear(true);
                    notData.setVisibility(View.VISIBLE);
                } else {
                    notData.setVisibility(View.GONE);
                    locationApplyAdapter.setDataList(data);
                }
            }
        });
    }

    /**
     * Appends the categories to the title adapter. It gives each category its list index as myId
     * and gives each of its tips that index as myTitleId, which bindTitle relies on; for example,
     * every tip of the third category gets myTitleId 2. With no name match, position stays 0.
     */
    public void getQaList() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getQaService().getQaList(), new MySubscriber<List<HopeQa>>(mActivity, "") {
            @Override
            public void onSuccess(List<HopeQa> data) {
                int position = 0;
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }
                titleAdapter.addAll(data);
                hopeQaList = data;
                for (int i = 0; i < titleAdapter.getDataList().size(); i++) {
                    HopeQa hopeQa = titleAdapter.getDataList().get(i);
                    hopeQa.setMyId(i);
                    if (hopeQa.getContentList() != null) {
                        List<Tips> tipsList = hopeQa.getContentList();
                        for (int j = 0; j < tipsList.size(); j++) {
                            tipsList.get(j).setMyTitleId(i);
                        }
                    }
                    // Selects the first category whose name equals the value passed to open().
                    if (position == 0 && value != null && value.equals(titleAdapter.getDataList().get(i).getName())) {
                        position = i;
                    }
                }

                setCheckItem(position);
            }
        });
    }

    /**
     * Ignored while an animation runs. Records the tapped card's screen top and finds the tip's
     * place in tipsList by comparing content text, so tips with equal content resolve to the
     * earliest one. Then it fills the panel and slides it up.
     */
    public void itemAnimaiton(int position) {

        if (isAnimation) {
            return;
        }
        itemIndex = position;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);
        clickItemTop = location[1];
        Tips tips = locationApplyAdapter.getDataList().get(position);
        // Built only when empty, so it reflects the categories loaded at the first tap and is
        // never rebuilt.
        if (tipsList.size() == 0) {
            for (int i = 0; i < titleAdapter.getItemCount(); i++) {
                if (titleAdapter.getItem(i).getContentList() != null) {
                    tipsList.addAll(titleAdapter.getItem(i).getContentList());
                }
            }
        }
        for (int i = 0; i < tipsList.size(); i++) {
            if (tipsList.get(i).getContent().equals(tips.getContent())) {
                allItemIndex = i;
                break;
            }
        }
        bindCard(position, tips);
        setAnimation(clickItemTop, true);
    }


    /**
     * Slides the panel back down to the tapped card's height and fades it out.
     */
    @OnClick(R.id.iv_hide)
    public void hideInfo() {
        setAnimation(clickItemTop, false);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_location_apply_explan;
    }

    /**
     * Steps back one tip across category borders and shows a message at the first tip. Here the
     * card background parity follows the flattened index, while a tap uses the adapter position.
     */
    @OnClick(R.id.iv_last)
    public void last() {
        if (allItemIndex > 0) {
            allItemIndex--;
            Tips tips = tipsList.get(allItemIndex);
            bindCard(allItemIndex, tips);
            bindTitle(tips);
        } else {
            mActivity.showText("已经是第一张了");
        }

    }

    /**
     * Steps forward one tip and shows a message at the last one; bindTitle may switch the category
     * list to follow it.
     */
    @OnClick(R.id.iv_next)
    public void next() {
        if (allItemIndex < tipsList.size() - 1) {
            allItemIndex++;
            Tips tips = tipsList.get(allItemIndex);
            bindCard(allItemIndex, tips);
            bindTitle(tips);
        } else {
            mActivity.showText("已经是最后一张了");
        }

    }

    /**
     * Switches the category list to the tip's category only when a category is selected and
     * differs; this also replaces the cards behind the panel. After a search, with checkedIndex
     * -1, nothing changes.
     */
    public void bindTitle(Tips tips) {
        if (checkedIndex != -1 && checkedIndex != tips.getMyTitleId()) {
            setCheckItem(tips.getMyTitleId());
        }
    }

    /**
     * Even positions get the gray background and odd ones the white, so position 3 is white. It
     * then loads the tip's image, title and content into the panel.
     */
    public void bindCard(int position, Tips tips) {
        if (position % 2 == 0) {
            rlBg.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.shape_faq_gray_round));
        } else {
            rlBg.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.shape_faq_white_round));
        }
        tvTitle.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_22));
        ivHide.setImageResource(R.drawable.ic_exit_faq_orange);
        ImageLoaderUtil.load(mActivity, tips.getImgUrl(), qaImage);
        tvTitle.setText(tips.getTitle());
        tvDetail.setText(tips.getContent());
    }

    /**
     * For show, the top margin is top - recyclerTop, which places the panel over the card.
     * Translation then runs from 0 to -(top - recyclerTop). For example, with a card at 900 and
     * the list at 300, the margin is 600 and translation goes 0 to -600, ending at the list top.
     * Hiding reverses the translation with the margin unchanged.
     */
    public void setAnimation(int top, final boolean show) {
        isAnimation = true;
        if (show) {
            faqInfo.setAlpha(1f);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) faqInfo.getLayoutParams();
            LOG.i("HW", top + "  pa  " + faqInfo.getTop() + "   " + recyclerTop);
            layoutParams.topMargin = top - recyclerTop;
            faqInfo.setLayoutParams(layoutParams);
            faqInfo.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(faqInfo, "translationY", show ? 0f : -(top - recyclerTop),
                show ? -(top - recyclerTop) : 0f);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding fades the panel to 0.1 alpha over 300 ms before making it INVISIBLE, and
                // only then clears isAnimation. Showing hides the card list as soon as the slide
                // ends.
                if (!show) {
                    faqInfo.animate().alpha(0.1f).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            faqInfo.setVisibility(View.INVISIBLE);
                            isAnimation = false;
                        }
                    }).start();

                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                    isAnimation = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
