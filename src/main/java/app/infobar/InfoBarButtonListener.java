/*
 * Callback that receives the info-bar button a click listener reports.
 */
package app.infobar;

import com.jalvavia.mytv.ui.tv.infobar.InfoBarButton;

public interface InfoBarButtonListener {
   void onButtonClick(InfoBarButton button);
}
