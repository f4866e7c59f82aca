/*
 * Feeds an overview widget with UserYaoLog cards, reversing each added batch so its last element
 * comes first. Each card shows a reply-count label, an avatar click hook, and a status line that
 * ticks every second toward a sealing moment one day after the hope was created. Each status
 * TextView owns at most one CountDownUtil through leftTimeMap, so rebinding a recycled card
 * cancels its old timer before starting a new one. cancelAllTimers stops and forgets every tracked
 * timer. Avatar taps go to the optional OnItemViewClickListener, together with the card position.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.utils.DateUtils;
import com.wirelesspienetwork.overview.model.OverviewAdapter;
import com.wirelesspienetwork.overview.model.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MagazineAdapter extends OverviewAdapter<MagazineAdapter.Holder, UserYaoLog> {
    private Context mContext;
    private List<UserYaoLog> mArticles;

    /**
     * Returns the list given to the two-argument constructor; the one-argument constructor leaves
     * it null.
     */
    public List<UserYaoLog> getArticles() {
        return mArticles;
    }

    public MagazineAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MagazineAdapter(Context mContext, List<UserYaoLog> articles) {
        super(articles);
        this.mContext = mContext;
        this.mArticles = articles;
    }

    /**
     * Reverses the caller's own list in place before passing it to the base adapter, so the last
     * element is inserted first.
     */
    public void addArticles(List<UserYaoLog> articles) {
        Collections.reverse(articles);
        notifyDataSetInsertedAll(articles);
    }

    /**
     * Keyed by the status view rather than by position: a recycled holder keeps its tvStatus, so
     * the lookup in onBind finds the timer still writing into that view.
     */
    Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup viewGroup) {
        View view = View.inflate(mContext, R.layout.item_encounter_capsule, null);
        return new Holder(view);
    }

    OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @Override
    public void onBindViewHolder(MagazineAdapter.Holder holder, final int postion) {
        // Binds from the base class data through getData(), not from mArticles.
        holder.onBind(postion, getData().get(postion));
    }

    public void cancelAllTimers() {
        Iterator<Map.Entry<TextView, CountDownUtil>> it = leftTimeMap.entrySet().iterator();
        while (it.hasNext()) {
            // Each cancel is guarded on its own, so one failing timer does not stop the rest; the
            // map is cleared afterwards in every case.
            try {
                it.next().getValue().cancel();
            } catch (Exception e) {

            }
        }
        leftTimeMap.clear();
    }

    class Holder extends ViewHolder<View, UserYaoLog> {

        TextView tvMessageCount;
        CircleImageView avatar;
        TextView tvNickName;
        TextView tvTime;
        TextView tvHopeContent;
        TextView tvStatus;
        LinearLayout rootView;

        public Holder(View itemView) {
            super(itemView);
            tvMessageCount = itemView.findViewById(R.id.tv_message_count);
            avatar = itemView.findViewById(R.id.avatar);
            tvNickName = itemView.findViewById(R.id.nick_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvHopeContent = itemView.findViewById(R.id.tv_hope_content);
            tvStatus = itemView.findViewById(R.id.tv_status);
            rootView = itemView.findViewById(R.id.root);
        }

        public void onBind(final int postion, final UserYaoLog bean) {
            int hopeReplyCount = bean.getHope().getHopeReplyCount();
            String message = "";
            // A positive count selects the view and shows the count after the message label; zero
            // or less shows the no-message label unselected.
            if (hopeReplyCount > 0) {
                message = "留言" + bean.getHope().getHopeReplyCount();
                tvMessageCount.setSelected(true);
            } else {
                tvMessageCount.setSelected(false);
                message = "未留言";
            }
            // Deadline is the creation time plus one calendar day. For example, a hope created 10
            // hours ago gives a leftTime of 14 hours in milliseconds.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(bean.getHope().getCreateDate());
            calendar.add(Calendar.DATE, 1);
            CountDownUtil countDownUtil = leftTimeMap.get(tvStatus);
            // Stops the timer left from this view's previous bind, so two timers never write into
            // the same label.
            if (countDownUtil != null) {
                countDownUtil.cancel();
            }
            long leftTime = calendar.getTimeInMillis() - System.currentTimeMillis();
            countDownUtil = new CountDownUtil(leftTime, 1000, tvStatus, bean.getHope());
            // Ticking once by hand fills the label at once instead of waiting for the first timer
            // callback, so a deadline already passed still gets its text.
            countDownUtil.onTick(leftTime);
            countDownUtil.start();
            leftTimeMap.put(tvStatus, countDownUtil);

            tvMessageCount.setText(message);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onAvatarClick(bean.getHope().getUser(), postion);
                    }
                }
            });

        }
    }

    public interface OnItemViewClickListener {

        void onAvatarClick(User user, int postion);
    }

    /**
     * A timer that rewrites its TextView on each tick. It ignores the remaining time it is handed
     * and recomputes the label from the hope's create date plus one day, so the text follows the
     * clock rather than the count.
     */
    public class CountDownUtil extends CountDownTimer {
        private TextView tv;
        private Hope hope;

        public CountDownUtil(long millisInFuture, long countDownInterval, TextView tv, Hope hope) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
            this.hope = hope;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String text = "";

            Calendar calendar = Calendar.getInstance();


            calendar.setTime(hope.getCreateDate());

            calendar.add(Calendar.DATE, 1);
            String strTime = DateUtils.getDistanceTime(new Date(), calendar.getTime());
            // Order matters: an open status of 2 wins over expiry. Expiry is detected by DateUtils
            // returning text that contains its expired marker; otherwise the distance text gets
            // the seal suffix.
            if (hope.getOpenStatus() == 2) {
                text = "已开启";
            } else if (strTime.contains("已过期")) {
                text = "已封存";

            } else {
                text = DateUtils.getDistanceTime(new Date(), calendar.getTime());
                text += "后封存";

            }

            tv.setText(text);
        }

        @Override
        public void onFinish() {

        }
    }
}
