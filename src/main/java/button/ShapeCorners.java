package button;

public final class ShapeCorners {
   public final R2.c_2 topRight;
   public final R2.c_2 topLeft;
   public final R2.c_2 bottomLeft;
   public final R2.c_2 bottomRight;

   public ShapeCorners(R2.c_2 topLeft, R2.c_2 bottomRight, R2.c_2 topRight, R2.c_2 bottomLeft) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomLeft = bottomLeft;
      this.bottomRight = bottomRight;
   }

   public static final R2.a_2 ZERO_CORNER = new R2.a_2(0.0F);
}
