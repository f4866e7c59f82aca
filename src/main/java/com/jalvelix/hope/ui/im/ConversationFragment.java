package com.jalvelix.hope.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.ActivityConversationBinding;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.ui.growElf.GrowElfControl;
import com.jalvelix.hope.ui.im.adpter.RecentContactAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The message page of the main screen: the app's own rows (notifications, hope messages, spirit)
 * kept by ConversationListController, followed by the recent IM conversations on this device,
 * with the growth-spirit card as the list header.
 */
public class ConversationFragment extends BaseFragment {
    ActivityConversationBinding mBind;
    RecentContactAdapter mAdapter;
    ConversationListController conversationListController;
    IMUpdateControl imUpdateControl;
    GrowElfControl growElfControl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = ActivityConversationBinding.inflate(inflater, container, false);
        return mBind.getRoot();
    }

    @Override
    public void init() {
        mAdapter = new RecentContactAdapter(new ArrayList<>());
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mBind.recyclerView);
        View headerView = getLayoutInflater().inflate(R.layout.header_interaction_elf, mBind.recyclerView, false);
        mAdapter.addHeaderView(headerView);
        growElfControl = new GrowElfControl(this, headerView);
        getLifecycle().addObserver(growElfControl);
        // Takes mAdapter through getmAdapter() and adds the app's own rows to it.
        conversationListController = new ConversationListController(mBind.recyclerView, this);
        getLifecycle().addObserver(conversationListController);
        imUpdateControl = new IMUpdateControl(this);
    }

    @Override
    public void initData() {
        conversationListController.getOwnerList();
        conversationListController.getChatSkin();
        imUpdateControl.getImUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared()) {
            refreshRecentContacts();
        }
    }

    /**
     * Replaces the IM rows of the list with the recent contacts on this device (newest first),
     * keeping the app's own rows in front of them.
     */
    public void refreshRecentContacts() {
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<RecentContact> data = mAdapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (!(data.get(i) instanceof HopeConversation)) {
                data.remove(i);
            }
        }
        if (contacts != null) {
            data.addAll(contacts);
        }
        mAdapter.notifyDataSetChanged();
        mBind.nullConversation.setVisibility(contacts == null || contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public RecentContactAdapter getmAdapter() {
        return mAdapter;
    }
}
