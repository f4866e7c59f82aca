// Stand-in for ConvenientBanner's CBViewHolderCreator (not served): names a page's layout and makes its Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
