// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews), not served by any registry here:
// the player layout only inflates it as its loading view, so a plain View is enough.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike the ENViews view, which paints a download animation.
 */
public class ENDownloadView extends View {

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
