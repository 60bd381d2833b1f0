/*
 * Turns a view click into an info-bar button report for the listener. The type fixed at
 * construction picks the button: 0 reports ACTION_EPG, 1 reports LOCK, and any other value reports
 * SETTINGS.
 */
package app.infobar;

import android.view.View;

import com.jalvavia.mytv.ui.tv.infobar.InfoBarButton;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEpgListener implements View.OnClickListener {
   // Selects which button is reported to the listener
   public final int type;
   public final InfoBarButtonListener listener;
   /**
    * The listener is not checked here, so a null one is accepted.
    */
   public ActionEpgListener(InfoBarButtonListener infoBarButtonListener, int type) {
      super();
      this.type=type;
      this.listener=infoBarButtonListener;
   }
   @Override
   public void onClick(View view) {
      switch (this.type) {
         case 0: {
            // This null check runs on each click, so a null listener fails only when the view is
            // clicked.
            Intrinsics.checkNotNullParameter(this.listener, "$listener");
            this.listener.onButtonClick(InfoBarButton.ACTION_EPG);
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(this.listener, "$listener");
            this.listener.onButtonClick(InfoBarButton.LOCK);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(this.listener, "$listener");
            this.listener.onButtonClick(InfoBarButton.SETTINGS);
            return;
         }
      }
   }
}
