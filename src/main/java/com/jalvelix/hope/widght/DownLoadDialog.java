/*
 * Shows a download progress dialog. The Context constructor applies the Dialog style, inflates the
 * layout and keeps its CustomProgressBar. setProgres then forwards values to that bar. The nested
 * Builder stores a context, title and click listener. The Builder constructor passes only the
 * context to Dialog and does not inflate the layout.
 */
package com.jalvelix.hope.widght;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;

public class DownLoadDialog extends Dialog {

    private CustomProgressBar custom_progresbar;


    public DownLoadDialog(Context context) {
        super(context, R.style.Dialog);
        create(context);
    }

    public DownLoadDialog(Builder builder) {
        super(builder.context);
    }


    public static class Builder {
        private Context context;
        private String title;
        private DialogInterface.OnClickListener clickListener;

        public Builder(Context context) {
            this.context=context;
        }

        public Builder setTitle(String title) {
            this.title=title;
            return this;
        }

        public Builder setClickListener(DialogInterface.OnClickListener clickListener) {
            this.clickListener=clickListener;
            return this;
        }
    }

    public void create(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 得到加载view
        View layout = inflater.inflate(R.layout.dialog_download_custom, null);
        // 加载布局
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 获取控件
        TextView tv_title= layout.findViewById(R.id.title);
        ImageView miv_dismiss_loading=layout.findViewById(R.id.dismiss);
        // Kept in a field because setProgres writes to this bar after create returns.
        custom_progresbar=layout.findViewById(R.id.custom_progresbar);
        tv_title.setText("");
        setContentView(layout);

       // Each new dialog starts with its bar at 0 before any progress arrives.
       custom_progresbar.setCurrent(0);

        // A tap outside the dialog does not dismiss it.
        this.setCanceledOnTouchOutside(false);

    }
    /**
     * The Context argument is not used, and the call is the same as show().
     */
    public void show(Context context) {

        this.show();
    }

    public void setProgres(float progres){
      custom_progresbar.setCurrent(progres);
    }

}
