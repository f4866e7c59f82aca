/*
 * Shows cards grouped by category in a horizontally scrolling card list, with one tab per category
 * and a favourites view marked by seleterPosition == -1. Once any entry animation is set up, it
 * fetches the category list and the user's favourites from the server. When each reply arrives,
 * the position remembered in AudioCacheHelp decides which tab or favourites page is bound and
 * which card is scrolled to. Favouriting sends a request, queues work in AsmrDownLoadPresenter and
 * mirrors the new state into starList and into every matching card in allData. EventBus events
 * bring star changes back from other screens.
 */
package com.jalvelix.hope.ui.psychology;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HypnosisCard2Adapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AllCategory;
import com.jalvelix.hope.api.model.Category;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.eventbus.AsmrCardPlayBus;
import com.jalvelix.hope.eventbus.AsmrCardStarBus;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.presenter.AsmrDownLoadPresenter;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.WaveLineView;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AsmrActivity extends BaseAnimationActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_center_moon)
    ImageView ivCenterMoon;
    @BindView(R.id.tb_module)
    TabLayout tabLayout;
    @BindView(R.id.rl_card_info)
    CardView cardInfo;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_module_explain)
    TextView tvModuleExplain;
    @BindView(R.id.ll_star_bg)
    LinearLayout llStarBg;
    @BindView(R.id.bg_star)
    ImageView bgStar;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_title)
    TextView tvStatTitle;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.wave_line)
    WaveLineView waveLine;
    @BindView(R.id.tv_star_none_bottom)
    TextView tvStarNoneBottom;
    @BindView(R.id.tv_star_none_top)
    TextView tvStarNoneTop;
    /**
     * Holds the list currently on screen; bindCard clears it and refills it from a copy, so the
     * adapter never shares a list with allData or starList.
     */
    HypnosisCard2Adapter mCardAdapter;

    String[] TAB = {"助眠", "减压", "提升自控", "专注", "助眠", "减压", "提升自控", "专注", "      "};

    public static int seleteCardPosition = 0;
    /**
     * Size of the list bound by the last bindCard call. It is the denominator shown by setTvIndex
     * and, in the favourites view, decides whether the empty hints appear.
     */
    int totalCount = 0;
    /**
     * Index into allData of the category being shown, or -1 while favourites are shown. Set only
     * by bindCard; setBgViewStatus, bindStar and onTabReselected branch on it.
     */
    public int seleterPosition = 0;
    /**
     * Duration in milliseconds of both halves of the card flip.
     */
    int rotationTime = 400;
    int playIndex;

    ScrollZoomLayoutManager scrollZoomLayoutManager;
    /**
     * Categories from the server in reply order. setTabData adds tabs in this same order, so a
     * tab's position equals its allData index, which bindCard relies on.
     */
    private List<Category> allData = new ArrayList<>();
    /**
     * The user's favourites. Unstarring only sets an entry's flag to 0 and keeps it in the list,
     * so getStarSize and starList.size() can differ.
     */
    private List<HypnosisCard> starList = new ArrayList<>();
    AsmrDownLoadPresenter asmrDownLoadPresenter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the @Subscribe methods below; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_asmr;
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        tvDescription.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvStatTitle.setTextColor(Color.WHITE);
        // Passes 10% of the screen width, e.g. 108 pixels on a 1080-pixel-wide screen.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager((int) (mScreenWidth * 0.1), false);
        scrollZoomLayoutManager.setCanAlpha(false);
        scrollZoomLayoutManager.setScaleRate(1f);
        mRecyclerView.setLayoutManager(scrollZoomLayoutManager);
        // Reports the position of the card that settles after a scroll, so the "n / total" counter
        // follows the swipe.
        CenterScrollListener centerScrollListener = new CenterScrollListener();
        centerScrollListener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int position) {
                setTvIndex(position);
            }
        });
        mRecyclerView.addOnScrollListener(centerScrollListener);
        mCardAdapter = new HypnosisCard2Adapter(mActivity);
        mRecyclerView.setAdapter(mCardAdapter);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabTextColors(ContextCompat.getColor(getApplicationContext(), R.color.color_888), ContextCompat.getColor(getApplicationContext(), R.color.white));
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextSize(20);
                // Rebinds the list to the tapped category from its first card and resets the
                // counter to 1.
                int i = tab.getPosition();
                bindCard(i, 0);
                setTvIndex(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                // bindStar leaves this tab selected inside TabLayout while it shows favourites, so
                // tapping the tab again arrives here rather than at onTabSelected. This branch is
                // what brings the view back from favourites to that category.
                if (seleterPosition == -1) {
                    tab.getCustomView().setSelected(true);
                    int i = tab.getPosition();
                    bindCard(i, 0);
                    setTvIndex(0);
                }
            }
        });
        mCardAdapter.setItemViewClick(new HypnosisCard2Adapter.ItemViewClick() {
            @Override
            public void audioClick(int i) {
                // Remembers the category or favourites page and the card index, so getAllCard and
                // getStarCard can reopen at the same place later.
                AudioCacheHelp.getInstance().setSeletPosition(seleterPosition);
                AudioCacheHelp.getInstance().setCardPosition(i);
                LOG.i("Hw", i + " ddddddddd " + seleterPosition + " $$$$ " + mCardAdapter.getDataList().get(i).getAudioUrl());
                // The player receives the whole list currently shown as its playlist, not just the
                // tapped card.
                AsmrPlayManager.Companion.getInstance().setPlayList(mCardAdapter.getDataList());
                Intent intent = new Intent(mActivity, AsmrAudioActivity.class);
                intent.putExtra(Config.KEY.HYPNOSIS_CARD, (Serializable) mCardAdapter.getDataList().get(i));
                startActivity(intent);
            }

            @Override
            public void videoClick(int i) {
                AudioCacheHelp.getInstance().setSeletPosition(seleterPosition);
                AudioCacheHelp.getInstance().setCardPosition(i);
                LOG.i("Hw", i + " ddddddddd " + seleterPosition);
                Intent intent = new Intent(mActivity, AsmrVideoActivity.class);
                intent.putExtra(Config.KEY.HYPNOSIS_CARD, (Serializable) mCardAdapter.getDataList().get(i));
                startActivity(intent);
            }

            @Override
            public void starClick(int i) {
                // The card's current isFavorited flag becomes the "opt" value that star sends, and
                // it decides which branch updateCache takes.
                HypnosisCard hypnosisCard = mCardAdapter.getDataList().get(i);
                starCallBack(hypnosisCard);
                // Writes the count of entries still flagged as favorited, as starCallBack also
                // does.
                tvStar.setText("" + getStarSize());
            }

            @Override
            public void QaClick(int i, View view) {
                HypnosisCard hypnosisCard = mCardAdapter.getDataList().get(i);
                tvCardTitle.setText(hypnosisCard.getTitle());
                tvDescription.setText(hypnosisCard.getDescription());
                // The tapped card view is the front face and flInfo the back face, so the flip
                // reveals the info panel filled in just above.
                rotationAnimation(view, flInfo, true);
            }

            @Override
            public void avatarClick(int i) {
                HypnosisCard hypnosisCard = mCardAdapter.getDataList().get(i);
                UserInfoPopup userInfoPopup = new UserInfoPopup(hypnosisCard.getUser());
                userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
            }
        });
        asmrDownLoadPresenter = new AsmrDownLoadPresenter(this);
        // With the entry split animation, both fetches wait for its init callback; without it they
        // start at once.
        if (needAnimation) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    // On full-screen devices the explanation text is kept at least four lines tall
                    // and centred vertically.
                    if (DimenUtils.isAllScreen()) {
                        tvModuleExplain.setMinLines(4);
                        tvModuleExplain.setGravity(Gravity.CENTER_VERTICAL);
                    }
                    getAllCard();
                    getStarCard();
                }
            });
        } else {
            if (DimenUtils.isAllScreen()) {
                tvModuleExplain.setMinLines(4);
                tvModuleExplain.setGravity(Gravity.CENTER_VERTICAL);
            }
            getAllCard();
            getStarCard();
        }
        waveLine.startAnim();
        ModuleHintPopup.Companion.showHint(mActivity, "MODULE_TYPE_ASMR");
    }

    /**
     * Counts only entries whose flag is 1. For example, three entries with one unstarred give 2,
     * while starList.size() is still 3.
     */
    public int getStarSize() {
        int j = 0;
        for (int i = 0; i < starList.size(); i++) {
            if (starList.get(i).getIsFavorited() == 1) {
                j++;
            }
        }
        return j;
    }

    /**
     * The request and download step runs first, then the local caches are updated, then the
     * counter is refreshed from them.
     */
    public void starCallBack(HypnosisCard hypnosisCard) {
        star(hypnosisCard);
        updateCache(hypnosisCard);
        tvStar.setText("" + getStarSize());
    }

    /**
     * Applies the card's favourite state to both local caches, matching entries by card id. A
     * favourited card sets the flag on an existing starList entry, or appends this same object
     * when none matches. Every card in allData with that id, in any category, then receives the
     * new counts and flag.
     */
    public void updateCache(HypnosisCard hypnosisCard) {
        if (hypnosisCard.getIsFavorited() == 1) {
            boolean isExist = false;
            for (int i = 0; i < starList.size(); i++) {
                if (starList.get(i).getCardId() == hypnosisCard.getCardId()) {
                    isExist = true;
                    starList.get(i).setIsFavorited(1);
                }
            }
            if (!isExist) {
                starList.add(hypnosisCard);
            }
            // A card id can appear in more than one category, so every list is scanned rather than
            // stopping at the first match.
            for (int i = 0; i < allData.size(); i++) {
                List<HypnosisCard> cardList = allData.get(i).getCardList();
                for (int j = 0; j < cardList.size(); j++) {
                    if (cardList.get(j).getCardId() == hypnosisCard.getCardId()) {
                        cardList.get(j).setFavoriteCount(hypnosisCard.getFavoriteCount());
                        cardList.get(j).setShareCount(hypnosisCard.getShareCount());
                        cardList.get(j).setIsFavorited(1);
                    }
                }
            }
        } else {
            // Unstarring keeps the entry in starList with flag 0 and updated counts; it is not
            // removed.
            for (int i = 0; i < starList.size(); i++) {
                if (starList.get(i).getCardId() == hypnosisCard.getCardId()) {
                    starList.get(i).setFavoriteCount(hypnosisCard.getFavoriteCount());
                    starList.get(i).setShareCount(hypnosisCard.getShareCount());
                    starList.get(i).setIsFavorited(0);
                }
            }
            for (int i = 0; i < allData.size(); i++) {
                List<HypnosisCard> cardList = allData.get(i).getCardList();
                for (int j = 0; j < cardList.size(); j++) {
                    if (cardList.get(j).getCardId() == hypnosisCard.getCardId()) {
                        cardList.get(j).setFavoriteCount(hypnosisCard.getFavoriteCount());
                        cardList.get(j).setShareCount(hypnosisCard.getShareCount());
                        cardList.get(j).setIsFavorited(0);
                    }
                }
            }
        }
    }

    /**
     * Any negative position binds favourites and any other value binds that allData category. A
     * pos of zero or more scrolls there, while a negative pos skips the scroll.
     */
    public void bindCard(int position, int pos) {
        playIndex = -1;
        seleterPosition = position;
        List<HypnosisCard> hypnosisCardList = new ArrayList<>();
        if (seleterPosition >= 0) {
            hypnosisCardList.addAll(allData.get(position).getCardList());
            tvModuleExplain.setText(allData.get(position).getIntroduction());
        } else {
            hypnosisCardList.addAll(starList);
        }
        // Must be set before setBgViewStatus, which reads it to choose between the empty hints and
        // the counter.
        totalCount = hypnosisCardList.size();
        setBgViewStatus();
        scrollZoomLayoutManager.removeAllViews();
        mCardAdapter.getDataList().clear();
        LOG.i("hW", mCardAdapter.getItemCount() + "     ");
        mCardAdapter.notifyDataSetChanged();
        LOG.i("hW", mCardAdapter.getItemCount() + "     ");
        mCardAdapter.addAll(hypnosisCardList);
        // Skips the scroll on an empty list. An empty favourites list reaches here with pos -1
        // from getStarCard's clamp.
        if (hypnosisCardList.size() > 0) {
            if (pos >= 0) {
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }

    /**
     * Reads seleterPosition and totalCount, so it only gives the right result after bindCard has
     * updated both.
     */
    public void setBgViewStatus() {
        if (seleterPosition == -1) {
            tvStatTitle.setText("我的收藏");
            llStarBg.setVisibility(View.VISIBLE);
            ivCenterMoon.setVisibility(View.INVISIBLE);
            // In the favourites view an empty list swaps the counter for the two empty-state
            // texts.
            if (totalCount > 0) {
                tvStarNoneTop.setVisibility(View.INVISIBLE);
                tvStarNoneBottom.setVisibility(View.INVISIBLE);
                tvIndex.setVisibility(View.VISIBLE);
            } else {
                tvStarNoneTop.setVisibility(View.VISIBLE);
                tvStarNoneBottom.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.INVISIBLE);
            }
            tvModuleExplain.setVisibility(View.INVISIBLE);
        } else {
            // Leaving favourites clears the star button's selected look that bindStar set.
            tvStar.setSelected(false);
            tvIndex.setVisibility(View.VISIBLE);
            tvModuleExplain.setVisibility(View.VISIBLE);
            llStarBg.setVisibility(View.GONE);
            ivCenterMoon.setVisibility(View.VISIBLE);
            tvStatTitle.setText("psychology");
        }
    }

    /**
     * Turns the 0-based card index into a 1-based label, enlarging and whitening only the number
     * before the slash. For example, currentCard 2 with totalCount 7 gives "3 / 7"; currentCard -1
     * on an empty list gives "0 / 0".
     */
    public void setTvIndex(int currentCard) {
        int i = currentCard + 1;
        String a = "" + i;
        String text = a + " / " + totalCount;
        SpannableString ss = new SpannableString(text);
        // AbsoluteSizeSpan with true is measured in dip, so the number is 20dp.
        ss.setSpan(new AbsoluteSizeSpan(20, true), 0, a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white)), 0, a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIndex.setText(ss);
    }

    @OnClick(R.id.tv_star)
    public void getMyStar() {

        bindStar(0);
    }

    @OnClick(R.id.tv_score)
    public void SelectScore() {
        intentActivity(AsmrScoreActivity.class);
    }

    /**
     * Does nothing if favourites are already shown. Otherwise it shrinks and deselects the current
     * tab's view without changing TabLayout's selection, then binds favourites and scrolls to pos.
     */
    public void bindStar(int pos) {
        if (seleterPosition != -1) {
            if (tabLayout.getTabCount() > 0) {
                TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                if (tab != null) {
                    tab.getCustomView().setSelected(false);
                    ((TextView) tab.getCustomView()).setTextSize(14);
                }
                tabLayout.setSelected(false);
            }
            tvStar.setSelected(true);
            bindCard(-1, pos);
            setTvIndex(pos);
        }
    }

    @OnClick(R.id.card_info)
    public void card_info() {
    }

    @OnClick(R.id.iv_close)
    public void backCard() {
        // temView is the card face from the last flip and is null until a card has been flipped
        // open.
        if (temView != null) {
            rotationAnimation(temView, flInfo, false);
        }
    }

    View temView;

    // Flips the card to its info side (isBack) or back to its front side
    public void rotationAnimation(View card_front, View card_back, boolean isBack) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardInfo.getLayoutParams();
        // On the first flip only, the info panel gets a bottom margin equal to the bottom bar's
        // height; after that the margin is non-zero and this is skipped.
        if (layoutParams.bottomMargin == 0) {
            layoutParams.bottomMargin = rlBottom.getHeight();
            cardInfo.requestLayout();
        }
        temView = card_front;
        ObjectAnimator objectAnimatorFront = new ObjectAnimator();
        // Opening turns the front 0→180 and the back -180→0. Closing runs both in reverse, so the
        // two faces turn in the same direction and whichever ends at 0 faces the user.
        objectAnimatorFront.setFloatValues(isBack ? 0 : 180, isBack ? 180 : 0);
        objectAnimatorFront.setDuration(rotationTime);
        objectAnimatorFront.setPropertyName("rotationY");
        objectAnimatorFront.setTarget(card_front);
        setCameraDistance(card_front);
        objectAnimatorFront.start();
        // At 90 degrees the front is edge-on, so that is where the faces swap visibility. Opening
        // swaps once the value reaches 90 on its way up, and closing swaps once it falls to 90 on
        // its way down.
        objectAnimatorFront.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if ((float) animation.getAnimatedValue() >= 90) {
                    if (isBack) {
                        card_back.setVisibility(View.VISIBLE);
                        card_front.setVisibility(View.INVISIBLE);
                    }
                }
                if ((float) animation.getAnimatedValue() <= 90) {
                    if (!isBack) {
                        card_back.setVisibility(View.INVISIBLE);
                        card_front.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ObjectAnimator objectAnimatorBack = new ObjectAnimator();
        objectAnimatorBack.setFloatValues(isBack ? -180 : 0, isBack ? 0 : -180);
        objectAnimatorBack.setDuration(rotationTime);
        objectAnimatorBack.setPropertyName("rotationY");
        objectAnimatorBack.setTarget(card_back);
        setCameraDistance(card_back);

        objectAnimatorBack.start();
    }

    /**
     * Scales a fixed distance by screen density, e.g. 16000 × 3.0 = 48000 on a density-3 screen. A
     * larger camera distance reduces the perspective stretch during the rotationY flip.
     */
    private void setCameraDistance(View v) {
        int distance = 16000;
        float scale = mActivity.getResources().getDisplayMetrics().density * distance;
        v.setCameraDistance(scale);
    }

    public void getAllCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().getCardList(map), new MySubscriber<AllCategory>(mActivity, null) {
            @Override
            public void onSuccess(AllCategory mCommonEntity) {
                // A null category list leaves allData and the tabs untouched, but the list is
                // still faded in below.
                if (mCommonEntity.getCategoryList() != null) {
                    allData.clear();
                    // Stamps each card before it is stored, so copies placed in the adapter or
                    // starList carry their category's id and weight.
                    serCartId(mCommonEntity.getCategoryList());
                    allData.addAll(mCommonEntity.getCategoryList());
                    int seletPosition = AudioCacheHelp.getInstance().getSeletPosition();
                    // A saved value of zero or more restores that tab and card. Adding the tab as
                    // selected fires onTabSelected, which binds card 0, and the explicit bindCard
                    // then rebinds at the saved card. A value of -2 selects the first tab, and -1
                    // adds tabs with none selected while getStarCard binds favourites. Other
                    // values add no tabs.
                    if (seletPosition >= 0) {
                        setTabData(AudioCacheHelp.getInstance().getSeletPosition());
                        bindCard(AudioCacheHelp.getInstance().getSeletPosition(), AudioCacheHelp.getInstance().getCardPosition());
                        setTvIndex(AudioCacheHelp.getInstance().getCardPosition());
                    } else {
                        if (seletPosition == -2) {
                            setTabData(0);
                        } else if (seletPosition == -1) {
                            setTabData(-1);
                        }
                    }
                }
                // Fades the card list to full opacity over 800 ms on every successful reply.
                mRecyclerView.animate().alpha(1f).setDuration(800).start();
            }


        });
    }

    /**
     * Copies each category's catId and scoreWeight onto all of its cards; a null list is ignored.
     */
    public void serCartId(List<Category> mCommonEntity) {
        if (mCommonEntity != null) {
            for (int i = 0; i < mCommonEntity.size(); i++) {
                List<HypnosisCard> cardList = mCommonEntity.get(i).getCardList();
                for (int j = 0; j < cardList.size(); j++) {
                    HypnosisCard card = cardList.get(j);
                    card.setCatId(mCommonEntity.get(i).getCatId());
                    card.setScoreWeight(mCommonEntity.get(i).getScoreWeight());
                }
            }
        }
    }

    public void getStarCard() {
        String id = UserSession.getUser().getId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().getFavoriteList(id), new MySubscriber<List<HypnosisCard>>(mActivity, null) {
            @Override
            public void onSuccess(List<HypnosisCard> cards) {
                if (cards != null) {
                    starList.clear();
                    starList.addAll(cards);
                    // Shows the raw count of the fresh reply here, while later updates go through
                    // getStarSize.
                    tvStar.setText("" + starList.size());
                    if (AudioCacheHelp.getInstance().getSeletPosition() == -1) {
                        int cardPosition = AudioCacheHelp.getInstance().getCardPosition();
                        // Clamps the saved card index to the list. For example, a saved index 5
                        // with three favourites binds index 2, and with no favourites 0 - 1 gives
                        // -1, which bindCard treats as no scroll.
                        bindStar(cardPosition >= starList.size() ? starList.size() - 1 : cardPosition);
                    }
                    // The presenter receives the fresh favourites before checked() runs.
                    asmrDownLoadPresenter.setStarList(cards);
                    asmrDownLoadPresenter.checked();
                }
            }
        });
    }

    /**
     * Sends the card's current flag as "opt" and starList.size() as the user's count, which
     * includes entries already unstarred. The server reply is not used.
     */
    public void star(HypnosisCard hypnosisCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("cardId", hypnosisCard.getCardId());
        map.put("cardFavoriteCount", hypnosisCard.getFavoriteCount());
        map.put("userFavoriteCount", starList.size());
        map.put("opt", hypnosisCard.getIsFavorited());
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().favorite(map), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object o) {

            }
        });
        if (hypnosisCard != null) {
            // If the card AudioCacheHelp holds has the same id, it is replaced by this object, so
            // it carries the new flag and counts.
            if (AudioCacheHelp.getInstance().getHypnosisCard() != null) {
                if (AudioCacheHelp.getInstance().getHypnosisCard().getCardId() == hypnosisCard.getCardId()) {
                    AudioCacheHelp.getInstance().setHypnosisCard(hypnosisCard);
                }
            }
        }
        // Collects whichever of the audio and video URLs are non-empty, so the list holds zero,
        // one or two URLs.
        ArrayList<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(hypnosisCard.getAudioUrl())) {
            list.add(hypnosisCard.getAudioUrl());
        }
        if (StringUtils.isNotEmpty(hypnosisCard.getVideoUrl())) {
            list.add(hypnosisCard.getVideoUrl());
        }
        // The presenter gets mode 0 for a favourited card and mode 1 otherwise.
        if (hypnosisCard.getIsFavorited() == 1) {
            asmrDownLoadPresenter.startDownLoad(list, 0);
        } else {
            asmrDownLoadPresenter.startDownLoad(list, 1);
        }
    }

    /**
     * Adds one tab per category in allData order and tags its view with its index. Only the tab
     * whose index equals currentTab is added as selected, so -1 adds every tab unselected.
     */
    public void setTabData(int currentTab) {
        for (int i = 0; i < allData.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View inflate = getTabView(i, currentTab, allData.get(i).getName());
            tab.setCustomView(inflate);
            if (tab != null) {
                tab.getCustomView().setTag(i);
            }
            tab.getCustomView().setSelected(i == currentTab ? false : false);
            boolean selected = i == currentTab;
            tabLayout.addTab(tab, selected);
        }
    }

    /**
     * The chosen tab starts at 20sp and the others at 14sp, the same sizes the tab listener
     * applies when selection changes. The text colour comes from a colour state list, so it
     * follows each view's selected state.
     */
    public View getTabView(int i, int seleteCardPosition, String name) {
        TextView inflate = new TextView(mActivity);
        inflate.setText(name);
        inflate.setGravity(Gravity.CENTER);
        SpannableString ss = new SpannableString(name);
        ss.setSpan(new AbsoluteSizeSpan(20, true), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inflate.setHint(ss);
        inflate.setSelected(false);
        if (i == seleteCardPosition) {
            inflate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            inflate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        inflate.setTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.asmr_tab_color));
        inflate.setSelected(false);
        return inflate;
    }

    /**
     * Type 0 runs the full star flow (request, download, caches and counter) and then redraws the
     * cards. Type 1 only updates the two local caches. An event without a card is ignored.
     */
    @Subscribe
    public void asmrCardStarEvent(AsmrCardStarBus asmrCardStarBus) {
        if (asmrCardStarBus.hypnosisCard != null) {
            if (asmrCardStarBus.type == 0) {
                starCallBack(asmrCardStarBus.hypnosisCard);
                mCardAdapter.notifyDataSetChanged();
            } else if (asmrCardStarBus.type == 1) {
                updateCache(asmrCardStarBus.hypnosisCard);
            }
        }
    }

    @Subscribe
    public void Refresh(AsmrCardPlayBus asmrCardPlayBus) {
        // Redraws every card so their shown state follows play changes reported on the bus.
        mCardAdapter.notifyDataSetChanged();
    }

    public void onBackPressed() {
        waveLine.onPause();
        waveLine.release();
        // The presenter receives the current starList, including entries flagged 0, before
        // delete() runs.
        asmrDownLoadPresenter.setStarList(starList);
        asmrDownLoadPresenter.delete();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        waveLine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        waveLine.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; the wave view is stopped and released here as well.
        EventBus.getDefault().unregister(this);
        waveLine.stopAnim();
        waveLine.release();
    }
}
