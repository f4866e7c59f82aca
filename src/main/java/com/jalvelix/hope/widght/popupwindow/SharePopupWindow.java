/*
 * Bottom-sheet dialog that shows a grid of five share targets. On a tap it either passes the index
 * to a ShareItemListener or resolves a ShareSDK platform and shares through it. Callers configure
 * it with setters before showing: setShareItemLiserer takes over item handling, setNormalShare
 * selects the built-in app share, setShareParams supplies custom parameters, and the share
 * callback and dismiss listener are notified along the way. Text and Images are parallel arrays
 * that feed MyAdapter, and the click handler maps a label back to its platform by the label's
 * text.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;
import com.mob.MobSDK;

public class SharePopupWindow extends BaseBottomDialog {
    /**
     * Text and Images must keep the same length and order: position i shows Text[i] with
     * Images[i], and the click handler resolves the platform by comparing Text[i] with these exact
     * labels.
     */
    public static String[] Text = {"微信好友", "朋友圈", "QQ", "QQ空间", "新浪微博"};
    public static int Images[] = {
            R.drawable.ic_popup_share_wechat,
            R.drawable.ic_popup_share_wechatmoment,
            R.drawable.ic_popup_share_qq,
            R.drawable.ic_popup_share_qq_zone,
            R.drawable.ic_popup_share_sinaweibo};


    OnShareCallBack onShaerCallBack;
    OnDismissListener dialogOnDismissListener;
    Platform.ShareParams shareParams;
    private ShareItemListener shareItemListener;
    /**
     * True by default, so onStart passes 0f to setDimAmount unless setTransparency(false) is
     * called first.
     */
    boolean IsTransparency = true;
    boolean normalShare;
    /**
     * Context from the constructor. MyAdapter inflates grid cells with it, while onCreateView
     * inflates the sheet with mActivity.
     */
    Context mcontext;

    public SharePopupWindow(Context context) {
        this.mcontext = context;
    }

    public void setTransparency(boolean IsTransparency) {
        this.IsTransparency = IsTransparency;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_share, null, false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setAdapter(new MyAdapter());


        // BOTTOM_PADDING holds a dp value. A value of 0, or no arguments at all, keeps the
        // layout's own padding; any other value gives the grid 20dp at the top and the given
        // amount at the bottom, both converted by DimenUtils.dip2px, with left and right set to 0.
        if (getArguments() != null) {
            int bottom = getArguments().getInt(BOTTOM_PADDING);
            if (bottom != 0) {
                gridView.setPadding(0, DimenUtils.dip2px(mActivity, 20), 0, DimenUtils.dip2px(mActivity, bottom));
                gridView.requestLayout();
            }
        }

        MobSDK.submitPolicyGrantResult(true, null);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A ShareItemListener takes full control: no platform is looked up, nothing is
                // shared, and the dialog stays open unless the listener closes it.
                if (shareItemListener != null)
                    shareItemListener.OnItemClickListener(i);
                else {
                    Platform platform = null;
                    if (Text[i].equals("微信好友")) { //朋友
                        platform = ShareSDK.getPlatform(Wechat.NAME);
                    } else if (Text[i].equals("朋友圈")) {
                        platform = ShareSDK.getPlatform(WechatMoments.NAME);
                    } else if (Text[i].equals("QQ")) {
                        platform = ShareSDK.getPlatform(QQ.NAME);
                    } else if (Text[i].equals("QQ空间")) {
                        platform = ShareSDK.getPlatform(QZone.NAME);
                    } else if (Text[i].equals("新浪微博")) {
                        platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    }

                    // The callback runs before any sharing and receives the resolved platform
                    // together with the tapped index.
                    if (onShaerCallBack != null)
                        onShaerCallBack.shareCallBack(platform, i);
                    // normalShare takes precedence over shareParams. When neither applies, no
                    // share happens, but the dialog still closes.
                    if (normalShare)
                        normal(platform);
                    else if (shareParams != null)
                        platform.share(shareParams);
                    dismiss();
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() clears the dialog's dismiss listener before closing it, so the caller
                // is told here.
                dismiss();
                if (dialogOnDismissListener != null)
                    dialogOnDismissListener.onDismiss();
            }
        });
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }


    public void setNormalShare(boolean normalShare) {
        this.normalShare = normalShare;
    }

    public void normal(Platform platform) {
        if (platform != null) {
            // Decodes the ic_share_app bitmap on every call and pairs it with the fixed parameters
            // from getShareParams(Bitmap).
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_app);
            platform.share(getShareParams(bitmap));
        }
    }

    public void setShareParams(Platform.ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public void setShareItemLiserer(ShareItemListener shareItemListener) {
        this.shareItemListener = shareItemListener;
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from Text alone, so Images needs at least as many entries or getView
            // fails.
            return Text.length;
        }

        @Override
        public Object getItem(int i) {
            return Text[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled cell and the ViewHolder kept in its tag, so findViewById runs
            // only when a cell is first inflated.
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(mcontext).inflate(R.layout.item_share_popup, null);
                holder = new ViewHolder();
                holder.title = (TextView) view.findViewById(R.id.title);
                holder.image = (ImageView) view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.title.setText(Text[i]);
            holder.image.setImageResource(Images[i]);
            return view;
        }
    }

    class ViewHolder {
        public ImageView image;
        public TextView title;
    }

    /**
     * Fixed web-page parameters that point at one share link. The bitmap is set as image data,
     * alongside the image URL from Config.URL.ShareUrl.
     */
    public static Platform.ShareParams getShareParams(Bitmap bitmap) {
        Platform.ShareParams bm = new Platform.ShareParams();

        bm.setTitle("推荐一个暖心应用，hope时间胶囊");
        bm.setTitleUrl("http://share.example/shareApp");
        bm.setText("埋下时间胶囊，到指定的日期或地点开启。期待你和我一起，种下希望，遇见惊喜");
        bm.setImageData(bitmap);
        bm.setUrl("http://share.example/shareApp");
        bm.setImageUrl(Config.URL.ShareUrl);
        bm.setComment(null);
        bm.setSite("hope");
        bm.setSiteUrl("http://share.example/shareApp");
        bm.setShareType(Platform.SHARE_WEBPAGE);
        return bm;
    }

    /**
     * General builder in which url serves as the title link, link and site link. Each image source
     * is set only when non-null, so callers may pass any mix of path, URL and bitmap.
     */
    public static Platform.ShareParams getShareParams(String url, String title, String text, String imagePath, String imageUrl, Bitmap bitmap) {
        Platform.ShareParams bm = new Platform.ShareParams();

        bm.setTitle(title);
        bm.setTitleUrl(url);
        bm.setText(text);
        if (imagePath != null)
            bm.setImagePath(imagePath);
        if (imageUrl != null)
            bm.setImageUrl(imageUrl);
        if (bitmap != null)
            bm.setImageData(bitmap);
        bm.setUrl(url);
        bm.setComment(null);
        bm.setSite("hope");
        bm.setSiteUrl(url);
        bm.setShareType(Platform.SHARE_WEBPAGE);
        return bm;
    }

    public void setOnShareCallBack(OnShareCallBack onShaerCallBack) {
        this.onShaerCallBack = onShaerCallBack;
    }

    public void setDialogOnDismissListener(OnDismissListener listener) {
        this.dialogOnDismissListener = listener;
    }

    /**
     * Argument key that onCreateView reads for the grid's bottom padding in dp.
     */
    public static final String BOTTOM_PADDING = "BOTTOM_PADDING";

    public interface OnShareCallBack {
        void shareCallBack(Platform platform, int index);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Receives the tapped position, which indexes both Text and Images.
     */
    public interface ShareItemListener {
        void OnItemClickListener(int i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the full-screen setting, the dim amount and the dismiss listener
        // are applied again each time the dialog starts.
        setFullScreen();
        if (IsTransparency)
            setDimAmount(0f);
        // This replaces DialogFragment's own dismiss listener, so it passes the dismissal on to
        // onDismiss, which removes the fragment. It fires on back presses and outside touches;
        // dismiss() clears it first.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SharePopupWindow.this.onDismiss(dialog);
                if (dialogOnDismissListener != null)
                    dialogOnDismissListener.onDismiss();
            }
        });
    }
}
