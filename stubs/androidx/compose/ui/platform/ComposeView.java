// Stand-in for Compose UI's ComposeView (its 1.5.0 closure is not fully served): the app only names the type
// (an unused field in RaiseAudioItemView); a plain FrameLayout that hosts nothing.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
