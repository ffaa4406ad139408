package button;

public final class ShapeCorners {
   public final com.google.android.material.shape.CornerSize topRight;
   public final com.google.android.material.shape.CornerSize topLeft;
   public final com.google.android.material.shape.CornerSize bottomLeft;
   public final com.google.android.material.shape.CornerSize bottomRight;

   public ShapeCorners(com.google.android.material.shape.CornerSize topLeft, com.google.android.material.shape.CornerSize bottomRight, com.google.android.material.shape.CornerSize topRight, com.google.android.material.shape.CornerSize bottomLeft) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomLeft = bottomLeft;
      this.bottomRight = bottomRight;
   }

   public static final com.google.android.material.shape.AbsoluteCornerSize ZERO_CORNER = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
}
