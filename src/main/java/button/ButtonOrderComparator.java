package button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator<MaterialButton> {
   public final MaterialButtonToggleGroup group;

   public ButtonOrderComparator(MaterialButtonToggleGroup group) {
      this.group = group;
   }

   @Override
   public int compare(MaterialButton button1, MaterialButton button2) {
      int checkedComparison =
              Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
      if (checkedComparison != 0) {
         return checkedComparison;
      } else {
         int pressedComparison =
                 Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
         ViewGroup parent = this.group;
         return pressedComparison != 0 ? pressedComparison :
                 Integer.valueOf(parent.indexOfChild(button1)).compareTo(Integer.valueOf(parent.indexOfChild(button2)));
      }
   }
}
