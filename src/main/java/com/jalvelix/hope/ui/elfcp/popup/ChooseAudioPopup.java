/*
 * Shows a bottom dialog listing HypnosisCard items in a RecyclerView and moves a checked mark
 * between them as the user taps. The caller passes the list with setListCard before the view is
 * built, because init binds listCard to the adapter at that point. A row tap unchecks the
 * remembered row, checks the tapped one, redraws both and hands the card and its position to the
 * base dialog's click listener. Tapping fl_content dismisses the dialog.
 */
package com.jalvelix.hope.ui.elfcp.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.ui.elfcp.adapter.ChooseAudioAdapter;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAudioPopup extends BaseBottomDialog {
    RecyclerView recyclerView;
    ChooseAudioAdapter mAdapter;
    List<HypnosisCard> listCard = new ArrayList<>();
    /**
     * Index of the checked card. Init moves it to the last checked card it finds, and it stays 0
     * when no card is checked.
     */
    int checkIndex = 0;

    public ChooseAudioPopup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Styling and requestFeature must happen here, before the dialog window gets its content,
        // because Android rejects requestFeature once content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//无标题

        View view = inflater.inflate(R.layout.dialog_choose_audio, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        setFullScreen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        recyclerView = getView().findViewById(R.id.recycler);
        mAdapter = new ChooseAudioAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(listCard);

        // If several cards are checked the last one wins, e.g. cards checked at 1 and 3 give
        // checkIndex 3.
        for (int i = 0; i < listCard.size(); i++) {
            if (listCard.get(i).isChecked()) {
                checkIndex = i;
            }
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the uncheck when checkIndex is past the end of the adapter data, such as
                // after the list shrinks.
                if (checkIndex >= 0 && checkIndex < mAdapter.getData().size()) {
                    mAdapter.getData().get(checkIndex).setChecked(false);
                    mAdapter.notifyItemChanged(checkIndex);
                }
                mAdapter.getData().get(position).setChecked(true);
                mAdapter.notifyItemChanged(position);
                checkIndex = position;
                if (getOnViewClickListener() != null) {
                    getOnViewClickListener().onViewClick(mAdapter.getData().get(position), position);
                }
            }
        });

        getView().findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Null is ignored and the previous list is kept. The list reaches the adapter only in init, so
     * a later call does not change the rows shown.
     */
    public void setListCard(List<HypnosisCard> list) {
        if (list != null) {
            listCard = list;
        }
    }

    /**
     * Redraws every row. Before init the adapter is null and this does nothing.
     */
    public void refreshList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
