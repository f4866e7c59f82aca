/*
 * Shows a dialog where the user types a position from 1 to the total count to jump to, or taps a
 * row to switch the paging direction. The constructor stores its values in the fragment arguments,
 * and onCreateView reads them back, sizes the content, fills the input and wires three click
 * handlers. Results go to the AlreadyOpenSetCallBack given through the setter: a jump passes count
 * minus the entered position, and a direction tap calls reversePage. init redraws the direction
 * icon and label from alreadyNext, and it works only after onCreateView has found those views.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.StringUtils;

public class AlreadyOpenSetPopup extends BaseDialogFragment
{
    /**
     * Copies of the arguments, filled in onCreateView. alreadyNext also changes sign on each
     * direction tap, and that change is not written back into the arguments.
     */
    int index;
    int count;
    int alreadyNext;

    /**
     * Android recreates fragments through a public no-argument constructor, and the values then
     * come from the arguments saved by the other constructor.
     */
    public AlreadyOpenSetPopup()
    {
    }

    /**
     * `unReadCount` is kept in the arguments as `index`, so a dialog the system rebuilds reads the
     * same values. The sign of `alreadyNext` selects the direction icon and label: greater than
     * zero is one state, zero or less the other.
     */
    public AlreadyOpenSetPopup(int unReadCount, int count, int alreadyNext)
    {
        Bundle args = new Bundle();
        args.putInt("index", unReadCount);
        args.putInt("count", count);
        args.putInt("alreadyNext", alreadyNext);
        setArguments(args);
    }

    private TextView tvNext;
    private ImageView ivNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        index = getArguments().getInt("index");
        count = getArguments().getInt("count");
        alreadyNext = getArguments().getInt("alreadyNext");
        // requestFeature has to run before the dialog's content view is set, which DialogFragment
        // does only after onCreateView returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.dialog_already_open_set, null, false);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Scales 558 by mScreenWidth over mIphoneWidth, multiplying first so integer division
        // loses less: for example, 1080 * 558 / 750 gives 803.
        layoutParams.width = (BaseActivity.mScreenWidth * 558) / BaseActivity.mIphoneWidth;
        llContent.setLayoutParams(layoutParams);
        EditText etIndex = view.findViewById(R.id.et_index);
        tvNext = view.findViewById(R.id.tv_next);
        ivNext = view.findViewById(R.id.iv_next);
        // Has to follow the two lookups above, because init writes to tvNext and ivNext.
        init();
        // The field starts at count - index + 1, so with count 10 and index 3 it shows 8.
        etIndex.setText((alreadyNext > 0 ? count - index + 1 : count - index + 1) + "");
        ((TextView) view.findViewById(R.id.tv_count)).setText("共"+count+"个");
        ((ImageView) view.findViewById(R.id.iv_go)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String text = etIndex.getText().toString();
                if (StringUtils.isNotEmpty(text))
                {
                    int pages = Integer.parseInt(text);
                    // Accepts 1 through count inclusive. Zero, negatives or values above count
                    // only show the error toast.
                    if (pages <= count && pages >= 1)
                    {
                        // Mirrors the displayed numbering. Entering p passes count - p, so
                        // 1..count maps to count-1..0. A popup rebuilt by the system has no
                        // callback, so it only closes.
                        if (alreadyOpenSetCallBack != null)
                            alreadyOpenSetCallBack.alreadyJump(count - pages);
                    }
                    else
                    {
                        mActivity.showText("输入的胶囊数字不正确哦~");
                    }
                }else {
                    mActivity.showText("请输入要跳转的位置");
                }

                // Reached on every path, so a wrong or empty entry also closes the dialog after
                // its toast.
                dismiss();
            }
        });
        view.findViewById(R.id.ll_next).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Flipping the sign swaps between the two states init draws, so 1 becomes -1 and
                // back again, while a value of 0 stays 0.
                alreadyNext = alreadyNext * -1;
                if (alreadyOpenSetCallBack != null)
                    alreadyOpenSetCallBack.reversePage();
                init();
            }
        });
        view.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    AlreadyOpenSetCallBack alreadyOpenSetCallBack;

    public void setAlreadyOpenSetCallBack(AlreadyOpenSetCallBack alreadyOpenSetCallBack)
    {
        this.alreadyOpenSetCallBack = alreadyOpenSetCallBack;
    }

    /**
     * Needs ivNext and tvNext from onCreateView. Runs at creation and again after each direction
     * tap.
     */
    public void init()
    {
        ivNext.setImageResource(alreadyNext > 0 ? R.drawable.ic_already_open_next : R.drawable.ic_already_open_last);
        tvNext.setText(alreadyNext > 0 ? "拉灯向前翻页" : "拉灯向后翻页");
    }

    /**
     * reversePage fires on every direction tap, before the label is redrawn.
     */
    public interface AlreadyOpenSetCallBack
    {
        void alreadyJump(int pages);

        void reversePage();
    }
}
