/*
 * Shows a full-screen dialog with a transparent background that explains a feature over two
 * swipeable text pages with a dot indicator. onCreateView binds the views, and init then gives the
 * pager an adapter built from myContent and links the indicator to the pager. Tapping the root
 * view or the close icon dismisses the dialog. onStart removes the dim behind the window and makes
 * it full screen. onDestroyView releases the bindings.
 */
package com.jalvelix.hope.ui.star;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public class StarExplainPopup extends BaseDialogFragment {


    @BindView(R.id.view_page)
    ViewPager viewPage;

    MyAdapter myAdapter;

    Unbinder unbinder;

    @BindView(R.id.pager_point)
    CirclePageIndicator pageIndicator;


    /**
     * Each entry becomes one page in array order, and the array length sets the page count.
     */
    String[] myContent = {"hope明星隧道\n收录越来越多公众人物埋下的时间胶囊\n这群善良有爱的爱豆们穿越时空\n为你准备了一份惊喜\n收藏后即可等待开启", "时间胶囊将在爱豆指定的日期开启\n有可能是你的某个生日\n也可能是XX年后某一天\n\n如果没找到你喜欢的爱豆\n请在微博发声并@他@hope时间胶囊\n我们将为你联系，顺便为他打call"};


    Map<String, String> map;

    ImmersionBar mImmersionBar;

    public StarExplainPopup() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The layout is inflated with a null parent, so layout params declared on the layout's
        // root are not applied by inflation.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_star_explain,null, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // A tap on the root dismisses the dialog; taps that child views handle themselves never
        // reach this listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
    public void init() {
          // The adapter is attached first, so the pager already has its pages when the indicator
          // is linked to it.
          myAdapter = new MyAdapter();
          viewPage.setAdapter(myAdapter);
          pageIndicator.setViewPager(viewPage);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog's window exists by then; both calls act on that
        // window.
        setDimAmount(0);
        setFullScreen();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }




    /**
     * Builds each page from myContent and adds it to the container itself, and returns the page
     * view as the key object.
     */
    class MyAdapter extends PagerAdapter{

        public MyAdapter(){

        }

        @Override
        public int getCount() {
            return myContent.length;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The keys are the page views themselves, so an identity check matches a page to its
            // view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and then added by hand. ViewPager calls this as pages come
            // into range and calls destroyItem as they leave.
            View vi =LayoutInflater.from(mActivity).inflate(R.layout.item_star_explain,null);
            TextView textView =vi.findViewById(R.id.tv_text);
            textView.setText(myContent[position]);
            container.addView(vi);
            return vi;
        }
    }
}
