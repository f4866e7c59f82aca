// Stand-in for Overview (not served): a recents-style stack of overlapping cards in a RecyclerView; tap opens, a sideways swipe dismisses, pulling past the back card reports a negative scroll.
package com.wirelesspienetwork.overview.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wirelesspienetwork.overview.model.OverviewAdapter;
import com.wirelesspienetwork.overview.model.ViewHolder;

public class Overview extends FrameLayout {

    public interface RecentsViewCallbacks {

        void onCardDismissed(int position);

        void onAllCardsDismissed();

        void onScrollChanged(float position);

        void onItemClick(View view, int position);
    }

    private static final float CARD_OVERLAP = 0.6f;

    private final RecyclerView mRecyclerView;
    private OverviewAdapter mAdapter;
    private RecentsViewCallbacks mCallbacks;
    private float mDownY;

    public Overview(Context context) {
        this(context, null);
    }

    public Overview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                trackOverscroll(e);
                return super.onTouchEvent(e);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    int height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : view.getHeight();
                    outRect.top = -(int) (height * CARD_OVERLAP);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                if (mCallbacks != null && range > 0) {
                    mCallbacks.onScrollChanged(recyclerView.computeVerticalScrollOffset() / (float) range);
                }
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || mAdapter == null) {
                    return;
                }
                mAdapter.remove(position);
                if (mCallbacks != null) {
                    mCallbacks.onCardDismissed(position);
                    if (mAdapter.getItemCount() == 0) {
                        mCallbacks.onAllCardsDismissed();
                    }
                }
            }
        }).attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A drag down while the back card is already showing is reported as a negative position. */
    private void trackOverscroll(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mCallbacks != null
                && !mRecyclerView.canScrollVertically(-1) && e.getY() > mDownY && getHeight() > 0) {
            mCallbacks.onScrollChanged(-(e.getY() - mDownY) / getHeight());
        }
    }

    public void setCallbacks(RecentsViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setTaskStack(final OverviewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setObserver(null);
        }
        mAdapter = adapter;
        final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapper = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewHolder holder = adapter.onCreateViewHolder(getContext(), parent);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CardHolder(holder);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                final ViewHolder card = ((CardHolder) holder).mCard;
                card.model = adapter.getData().get(position);
                adapter.onBindViewHolder(card, position);
                card.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = ((CardHolder) mRecyclerView.getChildViewHolder(v)).getAdapterPosition();
                        if (mCallbacks != null && current != RecyclerView.NO_POSITION) {
                            mCallbacks.onItemClick(v, current);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount();
            }
        };
        adapter.setObserver(new OverviewAdapter.Observer() {
            @Override
            public void onItemsInserted(int start, int count) {
                wrapper.notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRemoved(int position) {
                wrapper.notifyItemRemoved(position);
            }

            @Override
            public void onDataSetChanged() {
                wrapper.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(wrapper);
        if (adapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private static class CardHolder extends RecyclerView.ViewHolder {

        final ViewHolder mCard;

        CardHolder(ViewHolder card) {
            super(card.itemView);
            mCard = card;
        }
    }
}
