/*
 * A countdown of 100 ms with a tick every 50 ms, whose tick and finish callbacks do nothing.
 */
package app.infobar;

import android.os.CountDownTimer;

public final class DelayTimer extends CountDownTimer {
   public DelayTimer() {
      super(100L,50L);
   }
   @Override
   public void onFinish() {
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}
