/*
 * Shows FileNode entries as a grid of thumbnails with one checked item at a time. checkedPosition
 * is the single shared selection. Each bind compares its row position against it. A checkbox click
 * stores the new position, reports it to the listener and redraws every row, so the previous check
 * clears.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.utils.ImageLoaderUtil;

public class LocalPhotoItemAdapter extends BaseRecycleAdapter<LocalPhotoItemAdapter.ViewHolder, FileNode> {
  /**
   * Index of the checked row; starts at the first row and can drop to -1 when the list is empty.
   */
  int checkedPosition = 0;

  public LocalPhotoItemAdapter(Context context) {
    super(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_photo_image, null, false));
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    holder.onBind((FileNode) getDataList().get(position), position);
  }

  class ViewHolder extends BaseViewHolder<FileNode> {
    @BindView(R.id.iv_photo) ImageView ivPhoto;
    @BindView(R.id.check_box) CheckedTextView checkBox;
    @BindView(R.id.iv_is_video) ImageView ivIsVideo;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void onBind(FileNode data, int position) {
      String path = data.getParent().getAbsolutePath();

      try {
        // The badge depends on the path text, so a path containing mp4 anywhere, even in a folder
        // name, shows the video icon.
        if (path.contains("mp4")) {
          ivIsVideo.setVisibility(View.VISIBLE);
        } else {
          ivIsVideo.setVisibility(View.GONE);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      ImageLoaderUtil.loadFile(LocalPhotoItemAdapter.this.context,path,ivPhoto);
      //防止手动删除时数组越界崩溃
      if (checkedPosition > getDataList().size() - 1) {
        // For example, with 3 items and checkedPosition 5 it becomes 2; an empty list gives -1,
        // which matches no row.
        checkedPosition = getDataList().size() - 1;
      }
      if (position == checkedPosition) {
        checkBox.setChecked(true);
        // Only the checked node gets its select index set here; unchecked nodes keep whatever
        // value they had.
        data.setSelectIndex(checkedPosition);
      } else {
        checkBox.setChecked(false);
      }
      checkBox.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          checkedPosition = position;
          // setOnClickViewListener must be called before any click, since the listener is used
          // without a null check.
          onClickViewListener.onCheckedListener(checkedPosition);
          LocalPhotoItemAdapter.this.notifyDataSetChanged();
        }
      });
    }
  }

  public void setCheckedPosition(int position) {
    checkedPosition = position;
  }

  OnClickViewListener onClickViewListener;

  public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
    this.onClickViewListener = onClickViewListener;
  }

  interface OnClickViewListener {
    void onCheckedListener(int checkPosition);
  }
}
