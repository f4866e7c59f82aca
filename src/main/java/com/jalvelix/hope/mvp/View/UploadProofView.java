/*
 * Callbacks for an upload-proof screen: photo deletion, activity submission with a completion
 * flag, and cancellation.
 */
package com.jalvelix.hope.mvp.View;

import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.mvp.BaseView;

public interface UploadProofView extends BaseView {

    void deletePhotoCall(int position);

    void submitActivityCall(int isComplete, HopeActivity comment);

    void cancelActivityCall(int position);

}
