/*
 * Base bottom dialog fragment that, once its view exists, looks up optional views by id and wires
 * whichever are present: a decoration image, a close icon, a top area and two buttons. Each wiring
 * method checks for null, so a layout may leave out any of these views. Button taps dismiss the
 * dialog and then report to BtnOnClickListener, and every dismissal reports to OnDismissListener.
 * The flags changeElf and viewTopCancel are read when onViewCreated runs, so they must be set
 * before then.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnDismissListener;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.elfcp.HopeElfHelp;

import java.util.Random;

public class BaseBottomDialog extends BaseDialogFragment
{
    private OnViewClickListener onViewClickListener;
    private OnDismissListener onDismissListener;
    private BtnOnClickListener onBtnClickListener;

    ImageView ivClose;
    TextView topBtn;
    TextView bottomBtn;
    ImageView ivElf;
    View viewTop;

    /**
     * Seven entries with ic_remind_elf_4 listed twice, so a random pick shows it with a chance of
     * 2/7 and each other image with 1/7.
     */
    int[] elfList = {R.drawable.ic_remind_elf_1, R.drawable.ic_remind_elf_2, R.drawable.ic_remind_elf_3,
            R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_4, R.drawable.ic_remind_elf_5, R.drawable.ic_remind_elf_6};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ivElf = view.findViewById(R.id.iv_elf);
        ivClose = view.findViewById(R.id.iv_close);
        viewTop = view.findViewById(R.id.view_top);
        // A view under one of these ids that is not a TextView throws ClassCastException on
        // assignment. The catch leaves any field not yet assigned null, and intListener then skips
        // it.
        try
        {
            topBtn = view.findViewById(R.id.btn_top);
            bottomBtn = view.findViewById(R.id.btn_bottom);

        }
        catch (Exception e)
        {

            e.printStackTrace();
        }
        setElf();
        setIvCanClose();
        setTopClose();
        intListener();

    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (onDismissListener != null)
        {
            // Called for every dismissal, including those from the close icon, the top area and
            // the buttons, with null and 0 as arguments.
            onDismissListener.onDismissListener(null, 0);
        }
    }

    /**
     * When false, setElf leaves whatever image the layout gives iv_elf.
     */
    boolean changeElf = true;

    public void setElf()
    {
        if (ivElf != null)
        {
            if (changeElf)
            {
                // A cached elf with a non-zero model takes its image from HopeElfHelp; otherwise
                // one image is drawn at random from elfList.
                if (HopeElfCache.Companion.getHopeElf() != null && HopeElfCache.Companion.getHopeElf().getModel() != 0)
                {
                    ivElf.setImageResource(HopeElfHelp.Companion.getInstance().getDialogElf());
                }
                else
                {
                    Random random = new Random();
                    ivElf.setImageResource(elfList[random.nextInt(elfList.length)]);
                }
            }

        }
    }

    public void setIvCanClose()
    {
        if (ivClose != null)
        {
            ivClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
        }
    }

    /**
     * When false, the top area gets no click listener, so taps on it do not close the dialog.
     */
    boolean viewTopCancel = true;

    public void setTopClose()
    {
        if (viewTop != null)
        {
            if (viewTopCancel)
            {
                viewTop.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dismiss();
                    }
                });
            }
        }
    }

    public void intListener()
    {
        if (topBtn != null)
        {

            topBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // In both button handlers, dismissal is requested before the callback runs.
                    dismiss();
                    if (onBtnClickListener != null)
                    {
                        onBtnClickListener.onTopClick();
                    }
                }
            });
        }
        if (bottomBtn != null)
        {
            bottomBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                    if (onBtnClickListener != null)
                    {
                        onBtnClickListener.onBottomClick();
                    }
                }
            });
        }
    }

    public interface BtnOnClickListener
    {
        void onTopClick();

        void onBottomClick();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener)
    {
        this.onViewClickListener = onViewClickListener;
    }

    public OnViewClickListener getOnViewClickListener()
    {
        return onViewClickListener;
    }

    public void setBtnOnClickListener(BtnOnClickListener onClickListener)
    {
        this.onBtnClickListener = onClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener)
    {
        this.onDismissListener = onDismissListener;
    }

    public OnDismissListener getOnDismissListener()
    {
        return onDismissListener;
    }

    /**
     * Returns the same listener as getBtnOnClickListener.
     */
    public BtnOnClickListener getOnBtnClickListener()
    {
        return onBtnClickListener;
    }

    public BtnOnClickListener getBtnOnClickListener()
    {
        return onBtnClickListener;
    }
}
