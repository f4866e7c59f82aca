/*
 * A recycler adapter for Answer items built on BaseRecycleAdapter, with an inner view holder whose
 * onBind receives each Answer and its position.
 */
package com.jalvelix.hope.ui.growElf.adapter;

import android.content.Context;
import android.view.View;

import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.ui.growElf.model.Answer;

class tea extends BaseRecycleAdapter<BaseViewHolder, Answer> {

    public tea(Context context) {
        super(context);
    }

    class viewholder extends BaseViewHolder<Answer> {

        public viewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Answer entity, int position) {

        }
    }
}
