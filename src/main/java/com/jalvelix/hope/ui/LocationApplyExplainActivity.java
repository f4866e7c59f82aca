/*
 * Shows a question-and-answer screen with a category list (titleRecycler) above a list of Tips
 * (recyclerView) laid out by EchelonLayoutManager. getQaList loads the categories and numbers each
 * one and its tips. It then selects a category, and setCheckItem fills the content list with that
 * category's tips. A search replaces the content with server results and sets checkedIndex to -1.
 * Tapping a tip records its screen y and opens the detail card faqInfo: setAnimation slides the
 * card from that item up to the list's top, while isAnimation blocks overlapping runs. last and
 * next page through tipsList, a flat list of the tips from every category, and move the category
 * selection along.
 */
package com.jalvelix.hope.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationApplyExplainActivity extends BaseActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_location_apply_explan;
    }

    LocationApplyAdapter locationApplyAdapter;
    @BindView(R.id.title_recycle)
    RecyclerView titleRecycler;
    LocationApplyTitleAdapter titleAdapter;
    @BindView(R.id.content_recycler)
    RecyclerView recyclerView;
    EchelonLayoutManager echelonLayoutManager;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_info_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    TextView etSearch;

    @BindView(R.id.not_data)
    RelativeLayout notData;
    String value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * value travels as the Config.KEY.TIPS_VALUE extra; initData reads it back, and getQaList
     * matches it against category names.
     */
    public static void open(Context context, String value) {
        Intent intent = new Intent(context, LocationApplyExplainActivity.class);
        intent.putExtra(Config.KEY.TIPS_VALUE, value);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The same layout manager is handed to the adapter below, so both share one configuration:
        // scaling off and item top set to 90.
        echelonLayoutManager = new EchelonLayoutManager(this);
        echelonLayoutManager.setNeedScale(false);
        echelonLayoutManager.setItemTop(90);
        recyclerView.setLayoutManager(echelonLayoutManager);
        locationApplyAdapter = new LocationApplyAdapter(this, echelonLayoutManager);

        titleAdapter = new LocationApplyTitleAdapter(this);
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Runs once after the first layout, because it removes itself. It stores the card's
        // measured height in infoHeight and writes it into the card's layout params as a fixed
        // height.
        faqInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                faqInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                infoHeight = faqInfo.getHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) faqInfo.getLayoutParams();
                layoutParams.height = infoHeight;
            }
        });
        // The list's on-screen top is measured once after layout. setAnimation subtracts it from a
        // tapped item's screen y to turn a screen position into an offset inside the container.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                // Screen position of the list, used as the origin for the detail card animation
                recyclerView.getLocationOnScreen(location);
                recyclerTop = location[1] - DimenUtils.dip2px(getApplicationContext(), 0);
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter hides the keyboard and runs the same search as the search button.
                // Returning false leaves the key event unconsumed.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });
    }

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.qa_image)
    ImageView qaImage;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    public static String TIPS_TYPE_COLUMBUS = "1";
    public static String TIPS_TYPE_FQA = "2";

    @Override
    public void initData() {
        recyclerView.setAdapter(locationApplyAdapter);
        titleRecycler.setAdapter(titleAdapter);
        // value must be set before getQaList's callback reads it to choose the starting category.
        value = getIntent().getStringExtra(Config.KEY.TIPS_VALUE);
        getQaList();
        locationApplyAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tempPosition = position;
                // The adapter position goes to itemAnimaiton, which looks up the view holder and
                // the Tips at that position.
                itemAnimaiton(position);

            }
        });
        titleAdapter.setOnViewClickListener(new LocationApplyTitleAdapter.OnViewClickListener() {
            // Mirrors setCheckItem without its bounds check. It also clears the search text and
            // slides an open card back down first, so the list it repopulates is visible.
            @Override
            public void onViewClick(int position) {
                etSearch.setText("");
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }
                notData.setVisibility(View.GONE);
                for (HopeQa hopeQa : titleAdapter.getDataList()) {
                    hopeQa.setShow(false);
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
                if (s.length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the search field
                    // does not shift as text appears.
                    ivClean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_search)
    public void search() {
        String key = etSearch.getText().toString();
        // When StringUtils.isEmpty reports the key empty, a toast is shown and no request is made.
        if (StringUtils.isEmpty(key)) {
            showText("关键字不能为空");
            return;
        }
        searchTips(key);
    }

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @OnClick(R.id.iv_clean)
    public void cleanContent() {
        etSearch.setText("");
        // Clearing the search returns to the first category rather than the one selected before
        // the search.
        setCheckItem(0);
    }

    /**
     * Index of the selected category, or -1 while search results are shown.
     */
    int checkedIndex;

    public void setCheckItem(int position) {

        // An empty category list or a position at or past its end leaves everything unchanged.
        // Otherwise only the chosen category is marked shown, and its tips replace the content
        // list.
        if (titleAdapter.getDataList().size() > 0 && position < titleAdapter.getDataList().size()) {
            notData.setVisibility(View.GONE);
            for (HopeQa hopeQa : titleAdapter.getDataList()) {
                hopeQa.setShow(false);
            }
            checkedIndex = position;
            titleAdapter.getDataList().get(position).setShow(true);
            locationApplyAdapter.setDataList(titleAdapter.getDataList().get(position).getContentList());
            titleAdapter.notifyDataSetChanged();

        }
    }

    public void searchTips(String key) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getQaService().searchQa(map), new MySubscriber<List<Tips>>(mActivity, "") {
            @Override
            public void onSuccess(List<Tips> data) {
                // -1 puts the screen in search mode, so bindTitle leaves the category selection
                // alone while the user pages cards.
                checkedIndex = -1;
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }

                titleAdapter.setNoSelect();
                // A null or empty result clears the content list and shows the not-data view
                // instead.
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

    List<HopeQa> hopeQaList;

    public void getQaList() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getQaService().getQaList(), new MySubscriber<List<HopeQa>>(mActivity, "") {
            @Override
            public void onSuccess(List<HopeQa> data) {
                if (faqInfo.getVisibility() == View.VISIBLE) {
                    setAnimation(clickItemTop, false);
                }
                // Defaults to the first category. The first category whose name equals value is
                // selected, and myId and myTitleId are assigned for every category.
                int index = 0;
                titleAdapter.addAll(data);
                hopeQaList = data;
                // Each category gets its list index as myId, and each of its tips gets the same
                // number as myTitleId. For example, every tip of category 2 carries myTitleId 2,
                // which bindTitle uses to find a tip's category.
                for (int i = 0; i < titleAdapter.getDataList().size(); i++) {
                    HopeQa hopeQa = titleAdapter.getDataList().get(i);
                    hopeQa.setMyId(i);
                    if (hopeQa.getContentList() != null) {
                        List<Tips> list = hopeQa.getContentList();
                        for (int j = 0; j < list.size(); j++) {
                            Tips tips = list.get(j);
                            tips.setMyTitleId(i);

                        }
                    }

                    // index starts at 0 and only a nonzero match moves it away from 0. If value
                    // matches categories 1 and 4, index becomes 1 and stays 1.
                    if (index == 0 && value != null && value.equals(titleAdapter.getDataList().get(i).getName())) {
                        index = i;
                    }
                }
                setCheckItem(index);
            }
        });

    }

    int tempPosition;
    int itemIndex;

    /**
     * Position in tipsList of the card being shown, moved by last and next.
     */
    int allItemIndex;
    @BindView(R.id.fqa_info)
    FrameLayout faqInfo;
    /**
     * Screen y of the last tapped item; closing the card reuses it so the card slides back to
     * where it came from.
     */
    int clickItemTop = 0;

    public void itemAnimaiton(int position) {
        // Taps during a running open or close animation are ignored.
        if (isAnimation) {
            return;
        }
        itemIndex = position;

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        int[] location = new int[2];
        // The tapped row's screen y becomes the card's starting position in setAnimation.
        viewHolder.itemView.getLocationOnScreen(location);

        clickItemTop = location[1];
        Tips tips = locationApplyAdapter.getDataList().get(position);
        // tipsList is filled once, on the first tap, from every category in order. Categories with
        // 3 and 2 tips give 5 entries, and the second category's tips sit at indexes 3 and 4.
        if (tipsList.size() == 0) {

            for (int i = 0; i < titleAdapter.getItemCount(); i++) {
                HopeQa hopeQa = titleAdapter.getItem(i);
                if (hopeQa.getContentList() != null) {
                    tipsList.addAll((hopeQa.getContentList()));
                }
            }
        }
        // The tapped tip is found by its content text, and the first equal content wins. If
        // nothing matches, allItemIndex keeps its previous value.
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
     * Screen y of the content list, measured in init's layout listener.
     */
    int recyclerTop;
    boolean isAnimation;
    int infoHeight;

    public void bindCard(int position, Tips tips) {
        // Backgrounds alternate, gray for even positions and white for odd ones. Paging passes the
        // tipsList index, so the colour follows the flat order.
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

    List<Tips> tipsList = new ArrayList<>();
    @BindView(R.id.iv_hide)
    ImageView ivHide;

    @OnClick(R.id.last)
    public void last() {
        // At index 0 only a toast is shown; the card keeps its current tip.
        if (allItemIndex > 0) {
            allItemIndex--;
            Tips lastTips = tipsList.get(allItemIndex);
            bindCard(allItemIndex, lastTips);
            bindTitle(lastTips);

        } else {
            mActivity.showText("已经是第一张了");
        }
    }

    @OnClick(R.id.next)
    public void next() {
        // At the last index of tipsList only a toast is shown.
        if (allItemIndex < tipsList.size() - 1) {
            allItemIndex++;
            Tips nextTips = tipsList.get(allItemIndex);
            bindCard(allItemIndex, nextTips);
            bindTitle(nextTips);
        } else {
            mActivity.showText("已经是最后一张了");

        }
    }

    public void bindTitle(Tips tips) {
        // Nothing changes in search mode or when the tip already belongs to the selected category.
        // Otherwise its category is selected, so the list behind the card follows the paging.
        if (checkedIndex == -1 || checkedIndex == tips.getMyTitleId()) {
            return;
        }
        setCheckItem(tips.getMyTitleId());

    }

    /**
     * Opening places the card at topMargin itemTop − recyclerTop and animates translationY from 0
     * to minus that amount. Closing runs the reverse. With an item at y=700 and the list at y=300,
     * the card starts 400 px down and slides up by 400 to the list's top.
     */
    public void setAnimation(int itemTop, final boolean show) {
        isAnimation = true;
        if (show) {
            faqInfo.setAlpha(1);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) faqInfo.getLayoutParams();
            LOG.i("HW", itemTop + "  pa  " + faqInfo.getTop() + "   " + recyclerTop);
            layoutParams.topMargin = itemTop - recyclerTop;
            faqInfo.setLayoutParams(layoutParams);
            faqInfo.setVisibility(View.VISIBLE);
        } else {

            // The list is made visible before the card slides down, so it is already showing under
            // the card as it closes.
            recyclerView.setVisibility(View.VISIBLE);
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(faqInfo, "translationY", show ? 0 : -(itemTop - recyclerTop), show ? -(itemTop - recyclerTop) : 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!show) {
                    // After closing, the card fades to 0.1 and then goes INVISIBLE; isAnimation is
                    // released only then, so taps stay blocked through the fade.
                    faqInfo.animate().alpha(0.1f).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            faqInfo.setVisibility(View.INVISIBLE);

                            isAnimation = false;
                        }
                    }).start();
                } else {
                    // Once open, the list is hidden so only the card shows; the next open resets
                    // alpha to 1.
                    recyclerView.setVisibility(View.INVISIBLE);
                    isAnimation = false;

                }


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Closes the card by reversing the opening slide from the last tapped item's position.
     */
    @OnClick(2131428570)
    public void hideInfo() {
        setAnimation(clickItemTop, false);
    }

}
