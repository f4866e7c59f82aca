/*
 * Binds each Goal to a row of counts and a date span, highlighting the row at checkedIndex by
 * selection and full opacity while the others fade to 0.6. checkedIndex starts at 0 and its setter
 * does not redraw, so the caller must notify after changing it.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.databinding.ItemDiaryHistoryBinding;

import java.util.Locale;

/**
 * The user's one-year promises in the diary drawer: number, dates and what was recorded in
 * each (pictures, videos, voices, notes). The checked row is the promise being shown.
 */
public class DiaryHistoryAdapter extends BaseRecycleAdapter<DiaryHistoryAdapter.ViewHolder, Goal> {

    private int checkedIndex;

    public DiaryHistoryAdapter(Context context) {
        super(context);
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDiaryHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind reports taps on the row to the OnItemClickListener; this adapter does not
        // change checkedIndex on a tap.
        super.onBindViewHolder(holder, position);
        Goal goal = getItem(position);
        ItemDiaryHistoryBinding bind = holder.bind;
        // Numbers run backwards: with 3 goals the rows read 3, 2, 1 from the top.
        bind.tvIndex.setText(String.format(Locale.getDefault(), "%d", getItemCount() - position));
        bind.tvTime.setText(String.format("%s - %s", date(goal.getCreateDate()), date(goal.getEndDate())));
        // A goal without a report shows zero for every count.
        NoteReport report = goal.getNoteReport();
        bind.tvPictureCount.setText(String.valueOf(report == null ? 0 : report.getImgCount()));
        bind.tvVideoCount.setText(String.valueOf(report == null ? 0 : report.getVideoCount()));
        bind.tvVoiceCount.setText(String.valueOf(report == null ? 0 : report.getAudioCount()));
        bind.tvReport.setText(String.format(Locale.getDefault(), "%d篇日记", report == null ? 0 : report.getNoteCount()));
        bind.getRoot().setSelected(position == checkedIndex);
        bind.getRoot().setAlpha(position == checkedIndex ? 1f : 0.6f);
    }

    /** The day part ("2020-05-01") of a server date-time. */
    private static String date(String dateTime) {
        // null gives an empty string; a value longer than 10 characters is cut to its first 10, so
        // a 19-character date-time keeps its date part, and shorter values stay whole.
        if (dateTime == null) {
            return "";
        }
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDiaryHistoryBinding bind;

        ViewHolder(ItemDiaryHistoryBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
