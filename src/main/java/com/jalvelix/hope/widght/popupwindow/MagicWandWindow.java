/*
 * Shows a full-width dialog with no title, offering four actions and a close icon for one Hope,
 * and reports the chosen action to a listener as a status code plus a value. Take words (0) and
 * send capsule (2) are reported at once. Encourage and recommend first call the server through
 * RetrofitUtils and RxUtils, and report 1 or 3 only from the matching result callback. The
 * listener must be set before any click, because onClick ignores every click while it is null, and
 * the hope must come from the one-argument constructor because both server calls read its id.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class MagicWandWindow extends BaseDialogFragment {


    @BindView(R.id.btn_take_words)
    ImageButton btnTakeWords;
    @BindView(R.id.btn_encourage)
    ImageButton btnEncourage;
    @BindView(R.id.btn_send_capsule)
    ImageButton btnSendCapsule;
    @BindView(R.id.btn_recommend)
    ImageButton btnRecommend;
    @BindView(R.id.ic_magic_wand_close)
    ImageView close;
    /**
     * The id of this Hope is sent with the encourage check and the recommend request; the
     * no-argument constructor leaves it null.
     */
    Hope hope;

    private MagicWandOnItemClickListener magicWandOnItemClickListener;

    public MagicWandWindow() {
    }

    public MagicWandWindow(Hope hope) {
        this.hope = hope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets only the inflated layout show; requestFeature has to run
        // before the dialog's content view is set, which is why it comes before inflation here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not dismiss it, so it closes only through the close icon or
        // one of the action paths.
        getDialog().setCanceledOnTouchOutside(false);
        // The layout is inflated with no parent, and ButterKnife then fills the @BindView fields
        // and wires each click to onClick.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_magc_wand, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart so the dialog window is in place; the width becomes the
        // full screen width in pixels, while the height keeps the value already in the window
        // attributes.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @OnClick({R.id.btn_take_words, R.id.btn_encourage, R.id.btn_send_capsule, R.id.btn_recommend, R.id.ic_magic_wand_close})
    public void onClick(View view) {
        // With no listener every click is dropped, close included, so the dialog cannot be
        // dismissed from its own views.
        if (magicWandOnItemClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_take_words:
                magicWandOnItemClickListener.OnItemClickListener(0, 0);
                dismiss();
                break;
            case R.id.btn_encourage:
                // Encourage and recommend do not dismiss here; their server callbacks decide
                // whether to notify the listener and dismiss.
                isGuLied();
                break;
            case R.id.btn_send_capsule:
                magicWandOnItemClickListener.OnItemClickListener(2, 0);
                dismiss();
                break;
            case R.id.btn_recommend:
                addEssHope();
                break;
            case R.id.ic_magic_wand_close:
                dismiss();
                break;
        }
    }

    public void setMagicWandOnItemClickListener(MagicWandOnItemClickListener magicWandOnItemClickListener) {
        this.magicWandOnItemClickListener = magicWandOnItemClickListener;
    }

    /**
     * Posts a recommendation for this hope by the cached user. On success it passes status 3 and
     * the returned essence value to the listener and dismisses. On a status error it shows a
     * no-repeat message and dismisses. On a network error it keeps the dialog open and shows a
     * retry message.
     */
    public void addEssHope() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getHopeserver()
                .addEssHope(hope.getId(), UserSession.getCacheUser().getId()), new MySubscriber<EssenceHopeLog>(mActivity, null) {
            @Override
            public void onSuccess(EssenceHopeLog essenceHopeLog) {
                MagicWandWindow.this.magicWandOnItemClickListener.OnItemClickListener(3, essenceHopeLog.getEssenceVal());
                MagicWandWindow.this.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MagicWandWindow.this.mActivity.showText("网络不好，待会再试试");
            }

            @Override
            public void onStatusError(BaseJsonModel<EssenceHopeLog> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                MagicWandWindow.this.mActivity.showText("不可重复推荐");
                MagicWandWindow.this.dismiss();
            }
        });
    }

    /**
     * A successful LeafLog is treated as an existing encouragement, so it only shows a no-repeat
     * message and dismisses. A status error is what reports status 1 to the listener. Network
     * errors leave the dialog open.
     */
    public void isGuLied() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getHopeserver()
                .isGuLied(UserSession.getCacheUser().getId(), hope.getId()), new MySubscriber<LeafLog>(mActivity, null) {
            @Override
            public void onSuccess(LeafLog leafLog) {
                MagicWandWindow.this.dismiss();
                MagicWandWindow.this.mActivity.showText("不可重复鼓励");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MagicWandWindow.this.mActivity.showText("网络不好，待会再试试");
            }

            @Override
            public void onStatusError(BaseJsonModel<LeafLog> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                MagicWandWindow.this.dismiss();
                MagicWandWindow.this.magicWandOnItemClickListener.OnItemClickListener(1, 0);
            }
        });
    }

    /**
     * Status 0 is take words, 1 encourage, 2 send capsule and 3 recommend; val is 0 except for
     * status 3, where it carries the essence value.
     */
    public interface MagicWandOnItemClickListener {
        void OnItemClickListener(int status, int val);

    }
}
