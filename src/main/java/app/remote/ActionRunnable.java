package app.remote;

public final class ActionRunnable implements Runnable {
   public final Object target;
   public final int type;

   public ActionRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void run() {
      Object receiver = this.target;
      switch(this.type) {
      case 0:
         ((ControlBinder) receiver).releaseCamera();
         break;
      }

   }
}
