package app.base;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.priroria.desktop.App;

// One quick action (home, dismiss, clean, ...): its id, its icon and what it does when run.
public abstract class BaseAction {

    public abstract int getId();

    public abstract Drawable getIcon();

    public abstract void execute();

    // An action's icon from the app's drawables.
    public static Drawable loadDrawable(int resId) {
        return ContextCompat.getDrawable(App.Companion.getContext(), resId);
    }
}
